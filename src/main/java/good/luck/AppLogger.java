package good.luck;

import android.os.Handler;
import android.os.Looper;

public final class AppLogger {
    /** A new thread for the task, not yet started. */
    public static Thread schedule(Runnable task) {
        return new Thread(task);
    }

    /**
     * Runs the task later on the main thread, even when called from another thread.
     */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
