/*
 * Lets code pick a file through the system chooser and receive the path of a copy. A caller
 * registers a ResultCallback in callbacks under a key, then starts FileSelectProxyActivity with
 * that key, a MIME type and a chooser title as extras. The activity takes the callback out of the
 * map and launches the chooser. It copies the picked content under dataDir and passes the new path
 * to the callback.
 */
package have.fun.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import good.luck.TextResources;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

public final class FileSelectHelper {
    public static final HashMap<String, ResultCallback> callbacks = new HashMap<>();

    public interface ResultCallback {
        void onFileSelected(String path);
    }

    public static class FileSelectProxyActivity extends Activity {
        public ResultCallback callback;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String key = getIntent().getStringExtra(TextResources.decode("", new byte[]{}));
            String type = getIntent().getStringExtra(TextResources.decode("", new byte[]{}));
            String title = getIntent().getStringExtra(TextResources.decode("", new byte[]{}));
            // Without a key or a type, or with a key that has no registered callback, the activity
            // finishes without calling anything.
            if (key == null || type == null) {
                finish();
                return;
            }
            ResultCallback temp = callbacks.get(key);
            if (temp == null) {
                finish();
                return;
            }
            callback = temp;
            // Removing the entry means each key works once; the callback is kept in the field for
            // onActivityResult.
            callbacks.remove(key);
            Intent intent = new Intent(TextResources.decode("", new byte[]{}));
            intent.setType(type);
            intent.addCategory(TextResources.decode("", new byte[]{}));
            startActivityForResult(Intent.createChooser(intent, title), 2);
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                try {
                    InputStream inputStream = getContentResolver().openInputStream(uri);
                    String path = TextResources.dataDir + TextResources.decode("", new byte[]{}) + TextResources.randomString(16);
                    OutputStream outputStream = Files.newOutputStream(Paths.get(path));
                    try {
                        byte[] buffer = new byte[4096];
                        int length;
                        // Copies in 4096-byte chunks until read returns -1 at the end of the
                        // stream; both streams are closed in finally, even on error.
                        while ((length = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    } finally {
                        inputStream.close();
                        outputStream.close();
                    }
                    // Reached only after a complete copy. A cancelled pick or any exception skips
                    // the callback, and the activity still finishes.
                    callback.onFileSelected(path);
                } catch (Exception e) {
                    // 不处理 文件读取失败
                }
            }
            finish();
        }
    }
}
