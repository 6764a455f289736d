package org.xbill.DNS;

import java.io.EOFException;
import java.util.function.Consumer;

/** Consumer that dispatches on a selector: 0 completes a UDP transaction, otherwise writes a byte. */
public final class Surb implements Consumer {

    public final int kind;
    public final Object target;

    public Surb(Object target, int kind){this.kind = kind; this.target = target;}

    @Override public final void accept(Object value) {
        switch (this.kind) {
            case 0:{
                // With selector 0, the target must be an EOFException and the value a
                // NioUdpClient.Transaction, or these casts throw ClassCastException.
                NioUdpClient.RtSH((EOFException)this.target, (NioUdpClient.Transaction)value);
                return;}
            // Every nonzero selector lands here, so the target must be a DNSOutput and the value a
            // non-null Integer.
            default: {
                ((DNSOutput)this.target).writeU8((Integer)value);
                return;
            }
        }

    }
}
