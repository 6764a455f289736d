/*
 * Lists the registered voice folders by name and creation time, read from PanelRegistry, and
 * refresh reads them again after a folder is added. Each row's tap goes to ClickActionHandler mode
 * 6 with that row's config. select finds the open voice panel's tab for a folder by path.
 */
package good.luck;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import have.fun.R;
import have.fun.main.panel.voicePanelPlus.PanelRegistry;
import have.fun.main.panel.voicePanelPlus.VoicePanelCreator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The folders added as voice panels; a tap opens that panel's tab. */
public final class PanelSelectAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * SimpleDateFormat is not thread-safe, and this one is a shared static, so use it from the
     * main thread.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * The list is read once at construction and stays as it was until refresh is called.
     */
    public List<PanelRegistry.PanelConfig> configs = PanelRegistry.getConfigs();

    public void refresh() {
        configs = PanelRegistry.getConfigs();
        // notifyDataSetChanged redraws every row because the new list is not compared with the old
        // one.
        notifyDataSetChanged();
    }

    /**
     * flag is not read. The match is exact on the stored path string, and the first matching tab
     * wins. With no match nothing happens; VoicePanelCreator.instance must be set, or the loop
     * throws.
     */
    public void select(PanelRegistry.PanelConfig config, boolean flag) {
        VoicePanelCreator creator = VoicePanelCreator.instance;
        for (VoicePanelCreator.PanelEntry entry : creator.panels) {
            if (entry.panel instanceof ConfiguredVoicePanel && ((ConfiguredVoicePanel) entry.panel).config.path.equals(config.path)) {
                creator.selectPanel(entry);
                return;
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        PanelRegistry.PanelConfig config = configs.get(position);
        ((TextView) holder.itemView.findViewById(R.id.item_name)).setText(config.name);
        ((TextView) holder.itemView.findViewById(R.id.item_time)).setText(dateFormat.format(new Date(config.created)));
        // The row's config is handed to the handler so the handler knows which folder was tapped.
        holder.itemView.setOnClickListener(new ClickActionHandler(6, this, config));
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }
}
