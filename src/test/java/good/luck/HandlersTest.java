/*
 * Robolectric tests for the plug-in's handlers and helpers. Each test builds what it needs on a
 * new Activity and drives it with clicks, looper idling or direct calls. Several tests first reset
 * shared static state (the toast handler, the toast style, the file-select callbacks, the class
 * loaders and the Backups index) so they start from a known value.
 */
package good.luck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrizo.Backups;
import com.tencent.qqnt.kernel.nativeinterface.MsgAttributeInfo;

import have.fun.main.panel.stickerpanel.ICreator;
import have.fun.main.panel.voicePanelPlus.VoicePanelCreator;
import have.fun.utils.FileSelectHelper;
import have.fun.utils.FileSelectHelper.FileSelectProxyActivity;
import have.fun.utils.XToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HandlersTest {
    /**
     * A one-minute timeout, in milliseconds, for the tests that run loopers or activities.
     */
    static final long T = 60_000;
    /**
     * The text decode gives for no bytes; the proxy reads its key under this extra name, and the
     * binder's describe() is expected to equal it.
     */
    static final String EMPTY = TextResources.decode("", new byte[]{});

    /**
     * setup() takes the activity through create, start and resume, so views can be attached to it.
     */
    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test(timeout = T)
    public void itemClickReportsIndexBelowHeaders() {
        Activity a = activity();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        HeaderListAdapter adapter = new HeaderListAdapter(
                Collections.singletonList(new TextView(a)), Arrays.asList("a", "b"));
        List<Integer> clicked = new ArrayList<>();
        adapter.itemClickListener = clicked::add;
        rv.setAdapter(adapter);
        a.setContentView(rv);
        // Idling the main looper lets the RecyclerView lay out, so holders exist for every
        // position.
        ShadowLooper.idleMainLooper();
        // Position 2 is the second text row after one header, so the expected index is 2 - 1 = 1.
        View row = rv.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(row.performClick());
        assertEquals(Collections.singletonList(1), clicked);
        // With no listener set, a tap must not throw and must record nothing.
        adapter.itemClickListener = null;
        row.performClick();
        assertEquals(1, clicked.size());
    }

    @Test(timeout = T)
    public void imageLongClickBinderBindsImagesOnly() {
        Activity a = activity();
        LinearLayout group = new LinearLayout(a);
        View text = new TextView(a);
        group.addView(new ImageView(a));
        group.addView(text);
        group.addView(new ImageView(a));
        a.setContentView(group);
        ImageLongClickBinder binder = new ImageLongClickBinder();
        // invoke returns null and sets long-click listeners on the ImageView children only, not on
        // the TextView.
        assertNull(binder.invoke(new ActionParams(group)));
        assertTrue(group.getChildAt(0).hasOnLongClickListeners());
        assertTrue(group.getChildAt(2).hasOnLongClickListeners());
        assertFalse(text.hasOnLongClickListeners());
        assertEquals(EMPTY, binder.describe());

        // Clearing instance first shows that the long press itself creates the sticker panel and
        // attaches it.
        ICreator.instance = null;
        assertTrue(group.getChildAt(2).performLongClick());
        assertNotNull(ICreator.instance.getParent());
    }

    @Test(timeout = T)
    public void callbackRunnerToastsAndDismissesVoicePanel() {
        // With the handler and style nulled, the runner must create a handler of its own; the test
        // idles that handler's looper to get the toast out.
        XToast.HandlerHolder.handler = null;
        ToastSettings.style = null;
        new CallbackRunner("zero", 0).run();
        shadowOf(XToast.HandlerHolder.handler.getLooper()).idle();
        assertEquals("zero", ShadowToast.getTextOfLatestToast());

        // Opening a real voice panel gives mode 1 something to dismiss; the panel leaves its
        // parent only after the main looper runs.
        VoicePanelCreator.show(PopupSetup.builder(activity()));
        VoicePanelCreator panel = VoicePanelCreator.instance;
        assertNotNull(panel.getParent());
        new CallbackRunner("one", 1).run();
        shadowOf(XToast.HandlerHolder.handler.getLooper()).idle();
        assertEquals("one", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertNull(panel.getParent());
    }

    /**
     * Builds the proxy with the key as the extra, or with no extra for null; create() alone runs
     * onCreate, which may finish the activity at once.
     */
    static FileSelectProxyActivity proxy(String key) {
        Intent intent = new Intent();
        if (key != null) {
            intent.putExtra(EMPTY, key);
        }
        return Robolectric.buildActivity(FileSelectProxyActivity.class, intent).create().get();
    }

    @Test(timeout = T)
    public void fileSelectProxyCopiesChosenFile() throws Exception {
        FileSelectHelper.callbacks.clear();
        List<String> paths = new ArrayList<>();
        // No key at all and a key with no registered callback both finish the proxy straight away.
        assertTrue(proxy(null).isFinishing());
        assertTrue(proxy("unknown/*").isFinishing());

        FileSelectHelper.callbacks.put("image/*", paths::add);
        FileSelectProxyActivity ok = proxy("image/*");
        assertFalse(ok.isFinishing());
        ShadowActivity.IntentForResult chooser = shadowOf(ok).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser is started for a result, with request code 2.
        assertEquals(2, chooser.requestCode);
        byte[] bytes = {1, 2, 3, 42};
        File picked = new File(TextResources.dataDir, "picked.bin");
        Files.write(picked.toPath(), bytes);
        // The picked file's URI comes back as the result. The callback must receive one path under
        // dataDir holding a copy of the same four bytes, and then the proxy finishes.
        shadowOf(ok).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(1, paths.size());
        assertTrue(paths.get(0).startsWith(TextResources.dataDir));
        assertArrayEquals(bytes, Files.readAllBytes(new File(paths.get(0)).toPath()));
        assertTrue(ok.isFinishing());

        // The callback is registered again for a second proxy. A cancelled pick must not call it,
        // and the proxy still finishes.
        FileSelectHelper.callbacks.put("image/*", paths::add);
        FileSelectProxyActivity cancel = proxy("image/*");
        shadowOf(cancel).receiveResult(shadowOf(cancel).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals(1, paths.size());
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void reflectUtil() throws Exception {
        // newInstanceMatching chooses a constructor by the argument types: two ints build Point(3,
        // 4), a String and an Integer build a SimpleEntry, and a lone String for Point throws.
        Point p = ReflectUtil.newInstanceMatching(Point.class, 3, 4);
        assertEquals(new Point(3, 4), p);
        assertEquals(new AbstractMap.SimpleEntry<>("k", 1),
                ReflectUtil.newInstanceMatching(AbstractMap.SimpleEntry.class, "k", 1));
        assertThrows(RuntimeException.class, () -> ReflectUtil.newInstanceMatching(Point.class, "x"));

        // Only attrType is set from the argument; the other fields stay null.
        MsgAttributeInfo info = (MsgAttributeInfo) ReflectUtil.newMsgAttributeInfo(5);
        assertEquals(Integer.valueOf(5), info.attrType);
        assertNull(info.attrId);
        assertNull(info.extInfo);

        ReflectUtil.classLoaders.clear();
        // A loader with a null parent finds no app classes by itself. ReflectUtil is still
        // expected to resolve, and an unknown name to throw ClassNotFoundException.
        ReflectUtil.classLoaders.add(new ClassLoader(null) {});
        try {
            assertSame(ReflectUtil.class, ReflectUtil.loadClassFromLoaders("good.luck.ReflectUtil"));
            assertThrows(ClassNotFoundException.class, () -> ReflectUtil.loadClassFromLoaders("no.such.Clazz"));
        } finally {
            // The list is emptied again so later tests don't see the test's loader.
            ReflectUtil.classLoaders.clear();
        }
    }

    @Test
    public void backupsHandOutPoolInOrder() throws Exception {
        // The private static index is set back to 0 by reflection, so the pool hands out from its
        // first entry.
        Field index = Backups.class.getDeclaredField("index");
        index.setAccessible(true);
        index.setInt(null, 0);
        // The pool holds exactly 500 entries, named _backup0 to _backup499 and given out in that
        // order, then null.
        for (int i = 0; i < 500; i++) {
            assertEquals("_backup" + i, Backups.getBackup().getName());
        }
        assertNull(Backups.getBackup());
    }

    @Test(timeout = T)
    public void animationListenerForwardsStartAndEnd() {
        StringBuilder calls = new StringBuilder();
        AnimationEndStartListener listener = new AnimationEndStartListener(new AnimationCallback() {
            public void onStart() { calls.append("start;"); }
            public void onEnd() { calls.append("end;"); }
        });
        // Null animations are accepted, and the listener forwards start and then end to the
        // callback.
        listener.onAnimationStart(null);
        listener.onAnimationEnd(null);
        assertEquals("start;end;", calls.toString());
    }

    @Test(timeout = T)
    public void delegateClearsCollectionInfo() {
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        // A 2-by-2 collection is set first so that its removal by the delegate can be seen.
        info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(2, 2, false));
        assertNotNull(info.getCollectionInfo());
        new CollectionInfoClearingDelegate().onInitializeAccessibilityNodeInfo(new View(activity()), info);
        assertNull(info.getCollectionInfo());
    }

    @Test(timeout = T)
    public void themeColorsAfterLoad() {
        // The expected values are compared as they stand, reading the static fields directly.
        assertEquals(0x55000000, ThemeColors.scrimColor);
        assertEquals(0x7F000000, ThemeColors.shadowColor);
        assertEquals(300, ThemeColors.animationDuration);
        assertEquals(0xFF121212, ThemeColors.darkSurfaceColor);
    }
}
