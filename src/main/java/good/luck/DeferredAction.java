/*
 * A Runnable whose mode picks the work it does on target: mode 2 builds the sticker panel's tabs,
 * mode 3 shows a view inside one sticker tab's item, and any other mode does nothing. target must
 * be of the type its mode casts to, or run throws ClassCastException.
 */
package good.luck;

import android.view.View;
import android.widget.LinearLayout;

import have.fun.R;
import have.fun.main.panel.stickerpanel.ICreator;
import have.fun.main.panel.stickerpanel.StickerData;

public final class DeferredAction implements Runnable {
    public final Object target;
    public final int mode;

    public DeferredAction(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 2: {
                // The sticker panel's set-up: one tab per sticker group, the first selected
                ICreator creator = (ICreator) target;
                // Both views are looked up before the loop because each tab's item is added to
                // tabRoot.
                creator.tabRoot = creator.findViewById(R.id.tabRoot);
                creator.scrollView = creator.findViewById(R.id.scrollView);
                // Groups are read from disk on every run, in folder-name order; with no groups no
                // tab is made and none is selected.
                for (StickerData.StickerGroup group : StickerData.loadGroups()) {
                    StickerRecyclerViewAdapter tab = new StickerRecyclerViewAdapter(creator.getContext(), group);
                    LinearLayout item = creator.createItemView(R.drawable.sticker_tab, group.name, new ItemClickListener(creator, tab));
                    // The adapter keeps its item so that mode 3 and the adapter's onHide can
                    // toggle the view with id 887533 inside it.
                    tab.tabItem = item;
                    creator.tabs.add(tab);
                    creator.tabRoot.addView(item);
                }
                if (!creator.tabs.isEmpty()) {
                    creator.selectTab(creator.tabs.get(0));
                }
                break;
            }
            // The counterpart of StickerRecyclerViewAdapter.onHide, which sets the same view to
            // GONE.
            case 3:
                ((StickerRecyclerViewAdapter) target).tabItem.findViewById(887533).setVisibility(View.VISIBLE);
                break;
        }
    }
}
