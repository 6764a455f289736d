package have.fun;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqnt.kernel.nativeinterface.Contact;

import good.luck.ActionParams;
import good.luck.ChatSession;
import good.luck.ImageLongClickBinder;
import good.luck.PopupSetup;
import good.luck.TextResources;

import have.fun.main.panel.stickerpanel.ICreator;
import have.fun.main.panel.voicePanelPlus.PanelRegistry;
import have.fun.utils.FileSelectHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: does the chat app's part in the stand-in host and prints what each panel shows.
 * Run alone with: mvn -q -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        // The chat screen, with a row of images as its input bar
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        // Child 0 is the image that gets long-pressed below. Child 1 is never touched.
        LinearLayout inputBar = new LinearLayout(chat);
        inputBar.addView(new ImageView(chat));
        inputBar.addView(new ImageView(chat));
        chat.setContentView(inputBar);
        ChatSession.contact = new Contact(1, "peer-1");

        // Two stickers the user saved
        for (String group : new String[]{"cats", "dogs"}) {
            File folder = new File(TextResources.dataDir + "sticker/" + group);
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(folder, group + ".png"))) {
                Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        // The host's hook hands the input bar to the plug-in, then the user long-presses an image
        new ImageLongClickBinder().invoke(new ActionParams(inputBar));
        inputBar.getChildAt(0).performLongClick();
        // Runs main-looper tasks due within 200 ms, so a delayed panel open has happened before
        // ICreator.instance is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ICreator stickers = ICreator.instance;
        System.out.println("Sticker panel tabs: " + texts(stickers.tabRoot));
        // After dismissPanel, ICreator.instance is null and the first tab's view is released. The
        // line below prints true only when both hold.
        ICreator.dismissPanel();
        ShadowLooper.idleMainLooper();
        System.out.println("Sticker panel closed, tabs released: "
                + (ICreator.instance == null && stickers.tabs.get(0).getView() == null));

        // A folder the user added as a voice panel of its own
        File saved = new File(TextResources.dataDir + "saved");
        saved.mkdirs();
        // Each panel is dismissed before the next one opens, so only one is attached to content at
        // a time.
        PanelRegistry.add(new PanelRegistry.PanelConfig("Saved", saved.getPath(), System.currentTimeMillis()));
        have.fun.main.panel.voicePanelPlus.VoicePanelCreator.show(PopupSetup.builder(chat));
        System.out.println("Voice panel tabs: " + texts(have.fun.main.panel.voicePanelPlus.VoicePanelCreator.instance.typeRoot));
        have.fun.main.panel.voicePanelPlus.VoicePanelCreator.instance.dismiss();

        have.fun.panel.voice.VoicePanelCreator.show(chat);
        System.out.println("Older voice panel tabs: " + texts(have.fun.panel.voice.VoicePanelCreator.instance.typeRoot));
        have.fun.panel.voice.VoicePanelCreator.instance.dismiss();

        // The plug-in asks for a file (its extras' names are hidden strings); the host's picker returns one
        File picked = new File(TextResources.dataDir + "picked.txt");
        Files.write(picked.toPath(), "hello".getBytes());
        FileSelectHelper.callbacks.put("text/*", path -> System.out.println("File copied: " + new File(path).length() + " bytes"));
        FileSelectHelper.FileSelectProxyActivity proxy = Robolectric.buildActivity(FileSelectHelper.FileSelectProxyActivity.class,
                new Intent().putExtra(TextResources.decode("", new byte[]{}), "text/*")).create().get();
        // Returns RESULT_OK with the picked file's Uri to the request the proxy started on create.
        // "hello" is 5 bytes, so a full copy prints "File copied: 5 bytes".
        Shadows.shadowOf(proxy).receiveResult(Shadows.shadowOf(proxy).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /** The texts shown in each child of a tab bar. */
    static String texts(ViewGroup bar) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) bar.getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                View view = tab.getChildAt(j);
                if (view instanceof TextView) {
                    out.append(out.length() == 0 ? "" : ", ").append(((TextView) view).getText());
                }
            }
        }
        return out.toString();
    }
}
