/*
 * Adds the popup to the Activity's content frame at once and removes it at once on dismiss, with
 * no animation, unlike the library's BottomPopupView, which animates in and out.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the popup library's BottomPopupView (the library is not served): a panel that
 * shows at the bottom of the Activity behind its context and leaves it again on dismiss.
 */
public class BottomPopupView extends FrameLayout {
    public Object popupInfo;

    public BottomPopupView(Context context) {
        super(context);
    }

    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxHeight() {
        return 0;
    }

    public int getPopupHeight() {
        return 0;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public BottomPopupView show() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        for (int set : new int[]{getPopupHeight(), getMaxHeight()}) {
            if (set > 0 && (height < 0 || set < height)) {
                height = set;
            }
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        onCreate();
        return this;
    }

    public void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        onDestroy();
    }
}
