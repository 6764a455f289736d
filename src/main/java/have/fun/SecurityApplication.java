package have.fun;

import android.app.Application;

import good.luck.TextResources;

/** The plug-in's hook into its host: where its files and context come from. */
public class SecurityApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set at startup, before any panel reads the context or the data folder.
        TextResources.appContext = this;
        // The trailing slash lets callers append names, as in dataDir + "voice/".
        TextResources.dataDir = getFilesDir() + "/";
    }
}
