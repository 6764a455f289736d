package com.tencent.qqnt.kernel.nativeinterface;

/**
 * Stand-in for the chat app's kernel type: a message attribute. Its constructors take boxed or
 * object parameters only, so missing arguments can be passed as null.
 */
public final class MsgAttributeInfo {
    public Integer attrType;
    public Long attrId;
    public Object extInfo;

    public MsgAttributeInfo() {
    }

    public MsgAttributeInfo(Integer attrType, Long attrId, Object extInfo) {
        this.attrType = attrType;
        this.attrId = attrId;
        this.extInfo = extInfo;
    }
}
