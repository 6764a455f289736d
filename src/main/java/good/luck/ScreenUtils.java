/*
 * Returns the display height in pixels, taken from the context's resources.
 */
package good.luck;

import android.content.Context;

public final class ScreenUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
