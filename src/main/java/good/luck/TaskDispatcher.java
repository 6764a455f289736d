/*
 * Posts a task to run later on the main thread's looper.
 */
package good.luck;

import android.os.Handler;
import android.os.Looper;

public final class TaskDispatcher {
    public static void dispatch(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
