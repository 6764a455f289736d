package good.luck;

import com.tencent.qqnt.kernel.nativeinterface.Contact;

public final class ChatSession {
    /** The chat the host has open; the host sets it. */
    public static Contact contact;

    /**
     * Null until the host has set a chat.
     */
    public static Contact currentContact() {
        return contact;
    }
}
