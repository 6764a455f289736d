/*
 * Places the header views first and one TextView per string after them, so positions below
 * getHeaderCount() are headers. Each header gets a view type equal to its index, so a header's
 * holder is never reused for another header, and every text row shares type -1.
 */
package good.luck;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list of texts below header views; a tap on a text reports its index. */
public final class HeaderListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final List<View> headers;
    public final List<String> items;
    public OnItemClickListener itemClickListener;

    public HeaderListAdapter(List<View> headers, List<String> items) {
        this.headers = headers;
        this.items = items;
    }

    public int getHeaderCount() {
        return headers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Worked case with one header: position 0 gives type 0, and positions 1 and 2 give -1.
        return position < getHeaderCount() ? position : -1;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A header is handed out as the very view in the list, so each header view can belong to
        // only one holder.
        return new ItemViewHolder(viewType >= 0 ? headers.get(viewType) : new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Header holders are left unbound. With one header, position 2 shows items.get(2 - 1),
        // which is items.get(1).
        if (position >= getHeaderCount()) {
            ((TextView) holder.itemView).setText(items.get(position - getHeaderCount()));
            // A new listener is set on each bind because a holder may have shown a different row
            // before.
            holder.itemView.setOnClickListener(new ClickActionHandler(0, this, holder));
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size();
    }
}
