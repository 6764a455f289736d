package good.luck;

import android.content.Context;
import android.view.View;

/** One tab of a voice panel. */
public interface PanelCallback {
    void attach(Context context);

    /** Anything Glide loads. */
    Object getIcon();

    String getTitle();

    /**
     * Runs after attach, and builds the view that getView then returns.
     */
    void onCreate();

    void onShow();

    void onHide();

    View getView();

    void onDestroy();
}
