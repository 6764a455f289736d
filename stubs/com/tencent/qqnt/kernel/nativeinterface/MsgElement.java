package com.tencent.qqnt.kernel.nativeinterface;

/** Stand-in for the chat app's kernel type: one message element, here a picture. */
public final class MsgElement {
    public final String picPath;
    public final String picUrl;
    public final int picWidth;
    public final int picHeight;

    public MsgElement(String picPath, String picUrl, int picWidth, int picHeight) {
        this.picPath = picPath;
        this.picUrl = picUrl;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
    }
}
