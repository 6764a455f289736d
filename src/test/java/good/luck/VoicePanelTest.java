/*
 * Robolectric tests of two voice panel creators, each opened in a fresh Activity. Both creators
 * keep their instance in a static field, so setUp clears both, along with PanelGuard.blocked,
 * before each test. Tests register folders through PanelRegistry, open the newer creator through
 * PopupSetup.builder, then click tab buttons, rows and dialog buttons. They check the tab titles,
 * the single view in contentContainer, the lazy created flags, the recorder state and the stored
 * configs. The last test opens the older creator, which orders its tabs differently and opens
 * nothing while PanelGuard.blocked is set.
 */
package good.luck;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import have.fun.R;
import have.fun.main.panel.voicePanelPlus.PanelRegistry;
import have.fun.main.panel.voicePanelPlus.PanelRegistry.PanelConfig;
import have.fun.main.panel.voicePanelPlus.VoicePanelCreator;
import have.fun.main.panel.voicePanelPlus.VoicePanelCreator.PanelEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class VoicePanelTest {
    Activity a;

    @Before
    public void setUp() {
        VoicePanelCreator.instance = null;
        have.fun.panel.voice.VoicePanelCreator.instance = null;
        PanelGuard.blocked = false;
        a = Robolectric.buildActivity(Activity.class).setup().get();
    }

    VoicePanelCreator open() {
        VoicePanelCreator.show(PopupSetup.builder(a));
        return VoicePanelCreator.instance;
    }

    static File dir(String name) {
        File f = new File(TextResources.dataDir + name);
        f.mkdirs();
        return f;
    }

    /**
     * Registers a config for a new folder under dataDir; the third argument is fixed at 1 here.
     */
    static File addConfig(String name) {
        File f = dir(name);
        PanelRegistry.add(new PanelConfig(name, f.getPath(), 1));
        return f;
    }

    /** The tab titles, or a laid-out list's row names. */
    static List<String> texts(ViewGroup bar) {
        // A RecyclerView has no row children until it is measured and laid out, so it is given an
        // 800 by 2000 pixel size first.
        if (bar instanceof RecyclerView) {
            bar.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            bar.layout(0, 0, 800, 2000);
        }
        List<String> out = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            // Rows carry their name in R.id.item_name; a tab in a bar holds its title as its
            // second child.
            TextView t = bar instanceof RecyclerView ? v.findViewById(R.id.item_name) : (TextView) ((ViewGroup) v).getChildAt(1);
            out.add(t.getText().toString());
        }
        return out;
    }

    static View shown(VoicePanelCreator c) {
        // Asserts that exactly one panel's view is in contentContainer, so switching tabs must
        // replace the view, not add to it.
        assertEquals(1, c.contentContainer.getChildCount());
        return c.contentContainer.getChildAt(0);
    }

    static AlertDialog press(View button) {
        button.performClick();
        // Lets posted work, such as showing a dialog, run before the newest dialog is read.
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void openBuildsTabsAndSelectsFirst() {
        addConfig("Saved");
        VoicePanelCreator c = open();
        assertSame(a.findViewById(android.R.id.content), c.getParent());
        // A registered config gets its tab right after Voice and ahead of Favorites, Record and
        // Tools.
        assertEquals(asList("Voice", "Saved", "Favorites", "Record", "Tools"), texts(c.typeRoot));
        // Only the selected first panel is built on open; the others are built on their first
        // selection.
        assertTrue(c.panels.get(0).created);
        assertFalse(c.panels.get(1).created);
        assertSame(c.panels.get(0).panel.getView(), shown(c));
    }

    @Test
    public void switchingTabsAndDismiss() {
        VoicePanelCreator c = open();
        PanelEntry voice = c.panels.get(0), fav = c.panels.get(1), rec = c.panels.get(2);
        RecordVoicePanel record = (RecordVoicePanel) rec.panel;
        rec.button.performClick();
        assertTrue(rec.created);
        // The Record panel's view is its record button, so clicking it starts a recorder.
        shown(c).performClick();
        assertNotNull(record.recorder);
        fav.button.performClick();
        // Leaving the Record tab must stop and clear the recorder.
        assertNull("Record hidden stops recording", record.recorder);
        View favView = shown(c);
        assertSame(fav.panel.getView(), favView);
        voice.button.performClick();
        fav.button.performClick();
        // Coming back to Favorites shows the same view, so each panel builds its view once.
        assertSame("created once", favView, shown(c));
        c.dismiss();
        assertNull(c.getParent());
        assertNull(voice.panel.getView());
        assertNull(fav.panel.getView());
    }

    @Test
    public void folderRowEntersFolder() throws Exception {
        new File(dir("voice/sub"), "in.m4a").createNewFile();
        new File(TextResources.dataDir + "voice/top.m4a").createNewFile();
        VoicePanelCreator c = open();
        RecyclerView list = (RecyclerView) shown(c);
        // With one subfolder and one file in voice, the folder row comes first.
        assertEquals(asList("sub", "top.m4a"), texts(list));
        list.getChildAt(0).performClick();
        // Entering a folder sets currentPath to its path with a trailing slash, and the same list
        // then shows that folder's contents.
        assertEquals(TextResources.dataDir + "voice/sub/", ((DefaultVoicePanel) c.panels.get(0).panel).adapter.currentPath);
        assertEquals(asList("in.m4a"), texts(list));
    }

    @Test
    public void recordButtonStartsThenStops() {
        VoicePanelCreator c = open();
        PanelEntry rec = c.panels.get(2);
        rec.button.performClick();
        Button button = (Button) shown(c);
        button.performClick();
        MediaRecorder recorder = ((RecordVoicePanel) rec.panel).recorder;
        ShadowMediaRecorder state = shadowOf(recorder);
        // After the first click the shadow reports recording to a file under dataDir/voice.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, state.getState());
        assertTrue(state.getOutputPath().startsWith(TextResources.dataDir + "voice/"));
        button.performClick();
        // The second click releases the recorder and sets the panel's recorder field back to null.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, state.getState());
        assertNull(((RecordVoicePanel) rec.panel).recorder);
    }

    @Test
    public void toolsRowOpensConfiguredTab() {
        addConfig("A");
        File b = addConfig("B");
        VoicePanelCreator c = open();
        c.panels.get(c.panels.size() - 1).button.performClick();
        // The Tools view holds the add-path button as its first child and the config list as its
        // second.
        RecyclerView list = (RecyclerView) ((ViewGroup) shown(c)).getChildAt(1);
        assertEquals(asList("A", "B"), texts(list));
        list.getChildAt(1).performClick();
        // Panels are Voice at 0, then A and B, so B's tab is at index 2 and becomes the shown
        // view.
        PanelEntry entry = c.panels.get(2);
        assertEquals(b.getPath(), ((ConfiguredVoicePanel) entry.panel).config.path);
        assertSame(entry.panel.getView(), shown(c));
    }

    @Test
    public void pathDialogRejectsFileAndAddsFolder() throws Exception {
        VoicePanelCreator c = open();
        c.panels.get(c.panels.size() - 1).button.performClick();
        ((ViewGroup) shown(c)).getChildAt(0).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        // The input dialog's custom view holds the path field as child 0 and the confirm button as
        // child 1.
        ViewGroup root = (ViewGroup) shadowOf(input).getView();
        EditText path = (EditText) root.getChildAt(0);
        File file = new File(TextResources.dataDir + "note.txt");
        file.createNewFile();
        path.setText(file.getPath());
        AlertDialog error = press(root.getChildAt(1));
        assertNotSame(input, error);
        // A path to a file gives a separate dialog with no custom view, and no config is stored.
        assertNull(shadowOf(error).getView());
        File folder = dir("mine");
        path.setText(folder.getPath());
        AlertDialog naming = press(root.getChildAt(1));
        assertNotSame(error, naming);
        ((EditText) shadowOf(naming).getView()).setText("Mine");
        // In this flow the naming dialog's negative button is the one that stores the config.
        press(naming.getButton(DialogInterface.BUTTON_NEGATIVE));
        List<PanelConfig> configs = PanelRegistry.getConfigs();
        assertEquals(1, configs.size());
        assertEquals("Mine", configs.get(0).name);
        assertEquals(folder.getPath(), configs.get(0).path);
        assertTrue(new File(TextResources.dataDir + "voice_panels.json").exists());
    }

    @Test
    public void radioOptionDialogAddsCheckedButton() {
        RadioGroup group = new RadioGroup(a);
        // Runs the handler directly on a bare RadioGroup; its dialog takes the new option's label.
        new ClickActionHandler(3, a, group).onClick(group);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText("Loud");
        press(d.getButton(DialogInterface.BUTTON_NEUTRAL));
        RadioButton r = (RadioButton) group.getChildAt(0);
        assertEquals("Loud", r.getText().toString());
        assertTrue(r.isChecked());
        assertEquals(r.getId(), group.getCheckedRadioButtonId());
    }

    @Test
    public void olderCreatorOpensUnlessBlocked() {
        addConfig("Saved");
        have.fun.panel.voice.VoicePanelCreator.show(a);
        have.fun.panel.voice.VoicePanelCreator old = have.fun.panel.voice.VoicePanelCreator.instance;
        // The older creator orders its tabs as Voice, configs, Tools, Favorites and has no Record
        // tab.
        assertEquals(asList("Voice", "Saved", "Tools", "Favorites"), texts(old.typeRoot));
        ViewGroup content = a.findViewById(android.R.id.content);
        int children = content.getChildCount();
        PanelGuard.blocked = true;
        have.fun.panel.voice.VoicePanelCreator.show(a);
        assertSame(old, have.fun.panel.voice.VoicePanelCreator.instance);
        // While PanelGuard.blocked is set, show keeps the existing instance and adds no view to
        // the content frame.
        assertEquals(children, content.getChildCount());
    }
}
