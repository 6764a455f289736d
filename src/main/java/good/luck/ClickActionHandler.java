/*
 * A single click listener that chooses one of seven behaviours by an integer code fixed at
 * construction, and reads two untyped arguments that each branch casts to the types it expects.
 * Code 0 passes a row click to the adapter's item listener, code 1 lists the directory typed into
 * a field and shows one of two dialogs, and code 2 sends a sticker to the current chat contact,
 * records it in history and appends it to a JSON file. Code 3 opens a text-entry dialog, code 4
 * moves into a voice folder, and code 5 and every other value select a panel. Several branches
 * step through a loop keyed by a string, dispatching on its hash XOR-ed with a constant.
 */
package good.luck;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.tencent.qqnt.kernel.nativeinterface.Contact;

import have.fun.main.panel.stickerpanel.ICreator;
import have.fun.main.panel.voicePanelPlus.VoicePanelCreator;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClickActionHandler implements View.OnClickListener {

    /**
     * Picks the branch in onClick, and any value outside 0 to 5 goes to the default branch.
     * firstArg and secondArg must have the types that branch casts to, or the click throws
     * ClassCastException.
     */
    public final int actionType;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the three values as given; nothing is checked until a click runs the casts.
     */
    public ClickActionHandler(int actionType, Object firstArg, Object secondArg) {
        this.actionType = actionType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                HeaderListAdapter adapter = (HeaderListAdapter) firstArg;
                ItemViewHolder holder = (ItemViewHolder) secondArg;
                // Both arguments are checked before the loop starts, so a null adapter or holder
                // fails here rather than inside a case.
                NullChecks.checkNotNullValue(adapter, "");
                NullChecks.checkNotNullValue(holder, "");
                String state = "\u06e8\u06e6\u06e9\u06e5\u06df\u06e4\u06d7\u06e0\u06dc\u06e4\u06e7\u06df\u06e2\u06d6\u06d8\u06e8";
                // Each pass recomputes the hash of state XOR the constant. Cases that assign a new
                // key continue, and cases that act break out through the trailing break. The
                // default case continues without changing state, so the loop ends only when every
                // key it reaches matches a case.
                while (true) {
                    switch (state.hashCode() ^ 0xd6ee5909) {
                        case -1646857241:
                            // Whether the adapter currently has an item listener decides the next
                            // key, and so whether the dispatch case is reached.
                            state = adapter.itemClickListener != null
                                    ? "\u06d7\u06e4\u06d9\u06df\u06ea\u06eb\u06dd\u06da\u06d8\u06e6\u06e2\u06d7\u06e1\u06da\u06eb\u06eb\u06e9\u06ec\u06e6\u06de\u06df\u06e9\u06d6\u06dc\u06ec"
                                    : "\u06e9\u06ea\u06dd\u06e0\u06dd\u06d7\u06e5\u06db\u06d9\u06db\u06da\u06eb\u06df\u06d9\u06d7\u06dd\u06e9\u06df\u06d8\u06da\u06d6\u06da\u06e6";
                            continue;
                        case -1310149187: {
                            // 适配器位置减去头部数量得到条目下标
                            int position = holder.getAdapterPosition() - adapter.getHeaderCount();
                            HeaderListAdapter.OnItemClickListener listener = adapter.itemClickListener;
                            // The listener is read from the field a second time, so it is
                            // null-checked again before the call.
                            NullChecks.checkNotNull(listener);
                            NullChecks.checkNotNullParameter(view, "");
                            // The listener receives the header-adjusted index. For example,
                            // adapter position 5 with two headers gives 3, and a holder sitting in
                            // the header rows would give a negative value.
                            listener.onItemClick(position);
                            break;
                        }
                        // Leaves the loop without calling any listener.
                        case -718465718:
                            break;
                        case -461887803:
                            state = "\u06e5\u06e1\u06ec\u06d9\u06e4\u06dd\u06e4\u06dc\u06db\u06e9\u06e5\u06e2\u06d7\u06e0\u06eb\u06e9\u06e7\u06e9\u06dc\u06e1\u06e1\u06d6\u06db\u06e1";
                            continue;
                        default:
                            continue;
                    }
                    break;
                }
                break;
            }
            case 1: {
                PathInputDialog dialog = (PathInputDialog) firstArg;
                EditText editText = (EditText) secondArg;
                String path = editText.getText().toString();
                // listFiles returns null when the path is not a readable directory, and only that
                // null test is used below.
                File file = new File(path);
                File[] files = file.listFiles();
                Context context = dialog.context;
                String state = "\u06d7\u06d6\u06e0\u06d6\u06db\u06d9\u06e1\u06e6\u06d9\u06dc\u06dc\u06ea\u06ec\u06e8\u06d8\u06e0\u06e5\u06d7\u06e4\u06eb";
                while (true) {
                    AlertDialog.Builder builder;
                    switch (state.hashCode() ^ 0xf79a348c) {
                        case -456725206:
                            state = "\u06e9\u06e9\u06e5\u06e3\u06d9\u06eb\u06dd\u06d7\u06de\u06e5\u06e2\u06db\u06e5\u06d8\u06d9\u06de\u06ec";
                            continue;
                        case 114898534:
                            // Whether a listing exists picks which of the two dialog cases runs
                            // next.
                            state = files == null
                                    ? "\u06db\u06ec\u06dd\u06e6\u06e6\u06e1\u06d8\u06e0\u06ea\u06e6\u06da\u06db\u06eb\u06e4\u06e5\u06ec\u06de\u06e1\u06d8\u06d8\u06e5"
                                    : "\u06e0\u06d7\u06e3\u06e9\u06eb\u06ea\u06dd\u06e7\u06dc\u06eb\u06ec\u06e7\u06e5\u06dc\u06dd\u06e0\u06ea\u06e3\u06da\u06d6\u06e1\u06ec";
                            continue;
                        case 1140277062: {
                            // The dialog gets a fresh name field, and its negative button passes
                            // this dialog, the typed path, that field and code 0 to
                            // DialogButtonHandler.
                            EditText nameText = new EditText(context);
                            builder = new AlertDialog.Builder(context)
                                    .setTitle(TextResources.decode("",
                                            new byte[]{}))
                                    .setView(nameText)
                                    .setNegativeButton(TextResources.decode("",
                                            new byte[]{}), new DialogButtonHandler(dialog, path, nameText, 0));
                            break;
                        }
                        case 1807119460:
                            // A message dialog whose positive button has a null listener, so
                            // pressing it only closes the dialog.
                            builder = new AlertDialog.Builder(context)
                                    .setTitle(TextResources.decode("",
                                            new byte[]{}))
                                    .setMessage(TextResources.decode("",
                                            new byte[]{}))
                                    .setPositiveButton(TextResources.decode("",
                                            new byte[]{}), null);
                            break;
                        default:
                            continue;
                    }
                    // builder is assigned only in the two dialog cases, and those are the only
                    // cases that break out of the switch, so show always has a builder.
                    builder.show();
                    break;
                }
                break;
            }
            case 2: {
                StickerRecyclerViewAdapter stickerRecyclerViewAdapter = (StickerRecyclerViewAdapter) firstArg;
                have.fun.main.panel.stickerpanel.StickerData.Sticker sticker = (have.fun.main.panel.stickerpanel.StickerData.Sticker) secondArg;
                // The sticker is sent before any history work, so it still goes out if the steps
                // below throw.
                Contact contact = ChatSession.currentContact();
                have.fun.main.panel.stickerpanel.StickerData.StickerGroup stickerGroup = stickerRecyclerViewAdapter.stickerGroup;
                TextResources.send(contact, have.fun.main.panel.stickerpanel.StickerData.buildElements(stickerGroup, sticker));
                // History update and file rewrite share one try block. A failure such as an
                // unreadable file, or a root with no array under the key (getJSONArray throws
                // JSONException), is printed and the rest of that block is skipped.
                try {
                    have.fun.main.panel.stickerpanel.StickerHistory.load();
                    have.fun.main.panel.stickerpanel.StickerHistory.add(sticker);
                    String path = TextResources.dataDir + TextResources.decode("",
                            new byte[]{});
                    // The whole file under dataDir plus a decoded suffix is parsed, and later
                    // root.toString() is written back to that same path.
                    JSONObject root = new JSONObject(TextResources.readFile(path));
                    JSONArray array = root.getJSONArray(TextResources.decode("",
                            new byte[]{}));
                    // Every click appends a new record holding id, name, path, url, the group id,
                    // width and height, so repeated sends of one sticker add duplicate entries.
                    JSONObject item = new JSONObject();
                    item.put(TextResources.decode("",
                            new byte[]{}), sticker.id);
                    item.put(TextResources.decode("",
                            new byte[]{}), sticker.name);
                    item.put(TextResources.decode("",
                            new byte[]{}), sticker.path);
                    item.put(TextResources.decode("",
                            new byte[]{}), sticker.url);
                    item.put(TextResources.decode("",
                            new byte[]{}), stickerGroup.groupId);
                    item.put(TextResources.decode("",
                            new byte[]{}), sticker.width);
                    item.put(TextResources.decode("",
                            new byte[]{}), sticker.height);
                    array.put(item);
                    root.put(TextResources.decode("",
                            new byte[]{}), array);
                    TextResources.writeFile(
                            path,
                            root.toString()
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String state = "\u06d8\u06eb\u06e8\u06e6\u06d8\u06da\u06df\u06e5\u06e9\u06e3\u06d6\u06d8\u06e1\u06db\u06df\u06ec\u06e5\u06e9\u06d7\u06ec\u06d7\u06da\u06dc";
                while (true) {
                    switch (state.hashCode() ^ 0x26ae230a) {
                        case -1986448291:
                            ICreator.dismissPanel();
                            break;
                        case -314982084:
                            // The adapter's dismissOnSend flag decides the next key; one path
                            // reaches dismissPanel and the other leaves the loop without it.
                            state = !stickerRecyclerViewAdapter.dismissOnSend
                                    ? "\u06d6\u06e3\u06dc\u06ec\u06e8\u06dc\u06e7\u06e5\u06e0\u06e2\u06d8\u06e2\u06e7\u06dc\u06dc\u06ea\u06d6\u06d7\u06e7"
                                    : "\u06de\u06d9\u06e0\u06db\u06db\u06e7\u06da\u06e8\u06df\u06e0\u06db\u06e1\u06dc\u06de\u06e4\u06e7\u06e8\u06d6\u06ec\u06e6\u06d9\u06d7\u06d9";
                            continue;
                        case 363795854:
                            state = "\u06da\u06dc\u06e8\u06ec\u06e5\u06e0\u06e7\u06d8\u06e6\u06dc\u06e9\u06dc\u06dd\u06e7\u06eb\u06d9\u06e2\u06d6\u06d7\u06d6\u06db\u06eb";
                            continue;
                        case 1379797602:
                            break;
                        default:
                            continue;
                    }
                    break;
                }
                break;
            }
            case 3:
                Context context = (Context) firstArg;
                RadioGroup radioGroup = (RadioGroup) secondArg;
                EditText editText = new EditText(context);
                // Nothing is read from the field here; the neutral button passes the field, the
                // radio group and the context to DialogButtonHandler.
                new AlertDialog.Builder(context)
                        .setTitle(TextResources.decode("",
                                new byte[]{}))
                        .setView(editText)
                        .setNeutralButton(TextResources.decode("",
                                new byte[]{}), new DialogButtonHandler(editText, radioGroup, context))
                        .show();
                break;
            case 4:
                have.fun.main.panel.voicePanelPlus.VoiceRecyclerViewAdapter voiceRecyclerViewAdapter = (have.fun.main.panel.voicePanelPlus.VoiceRecyclerViewAdapter) firstArg;
                File folder = (File) secondArg;
                // Each click appends the folder name and then the text decoded from a one-byte
                // table to currentPath. Repeated clicks therefore build a longer path one level at
                // a time.
                StringBuilder pathBuilder = new StringBuilder().append(voiceRecyclerViewAdapter.currentPath).append(folder.getName());
                voiceRecyclerViewAdapter.currentPath = pathBuilder.append(TextResources.decode("", new byte[]{47})).toString();
                // Runs after the assignment, so it sees the extended path.
                voiceRecyclerViewAdapter.refresh();
                break;
            case 5:
                VoicePanelCreator creator = (VoicePanelCreator) firstArg;
                VoicePanelCreator.PanelEntry panelEntry = (VoicePanelCreator.PanelEntry) secondArg;
                // Delegates the whole selection to the creator with the clicked entry.
                creator.selectPanel(panelEntry);
                break;
            default:
                PanelSelectAdapter panelSelectAdapter = (PanelSelectAdapter) firstArg;
                have.fun.main.panel.voicePanelPlus.PanelRegistry.PanelConfig panelConfig = (have.fun.main.panel.voicePanelPlus.PanelRegistry.PanelConfig) secondArg;
                // The second argument to select is always false from this handler.
                panelSelectAdapter.select(panelConfig, false);
                break;
        }
    }
}
