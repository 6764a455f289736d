package good.luck;

import com.bumptech.glide.Glide;

/**
 * Work for a background thread; mode picks the job, and other modes do nothing.
 */
public final class BackgroundTask implements Runnable {
    public final int mode;

    public BackgroundTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 4) {
            // Glide clears its disk cache only off the main thread
            Glide.get(TextResources.appContext).clearDiskCache();
        }
    }
}
