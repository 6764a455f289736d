/*
 * One sticker tab. The adapter creates and owns a four-column grid RecyclerView, which getView
 * hands to the panel. Each cell is an ImageView 70dp tall that Glide fills from the sticker's file
 * path, and a tap goes to ClickActionHandler mode 2 with that sticker. DeferredAction mode 3 and
 * onHide show and hide a view in tabItem, and onDestroy detaches the grid.
 */
package good.luck;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import have.fun.main.panel.stickerpanel.ICreator;
import have.fun.main.panel.stickerpanel.StickerData;

/** One sticker group's tab: a grid of its stickers; a tap sends one. */
public final class StickerRecyclerViewAdapter extends RecyclerView.Adapter<ItemViewHolder> implements ICreator.StickerTab {
    public final StickerData.StickerGroup stickerGroup;
    public boolean dismissOnSend = true;
    /** The tab's item in the tab bar, with its indicator. */
    public View tabItem;
    public RecyclerView recyclerView;

    public StickerRecyclerViewAdapter(Context context, StickerData.StickerGroup stickerGroup) {
        this.stickerGroup = stickerGroup;
        // The grid is built in the constructor, so getView works at once; setAdapter(this) links
        // it back to this adapter.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(this);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // The pixel size depends on density: at 2.0, 70dp gives 140 pixels.
        int size = TextResources.dpToPx(parent.getContext(), 70);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        StickerData.Sticker sticker = stickerGroup.stickers.get(position);
        // Glide is given the application context, so loads are not tied to the lifecycle of this
        // view's activity.
        Glide.with(TextResources.appContext).load(sticker.path).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new ClickActionHandler(2, this, sticker));
    }

    @Override
    public int getItemCount() {
        return stickerGroup.stickers.size();
    }

    @Override
    public ViewGroup getView() {
        return recyclerView;
    }

    @Override
    public void onHide() {
        // tabItem is set by DeferredAction mode 2 after construction, so onHide before that throws
        // NullPointerException.
        tabItem.findViewById(887533).setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Detaching the adapter first lets the grid release its holders. Afterwards getView
        // returns null and onHide would throw.
        recyclerView.setAdapter(null);
        recyclerView = null;
        tabItem = null;
    }
}
