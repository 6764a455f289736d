/*
 * builder only wraps the given context in a Builder, a ContextWrapper; the test passes one to
 * VoicePanelCreator.show to open a panel.
 */
package good.luck;

import android.content.Context;
import android.content.ContextWrapper;

public final class PopupSetup {
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /** The context a popup is built in. */
    public static final class Builder extends ContextWrapper {
        public Builder(Context context) {
            super(context);
        }
    }
}
