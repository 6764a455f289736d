/*
 * Shows a long toast near the top of the screen, posting the work onto a background HandlerThread
 * that is created lazily. showToast uses the platform's default toast when ToastSettings.current()
 * returns null; otherwise it builds a padded, colored view with white centered text sized by
 * message length.
 */
package have.fun.utils;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import good.luck.TextResources;
import good.luck.ToastSettings;

public class XToast {

    static public void show(Object message) {
        // Concatenation turns any message object, including null, into a String.
        String msg = TextResources.decode("", new byte[]{}) + message;
        final Runnable r = () -> showToast(msg);
        // The thread and Handler are made on the first call and reused, so later messages queue in
        // order on one looper.
        if (HandlerHolder.handler == null) {
            HandlerThread thread = new HandlerThread(TextResources.decode("", new byte[]{}));
            thread.start();
            HandlerHolder.handler = new Handler(thread.getLooper());
        }
        // The toast is then shown from that background looper, not the caller's thread.
        HandlerHolder.handler.post(r);
    }

    static public final class HandlerHolder {
        static public Handler handler;
    }

    static public void showToast(String msg) {
        {
            Object rid = ToastSettings.current();
            if (rid == null) {
                Toast toast = Toast.makeText(TextResources.appContext, msg, Toast.LENGTH_LONG);
                // Both paths place the toast at the top, offset 100 px downward.
                toast.setGravity(Gravity.TOP, 0, 100);
                toast.show();
                return;
            }
        }

        Toast toast = new Toast(TextResources.appContext); // 声明Toast
        LinearLayout root = new LinearLayout(TextResources.appContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(20, 20, 20, 20);
        root.setBackgroundColor(Color.parseColor(TextResources.decode("", new byte[]{})));
        {
            TextView tv = new TextView(TextResources.appContext);
            tv.setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            tv.setText(msg);
            // Messages over 150 characters use 12sp text, others 16sp, so a 200-character message
            // gets 12.
            if(msg.length()>150){
                tv.setTextSize(12);
            }else{
                tv.setTextSize(16);
            }
            tv.setTextColor(Color.WHITE);
            root.addView(tv);
        }

        toast.setView(root);
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
