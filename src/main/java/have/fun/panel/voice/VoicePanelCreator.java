package have.fun.panel.voice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;

import fun.box001.funbaseapi.Env;

import good.luck.CollectionPanel;
import good.luck.DisplayUtil;
import good.luck.EffectPanel;
import good.luck.HomeVoicePanel;
import good.luck.ImageRequestBuilder;
import good.luck.ImageRequestManager;
import good.luck.MorePanel;
import good.luck.PanelGuard;
import good.luck.PopupConfig;
import good.luck.PopupSupport;
import good.luck.ScreenUtil;
import good.luck.ToolPanel;
import good.luck.VoicePanel;
import good.luck.VoiceTypePanel;

import have.fun.R;

import java.util.ArrayList;

public class VoicePanelCreator extends BottomPopupView {

    public static VoicePanelCreator instance = null;

    public static void show(Context context) {
        if (PanelGuard.blocked) {
            return;
        }
        PopupSupport.PopupContext builder = PopupSupport.wrap(context);
        PopupConfig info = new PopupConfig();
        info.dismissOnBackPressed = false;
        info.enableDrag = false;
        info.moveUpToKeyboard = true;
        info.dismissOnTouchOutside = false;
        info.autoDismiss = false;

        instance = new VoicePanelCreator(builder);
        instance.popupInfo = info;
        instance.show();
    }

    public LinearLayout typeRoot;
    public FrameLayout viewContainer;
    public static final class PanelItem {
        public boolean initialized;
        public LinearLayout layout;
        public VoicePanel panel;
    }
    public final ArrayList<PanelItem> items = new ArrayList<>();

    public VoicePanelCreator(PopupSupport.PopupContext builder) {
        super(builder);
    }

    @Override
    public int getMaxHeight() {
        return (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    public int getPopupHeight() {
        return (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    public final void onDestroy() {
        Glide.get(Env.app_context).clearMemory();
        for (PanelItem item : items) {
            item.panel.onDestroy();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.voice_panel_root;
    }

    @Override
    public final void onCreate() {
        {
            PanelItem item = new PanelItem();
            item.panel = new HomeVoicePanel();
            items.add(item);
        }
        for (VoiceTypes.Entry voiceType : VoiceTypes.all()) {
            {
                PanelItem item = new PanelItem();
                item.panel = new VoiceTypePanel(voiceType);
                items.add(item);
            }
        }

        typeRoot = (LinearLayout) findViewById(R.id.voice_panel_select_type_root);
        viewContainer = (FrameLayout) findViewById(R.id.voice_panel_view_container);

        {
            PanelItem item = new PanelItem();
            item.panel = new ToolPanel();
            items.add(item);
        }
        {
            PanelItem item = new PanelItem();
            item.panel = new EffectPanel();
            items.add(item);
        }
        {
            PanelItem item = new PanelItem();
            item.panel = new CollectionPanel();
            items.add(item);
        }
        {
            PanelItem item = new PanelItem();
            item.panel = new MorePanel();
            items.add(item);
        }

        for (PanelItem item : items) {
            item.panel.init(getContext());

            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams root_lp = new LinearLayout.LayoutParams(DisplayUtil.dp2px(getContext(), 50f), DisplayUtil.dp2px(getContext(), 50f));
            typeRoot.addView(root, root_lp);
            item.layout = root;

            // icon
            Object icon = item.panel.getIcon();
            {
                ImageView img = new ImageView(getContext());
                ImageRequestManager manager = Glide.with(Env.app_context);
                new ImageRequestBuilder<>(manager.glide, manager, Drawable.class, manager.context)
                        .load(icon)
                        .into(img);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        DisplayUtil.dp2px(getContext(), 40f),
                        DisplayUtil.dp2px(getContext(), 40f)
                );
                root.addView(img, lp);
            }
            {
                TextView title = new TextView(getContext());
                title.setText(item.panel.getTitle() + "");
                title.setTextColor(getResources().getColor(R.color.global_font_color));
                title.setTextSize(8);
                title.setGravity(Gravity.CENTER_HORIZONTAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        DisplayUtil.dp2px(getContext(), 40f),
                        DisplayUtil.dp2px(getContext(), 10f)
                );
                root.addView(title, lp);
            }

            root.setOnClickListener(v -> selectItem(item));
        }
        selectItem(items.get(0));
    }

    public final void selectItem(PanelItem item) {
        for (PanelItem item0 : items) {
            item0.layout.setBackgroundColor(getContext().getColor(R.color.voice_panel_root_top_bar));
        }
        item.layout.setBackgroundColor(getContext().getColor(R.color.global_background_color));

        if (!item.initialized) {
            item.panel.create();
            item.initialized = true;
        }

        for (PanelItem item0 : items) {
            if (item0 != item) {
                if (item0.initialized) {
                    item0.panel.onPause();
                }
            }
        }

        item.panel.onShow();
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
