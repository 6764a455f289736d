/*
 * Robolectric tests of the sticker panel that a long press opens. open() writes one 20×10 PNG into
 * each of the folders cats and dogs under dataDir/sticker and resets the static contact, sent list
 * and history. It then long-presses a plain View and runs the main looper before reading
 * ICreator.instance. The tests read the panel's tabs, the scroll view's child and each tab item's
 * indicator, and drive a send through the first tab's adapter, checking KernelMsgService.sent, the
 * history file and whether the panel is still attached.
 */
package good.luck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qqnt.kernel.nativeinterface.Contact;
import com.tencent.qqnt.kernel.nativeinterface.KernelMsgService;
import com.tencent.qqnt.kernel.nativeinterface.MsgElement;

import have.fun.main.panel.stickerpanel.ICreator;
import have.fun.main.panel.stickerpanel.StickerData;
import have.fun.main.panel.stickerpanel.StickerHistory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StickerPanelTest {
    ICreator panel;

    @Before
    public void open() throws Exception {
        Activity chat = Robolectric.buildActivity(Activity.class).setup().get();
        for (String group : new String[]{"cats", "dogs"}) {
            File folder = new File(TextResources.dataDir + "sticker/" + group);
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(folder, group + ".png"))) {
                // The width of 20 is what sendingAStickerSendsRecordsAndDismisses later expects as
                // picWidth.
                Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ChatSession.contact = new Contact(1, "peer");
        // sent is a static list, so messages from an earlier test would otherwise be counted here.
        KernelMsgService.sent.clear();
        StickerHistory.paths = null;
        View bar = new View(chat);
        new LongClickHandler(0).onLongClick(bar);
        // Advances the main looper clock by 200 ms and runs the tasks due by then, so the panel is
        // in place before instance is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        panel = ICreator.instance;
    }

    StickerRecyclerViewAdapter tab(int index) {
        return (StickerRecyclerViewAdapter) panel.tabs.get(index);
    }

    int indicator(int index) {
        // The view with id 887533 inside a tab's item; its visibility is what these tests take as
        // the selected-tab indicator.
        return tab(index).tabItem.findViewById(887533).getVisibility();
    }

    /** Taps the first sticker of the first tab. */
    void sendFirst() {
        StickerRecyclerViewAdapter adapter = tab(0);
        // Makes and binds the holder for position 0 by hand, so its click listener runs without
        // laying out a RecyclerView.
        ItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(panel.getContext()), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        // Runs whatever the click posted to the main looper before the test checks the results.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensWithOneTabPerGroupAndTheFirstSelected() {
        assertNotNull(panel.getParent());
        assertEquals(2, panel.tabRoot.getChildCount());
        // Tabs follow the folder order cats then dogs, so index 1 is dogs.
        assertEquals("dogs", tab(1).stickerGroup.name);
        assertSame(tab(0).getView(), panel.scrollView.getChildAt(0));
        assertEquals(View.VISIBLE, indicator(0));
        assertEquals(View.GONE, indicator(1));
    }

    @Test
    public void tappingATabMovesTheIndicator() {
        panel.tabRoot.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(tab(1).getView(), panel.scrollView.getChildAt(0));
        assertEquals(View.GONE, indicator(0));
        assertEquals(View.VISIBLE, indicator(1));
    }

    @Test
    public void sendingAStickerSendsRecordsAndDismisses() throws Exception {
        StickerData.Sticker sticker = tab(0).stickerGroup.stickers.get(0);
        sendFirst();
        assertEquals(1, KernelMsgService.sent.size());
        assertSame(ChatSession.contact, KernelMsgService.sent.get(0).contact);
        MsgElement picture = KernelMsgService.sent.get(0).elements.get(0);
        assertEquals(sticker.path, picture.picPath);
        assertEquals(20, picture.picWidth);
        assertEquals(sticker.path, TextResources.readFile(TextResources.dataDir + "sticker_history.txt"));
        assertNull(panel.getParent());
        // After dismissal the tab adapters no longer hold a view.
        assertNull("tabs destroyed", tab(0).getView());
    }

    @Test
    public void sendingStaysOpenWithoutDismissOnSend() {
        tab(0).dismissOnSend = false;
        sendFirst();
        assertEquals(1, KernelMsgService.sent.size());
        assertNotNull(panel.getParent());
    }
}
