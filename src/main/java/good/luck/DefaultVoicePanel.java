/*
 * A panel tab that lists one folder's files in a vertical RecyclerView; subclasses change only the
 * folder, icon and title. attach must run before onCreate, which builds the list from that
 * context, and onShow lists the folder again each time the tab appears.
 */
package good.luck;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import have.fun.R;
import have.fun.main.panel.voicePanelPlus.VoiceRecyclerViewAdapter;

import java.io.File;

/** The voice files in a folder, dataDir/voice/ here. */
public class DefaultVoicePanel implements PanelCallback {
    public Context context;
    public RecyclerView recyclerView;
    public VoiceRecyclerViewAdapter adapter;

    public String getFolder() {
        return TextResources.dataDir + "voice/";
    }

    @Override
    public void attach(Context context) {
        this.context = context;
    }

    @Override
    public Object getIcon() {
        return R.drawable.voice_default;
    }

    @Override
    public String getTitle() {
        return "Voice";
    }

    @Override
    public void onCreate() {
        // mkdirs also creates missing parents and does nothing if the folder already exists, so
        // the list opens on an empty folder on first use.
        new File(getFolder()).mkdirs();
        adapter = new VoiceRecyclerViewAdapter(getFolder());
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onShow() {
        // adapter is set only in onCreate, so onShow before onCreate throws NullPointerException.
        adapter.refresh();
    }

    @Override
    public void onHide() {
    }

    @Override
    public View getView() {
        return recyclerView;
    }

    @Override
    public void onDestroy() {
        // Only the view is dropped; the adapter stays, and getView returns null from now on.
        recyclerView = null;
    }
}
