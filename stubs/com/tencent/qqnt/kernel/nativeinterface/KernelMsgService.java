package com.tencent.qqnt.kernel.nativeinterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat app's kernel message service: it keeps each message sent, in order,
 * for a run to read, where the real service would deliver it to the chat.
 */
public final class KernelMsgService {
    public static final List<Sent> sent = new ArrayList<>();

    public static final class Sent {
        public final Contact contact;
        public final List<MsgElement> elements;

        Sent(Contact contact, List<MsgElement> elements) {
            this.contact = contact;
            this.elements = elements;
        }
    }

    public static void sendMsg(Contact contact, List<MsgElement> elements) {
        sent.add(new Sent(contact, elements));
    }
}
