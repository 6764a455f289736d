/*
 * Shows a bottom popup that cannot be dismissed by the user, with a row of tab buttons on top and
 * one content area below, each tab backed by a PanelCallback. onCreate builds the panels in a
 * fixed order (default, one per registry config, tools, favorites), attaches each and adds an
 * icon-and-title button for it. selectItem then highlights the chosen tab, creates its panel
 * lazily, sends onHide to the others and onShow to it, and swaps its view into the container. The
 * static instance points at the open popup from show until onDestroy clears it.
 */
package have.fun.panel.voice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lxj.xpopup.core.BottomPopupView;

import good.luck.ConfiguredVoicePanel;
import good.luck.DefaultVoicePanel;
import good.luck.FavoritesVoicePanel;
import good.luck.PanelCallback;
import good.luck.PanelGuard;
import good.luck.PopupOptions;
import good.luck.PopupSetup;
import good.luck.ScreenUtils;
import good.luck.TextResources;
import good.luck.VoiceToolsPanel;

import have.fun.R;
import have.fun.main.panel.voicePanelPlus.PanelRegistry;

import java.util.ArrayList;

public class VoicePanelCreator extends BottomPopupView {

    /**
     * Each call to show overwrites this reference, and onDestroy resets it to null.
     */
    public static VoicePanelCreator instance = null;

    public static void show(Context context) {
        // When the guard flag is set, no popup is built and instance keeps its previous value.
        if (PanelGuard.blocked) {
            return;
        }
        PopupSetup.Builder builder = PopupSetup.builder(context);
        PopupOptions info = new PopupOptions();
        // With back press, dragging, outside touches and auto-dismiss all off, only code can close
        // the popup; moveUpToKeyboard lets it shift above the soft keyboard.
        info.backPressDismiss = false;
        info.dragEnabled = false;
        info.moveUpToKeyboard = true;
        info.touchOutsideDismiss = false;
        info.autoDismiss = false;

        instance = new VoicePanelCreator(builder);
        // The options are assigned before show so they apply to this popup.
        instance.popupInfo = info;
        instance.show();
    }

    public LinearLayout typeRoot;
    public FrameLayout viewContainer;
    /**
     * Pairs a panel with its tab button; initialized records whether panel.onCreate has already
     * run, so it runs only once.
     */
    public static final class PanelItem {
        public boolean initialized;
        public LinearLayout layout;
        public PanelCallback panel;
    }
    /**
     * Tab order follows list order, and index 0 is the default panel selected on open.
     */
    public final ArrayList<PanelItem> items = new ArrayList<>();

    public VoicePanelCreator(PopupSetup.Builder builder) {
        super(builder);
    }

    @Override
    public int getMaxHeight() {
        // This is 70% of screen height, so a 2000 px screen gives 1400 px, the same value
        // getPopupHeight returns.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    public int getPopupHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    public final void onDestroy() {
        // Clears Glide's memory cache, which held the tab icons, then lets every panel release its
        // own resources.
        Glide.get(TextResources.appContext).clearMemory();
        for (PanelItem item : items) {
            item.panel.onDestroy();
        }
        instance = null;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.voice_panel_root;
    }

    @Override
    public final void onCreate() {
        {
            PanelItem item = new PanelItem();
            item.panel = new DefaultVoicePanel();
            items.add(item);
        }
        // Adds one ConfiguredVoicePanel per registry config, kept in registry order between the
        // default and tools panels.
        for (PanelRegistry.PanelConfig voiceType : PanelRegistry.getConfigs()) {
            {
                PanelItem item = new PanelItem();
                item.panel = new ConfiguredVoicePanel(voiceType);
                items.add(item);
            }
        }

        // These views must be found before the loop below adds tab buttons into typeRoot.
        typeRoot = findViewById(R.id.voice_panel_select_type_root);
        viewContainer = findViewById(R.id.voice_panel_view_container);

        {
            PanelItem item = new PanelItem();
            item.panel = new VoiceToolsPanel();
            items.add(item);
        }
        {
            PanelItem item = new PanelItem();
            item.panel = new FavoritesVoicePanel();
            items.add(item);
        }

        for (PanelItem item : items) {
            // attach runs for every panel up front, before getIcon and getTitle are read, while
            // onCreate waits for first selection.
            item.panel.attach(getContext());

            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            // Each tab is a 50x50 dp cell holding a 40x40 dp icon and a 40x10 dp title.
            LinearLayout.LayoutParams root_lp = new LinearLayout.LayoutParams(TextResources.dpToPx(getContext(), 50), TextResources.dpToPx(getContext(), 50));
            typeRoot.addView(root, root_lp);
            item.layout = root;

            // icon
            Object icon = item.panel.getIcon();
            {
                ImageView img = new ImageView(getContext());
                RequestManager m = Glide.with(TextResources.appContext);
                // Loads the icon object the panel returns as a Drawable, using the application
                // context rather than this popup's.
                m.as(Drawable.class).load(icon).into(img);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        TextResources.dpToPx(getContext(), 40),
                        TextResources.dpToPx(getContext(), 40)
                );
                root.addView(img, lp);
            }
            {
                TextView title = new TextView(getContext());
                // Appending "" turns any title into a String, with null becoming "null".
                title.setText(item.panel.getTitle() + "");
                title.setTextColor(getResources().getColor(R.color.global_font_color));
                title.setTextSize(8);
                title.setGravity(Gravity.CENTER_HORIZONTAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        TextResources.dpToPx(getContext(), 40),
                        TextResources.dpToPx(getContext(), 10)
                );
                root.addView(title, lp);
            }

            // The lambda captures this item, so each button selects its own panel.
            root.setOnClickListener(v -> selectItem(item));
        }
        // items always holds at least the default, tools and favorites panels, so index 0 exists.
        selectItem(items.get(0));
    }

    public final void selectItem(PanelItem item) {
        for (PanelItem item0 : items) {
            // Resets every tab to the bar color before highlighting the selected one.
            item0.layout.setBackgroundColor(getContext().getColor(R.color.voice_panel_root_top_bar));
        }
        item.layout.setBackgroundColor(getContext().getColor(R.color.global_background_color));

        if (!item.initialized) {
            item.panel.onCreate();
            item.initialized = true;
        }

        // Every other initialized panel gets onHide on each selection, even if already hidden;
        // panels never created are skipped.
        for (PanelItem item0 : items) {
            if (item0 != item) {
                if (item0.initialized) {
                    item0.panel.onHide();
                }
            }
        }

        item.panel.onShow();
        // The container holds only the selected panel's view, filling it in both directions.
        viewContainer.removeAllViews();
        viewContainer.addView(
                item.panel.getView(),
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                )
        );
    }
}
