/*
 * Shows a bottom sheet of sticker tabs, at most 70% of the screen height, and keeps the open sheet
 * in the static instance so dismissPanel can close it from anywhere. show configures the sheet and
 * opens it, and onCreate hands setup to a DeferredAction posted 200 ms later. createItemView
 * builds icon-and-label buttons. selectTab calls onHide on every registered tab, puts the chosen
 * tab's view into the scroll area and posts a DeferredAction for it. onDestroy destroys every tab,
 * clears instance and Glide's memory cache, then starts a BackgroundTask.
 */
package have.fun.main.panel.stickerpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;

import good.luck.AppLogger;
import good.luck.BackgroundTask;
import good.luck.DeferredAction;
import good.luck.ItemClickListener;
import good.luck.PopupOptions;
import good.luck.PopupSetup;
import good.luck.ScreenUtils;
import good.luck.TextResources;

import have.fun.R;

import java.util.ArrayList;

@SuppressLint("ResourceType")
public class ICreator extends BottomPopupView {
    public ICreator(PopupSetup.Builder builder) {
        super(builder);
    }

    public static ICreator instance = null;

    /**
     * Does nothing when no sheet has been shown or the last one was destroyed, because onDestroy
     * resets instance to null. Each show call replaces instance, so only the latest sheet is
     * reached.
     */
    public static void dismissPanel() {
        if (instance != null) {
            instance.dismiss();
        }
    }

    public static void show(Context context) {
        PopupSetup.Builder builder = PopupSetup.builder(context);
        PopupOptions info = new PopupOptions();
        info.touchOutsideDismiss = false;
        info.dragEnabled = true;
        ICreator creator = new ICreator(builder);
        creator.popupInfo = info;
        instance = creator;
        creator.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.sticker_panel_plus_main;
    }

    @Override
    public int getMaxHeight() {
        // Truncates 70% of the screen height to an int; a 2400 px screen gives 1680 px.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7f);
    }

    public LinearLayout tabRoot;
    public ScrollView scrollView;

    @Override
    public final void onCreate() {
        // Runs the deferred setup on the main thread after 200 ms
        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 2), 200L);
    }

    public long lastTime = 0;

    @SuppressLint("ResourceType")
    public final LinearLayout createItemView(int source, String text, ItemClickListener listener) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout rootView = new LinearLayout(getContext());
        rootView.setGravity(Gravity.CENTER_HORIZONTAL);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setOnClickListener(listener);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                TextResources.dpToPx(getContext(), 30), TextResources.dpToPx(getContext(),
                30));
        param.topMargin = TextResources.dpToPx(getContext(), 3);
        param.bottomMargin = TextResources.dpToPx(getContext(), 3);
        param.leftMargin = TextResources.dpToPx(getContext(), 3);
        param.rightMargin = TextResources.dpToPx(getContext(), 3);
        view.setLayoutParams(param);
        rootView.addView(view);
        TextView title = new TextView(getContext());
        title.setText(text);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setTextColor(getContext().getColor(R.color.global_font_color));
        title.setTextSize(10);
        title.setSingleLine();
        rootView.addView(title);
        // Glide is bound to the application context, so this load is not tied to this view's
        // lifecycle.
        Glide.with(TextResources.appContext).load(source).into(view);
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                TextResources.dpToPx(getContext(), 50),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        param2.leftMargin = TextResources.dpToPx(getContext(), 5);
        param2.rightMargin = TextResources.dpToPx(getContext(), 5);
        rootView.setLayoutParams(param2);
        // Green indicator bar under the item, hidden by default
        View selectItem = new View(getContext());
        selectItem.setBackgroundColor(Color.GREEN);
        // The indicator's width is converted from dp, but its height of 50 is in raw pixels.
        LinearLayout.LayoutParams param3 = new LinearLayout.LayoutParams(
                TextResources.dpToPx(getContext(), 30),
                50);
        param3.leftMargin = TextResources.dpToPx(getContext(), 5);
        param3.rightMargin = TextResources.dpToPx(getContext(), 5);
        selectItem.setLayoutParams(param3);
        // The fixed id lets the indicator be found with findViewById on the returned column.
        selectItem.setId(887533);
        selectItem.setVisibility(View.GONE);
        rootView.addView(selectItem);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        for (StickerTab tab : tabs) {
            tab.onDestroy();
        }
        instance = null;
        Glide.get(TextResources.appContext).clearMemory();
        AppLogger.schedule(new BackgroundTask(4)).start();
    }

    @Override
    public int getPopupHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .7f);
    }

    /**
     * Contract for a tab: getView supplies the single view shown in the scroll area, onHide runs
     * on every tab whenever any tab is selected, and onDestroy runs when the sheet is destroyed.
     */
    public interface StickerTab {
        ViewGroup getView();

        void onDestroy();

        void onHide();
    }

    public final ArrayList<StickerTab> tabs = new ArrayList<>();
    public StickerTab currentTab;

    public final void selectTab(StickerTab tab) {
        for (StickerTab stickerTab : tabs) {
            stickerTab.onHide();
        }
        // A ScrollView accepts only one direct child, so the previous view must be removed or
        // addView throws IllegalStateException; scrollView must already be assigned before this
        // runs.
        scrollView.removeAllViews();
        scrollView.addView(tab.getView());
        currentTab = tab;
        AppLogger.post(new DeferredAction(tab, 3));
    }
}
