/*
 * A panel tab with an "Add folder" button above the list of registered folders. The button opens a
 * PathInputDialog. The list is a PanelSelectAdapter that reads the registry again in onShow, so a
 * folder added through the dialog appears the next time the tab is shown.
 */
package good.luck;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import have.fun.R;

/** The folders added as voice panels, and a button that adds one. */
public final class VoiceToolsPanel implements PanelCallback {
    public Context context;
    public LinearLayout root;
    public PanelSelectAdapter adapter;

    @Override
    public void attach(Context context) {
        this.context = context;
    }

    @Override
    public Object getIcon() {
        return R.drawable.voice_tools;
    }

    @Override
    public String getTitle() {
        return "Tools";
    }

    @Override
    public void onCreate() {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button add = new Button(context);
        add.setText("Add folder");
        // Uses the context set by attach; each press builds a new dialog.
        add.setOnClickListener(view -> new PathInputDialog(context).show());
        root.addView(add);
        adapter = new PanelSelectAdapter();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // MATCH_PARENT on both axes lets the list fill the space below the button.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onShow() {
        // adapter is set only in onCreate, so onShow before onCreate throws.
        adapter.refresh();
    }

    @Override
    public void onHide() {
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void onDestroy() {
        // Only the root view is cleared; the adapter keeps its last list.
        root = null;
    }
}
