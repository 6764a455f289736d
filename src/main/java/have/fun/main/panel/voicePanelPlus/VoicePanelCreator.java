/*
 * Shows a bottom sheet that switches between voice panels through a row of icon buttons, and keeps
 * the open sheet in the static instance. onCreate builds the PanelEntry list in a fixed order,
 * gives each panel the context, adds one button per entry to typeRoot and selects the first entry.
 * selectPanel highlights one button, creates its panel on first use, hides the other created
 * panels, shows the chosen one and swaps its view into contentContainer. onDestroy clears Glide's
 * memory cache, calls onDestroy on every panel and resets instance.
 */
package have.fun.main.panel.voicePanelPlus;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lxj.xpopup.core.BottomPopupView;

import good.luck.ClickActionHandler;
import good.luck.ConfiguredVoicePanel;
import good.luck.DefaultVoicePanel;
import good.luck.FavoritesVoicePanel;
import good.luck.PanelCallback;
import good.luck.PopupOptions;
import good.luck.PopupSetup;
import good.luck.RecordVoicePanel;
import good.luck.ScreenUtils;
import good.luck.TextResources;
import good.luck.VoiceToolsPanel;

import have.fun.R;

import java.util.ArrayList;

public class VoicePanelCreator extends BottomPopupView {
    public VoicePanelCreator(PopupSetup.Builder builder) {
        super(builder);
    }

    public FrameLayout contentContainer;
    public LinearLayout typeRoot;

    public static VoicePanelCreator instance = null;

    /**
     * The sheet can't be closed by touching outside it or by pressing back, and it draws no
     * shadow; dragging stays on. Each call replaces instance.
     */
    public static void show(PopupSetup.Builder builder) {
        PopupOptions info = new PopupOptions();
        info.touchOutsideDismiss = false;
        info.backPressDismiss = false;
        info.shadowEnabled = false;
        info.dragEnabled = true;
        VoicePanelCreator panel = new VoicePanelCreator(
                builder
        );
        panel.popupInfo = info;
        instance = panel;
        panel.show();
    }

    public final ArrayList<PanelEntry> panels = new ArrayList<>();

    /**
     * Pairs a panel with its tab button. created records whether the panel's onCreate has run, so
     * selectPanel calls it only once.
     */
    public static final class PanelEntry {
        public boolean created;
        public LinearLayout button;
        public PanelCallback panel;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.voice_panel_root;
    }

    @Override
    public int getMaxHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    public final void onCreate() {
        {
            PanelEntry panelEntry = new PanelEntry();
            panelEntry.panel = new DefaultVoicePanel();
            panels.add(panelEntry);
        }
        // The panel order is also the button order: the default panel, one ConfiguredVoicePanel
        // per registry config, then favorites, record and tools. With two configs, favorites sits
        // at index 3 and tools at index 5.
        for (PanelRegistry.PanelConfig config : PanelRegistry.getConfigs()) {
            PanelEntry panelEntry = new PanelEntry();
            panelEntry.panel = new ConfiguredVoicePanel(config);
            panels.add(panelEntry);
        }
        // These lookups must run before the button loop below, which adds views to typeRoot.
        typeRoot = findViewById(R.id.voice_panel_select_type_root);
        contentContainer = findViewById(R.id.voice_panel_view_container);
        {
            PanelEntry panelEntry = new PanelEntry();
            panelEntry.panel = new FavoritesVoicePanel();
            panels.add(panelEntry);
        }
        {
            PanelEntry panelEntry = new PanelEntry();
            panelEntry.panel = new RecordVoicePanel();
            panels.add(panelEntry);
        }
        {
            PanelEntry panelEntry = new PanelEntry();
            panelEntry.panel = new VoiceToolsPanel();
            panels.add(panelEntry);
        }
        for (PanelEntry panel : panels) {
            // attach runs for every panel here, while onCreate waits until the panel is first
            // selected.
            panel.panel.attach(getContext());
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    TextResources.dpToPx(getContext(), 50),
                    TextResources.dpToPx(getContext(), 50)
            );
            typeRoot.addView(root, param);
            panel.button = root;
            Object icon = panel.panel.getIcon();
            ImageView view = new ImageView(getContext());
            RequestManager m = Glide.with(TextResources.appContext);
            // as(Drawable.class) hands getIcon's untyped result to Glide's generic load and
            // decodes it as a Drawable.
            m.as(Drawable.class).load(icon).into(view);
            root.addView(view, new LinearLayout.LayoutParams(
                    TextResources.dpToPx(getContext(), 40),
                    TextResources.dpToPx(getContext(), 40)
            ));
            TextView textView = new TextView(getContext());
            textView.setText(String.valueOf(panel.panel.getTitle()));
            textView.setTextColor(getResources().getColor(R.color.global_font_color));
            textView.setTextSize(8);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            root.addView(textView, new LinearLayout.LayoutParams(
                    TextResources.dpToPx(getContext(), 40),
                    TextResources.dpToPx(getContext(), 10)
            ));
            root.setOnClickListener(new ClickActionHandler(5, this, panel));
        }
        // panels.get(0) always exists because the default entry is added first, so the sheet opens
        // on the default panel.
        selectPanel(panels.get(0));
    }

    public final void selectPanel(PanelEntry entry) {
        for (PanelEntry panel : panels) {
            // Every button is reset to the top-bar color first, so only the chosen button ends on
            // the background color.
            panel.button.setBackgroundColor(getContext().getColor(R.color.voice_panel_root_top_bar));
        }
        entry.button.setBackgroundColor(getContext().getColor(R.color.global_background_color));
        if (!entry.created) {
            entry.panel.onCreate();
            entry.created = true;
        }
        // Only created panels get onHide, so a panel that was never shown never receives it before
        // its onCreate.
        for (PanelEntry panel : panels) {
            if (panel != entry) {
                if (panel.created) {
                    panel.panel.onHide();
                }
            }
        }
        entry.panel.onShow();
        // Removing all views first keeps exactly one panel view in the container. Reselecting the
        // current entry calls onShow again and re-adds the same view.
        contentContainer.removeAllViews();
        contentContainer.addView(entry.panel.getView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void onDestroy() {
        Glide.get(TextResources.appContext).clearMemory();
        for (PanelEntry panel : panels) {
            // Runs for every entry, including panels whose onCreate never ran.
            panel.panel.onDestroy();
        }
        instance = null;
    }

    @Override
    public int getPopupHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7f);
    }
}
