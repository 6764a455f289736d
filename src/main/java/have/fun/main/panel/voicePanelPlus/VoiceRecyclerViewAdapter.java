/*
 * Lists the entries of currentPath by name and last-modified time. refresh lists the folder again
 * and must run before anything appears, since files starts empty. Folder rows get
 * ClickActionHandler mode 4 with that folder, and file rows get no click listener.
 */
package have.fun.main.panel.voicePanelPlus;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import good.luck.ClickActionHandler;
import good.luck.ItemViewHolder;

import have.fun.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/** The files in a voice folder; a tap on a folder enters it. */
public final class VoiceRecyclerViewAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public String currentPath;
    /**
     * Starts empty, so getItemCount is 0 until the first refresh.
     */
    public File[] files = new File[0];

    public VoiceRecyclerViewAdapter(String currentPath) {
        this.currentPath = currentPath;
    }

    public void refresh() {
        File[] listed = new File(currentPath).listFiles();
        // listFiles returns null for a missing or unreadable folder, which is treated as an empty
        // one.
        files = listed == null ? new File[0] : listed;
        // Sorting is by path, which within one folder means by name, with folders and files mixed
        // together.
        Arrays.sort(files);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        File file = files[position];
        ((TextView) holder.itemView.findViewById(R.id.item_name)).setText(file.getName());
        ((TextView) holder.itemView.findViewById(R.id.item_time)).setText(dateFormat.format(new Date(file.lastModified())));
        // Setting null on file rows removes a listener that a reused folder row may still carry.
        holder.itemView.setOnClickListener(file.isDirectory() ? new ClickActionHandler(4, this, file) : null);
    }

    @Override
    public int getItemCount() {
        return files.length;
    }
}
