package com.tencent.qqnt.kernel.nativeinterface;

/** Stand-in for the chat app's kernel type: a chat, by its type and peer id. */
public final class Contact {
    public final int chatType;
    public final String peerUid;

    public Contact(int chatType, String peerUid) {
        this.chatType = chatType;
        this.peerUid = peerUid;
    }
}
