/*
 * A Runnable that, in mode 1, dismisses the open voice panel if there is one; other modes do
 * nothing.
 */
package good.luck;

import have.fun.main.panel.voicePanelPlus.VoicePanelCreator;

public final class DispatchTask implements Runnable {
    public final int mode;

    public DispatchTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // The null check means a run with no panel open returns without a NullPointerException.
        if (mode == 1 && VoicePanelCreator.instance != null) {
            VoicePanelCreator.instance.dismiss();
        }
    }
}
