/*
 * A long-click listener: mode 0 calls ICreator.show with the pressed view's context and consumes
 * the press, while any other mode returns false and leaves the press unhandled.
 */
package good.luck;

import android.view.View;

import have.fun.main.panel.stickerpanel.ICreator;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int mode;

    public LongClickHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (mode == 0) {
            ICreator.show(view.getContext());
            return true;
        }
        return false;
    }
}
