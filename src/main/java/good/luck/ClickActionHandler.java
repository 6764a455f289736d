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
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClickActionHandler implements View.OnClickListener {

    public final int actionType;
    public final Object firstArg;
    public final Object secondArg;

    public ClickActionHandler(int actionType, Object firstArg, Object secondArg) {
        this.actionType = actionType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                HeaderListAdapter callback = (HeaderListAdapter) firstArg;
                ItemViewHolder adapter = (ItemViewHolder) secondArg;
                NullChecks.checkNotNullValue(callback, "");
                NullChecks.checkNotNullValue(adapter, "");
                String state = "\u06e8\u06e6\u06e9\u06e5\u06df\u06e4\u06d7\u06e0\u06dc\u06e4\u06e7\u06df\u06e2\u06d6\u06d8\u06e8";
                while (true) {
                    switch (state.hashCode() ^ 0xd6ee5909) {
                        case -1646857241:
                            state = callback.itemClickListener != null
                                    ? "\u06d7\u06e4\u06d9\u06df\u06ea\u06eb\u06dd\u06da\u06d8\u06e6\u06e2\u06d7\u06e1\u06da\u06eb\u06eb\u06e9\u06ec\u06e6\u06de\u06df\u06e9\u06d6\u06dc\u06ec"
                                    : "\u06e9\u06ea\u06dd\u06e0\u06dd\u06d7\u06e5\u06db\u06d9\u06db\u06da\u06eb\u06df\u06d9\u06d7\u06dd\u06e9\u06df\u06d8\u06da\u06d6\u06da\u06e6";
                            continue;
                        case -1310149187: {
                            // 适配器位置减去头部数量得到条目下标
                            int position = adapter.getAdapterPosition() - callback.getHeaderCount();
                            HeaderListAdapter.OnItemClickListener callback1 = callback.itemClickListener;
                            NullChecks.checkNotNull(callback1);
                            NullChecks.checkNotNullParameter(view, "");
                            callback1.onItemClick(position);
                            break;
                        }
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
                PathInputDialog ci5p = (PathInputDialog) firstArg;
                EditText editText = (EditText) secondArg;
                ci5p.getClass();
                String path = editText.getText().toString();
                File file = new File(path);
                File[] files = file.listFiles();
                Context context = ci5p.context;
                String state = "\u06d7\u06d6\u06e0\u06d6\u06db\u06d9\u06e1\u06e6\u06d9\u06dc\u06dc\u06ea\u06ec\u06e8\u06d8\u06e0\u06e5\u06d7\u06e4\u06eb";
                while (true) {
                    AlertDialog.Builder builder;
                    switch (state.hashCode() ^ 0xf79a348c) {
                        case -456725206:
                            state = "\u06e9\u06e9\u06e5\u06e3\u06d9\u06eb\u06dd\u06d7\u06de\u06e5\u06e2\u06db\u06e5\u06d8\u06d9\u06de\u06ec";
                            continue;
                        case 114898534:
                            state = files == null
                                    ? "\u06db\u06ec\u06dd\u06e6\u06e6\u06e1\u06d8\u06e0\u06ea\u06e6\u06da\u06db\u06eb\u06e4\u06e5\u06ec\u06de\u06e1\u06d8\u06d8\u06e5"
                                    : "\u06e0\u06d7\u06e3\u06e9\u06eb\u06ea\u06dd\u06e7\u06dc\u06eb\u06ec\u06e7\u06e5\u06dc\u06dd\u06e0\u06ea\u06e3\u06da\u06d6\u06e1\u06ec";
                            continue;
                        case 1140277062: {
                            EditText editText1 = new EditText(context);
                            builder = new AlertDialog.Builder(context)
                                    .setTitle(TextResources.decode("",
                                            new byte[]{}))
                                    .setView(editText1)
                                    .setNegativeButton(TextResources.decode("",
                                            new byte[]{}), new DialogButtonHandler(ci5p, path, editText1, 0));
                            break;
                        }
                        case 1807119460:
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
                    builder.show();
                    break;
                }
                break;
            }
            case 2: {
                StickerRecyclerViewAdapter stickerRecyclerViewAdapter = (StickerRecyclerViewAdapter) firstArg;
                have.fun.main.panel.stickerpanel.StickerData.Sticker sticker = (have.fun.main.panel.stickerpanel.StickerData.Sticker) secondArg;
                stickerRecyclerViewAdapter.getClass();
                Contact contact = ChatSession.currentContact();
                have.fun.main.panel.stickerpanel.StickerData.StickerGroup stickerGroup = stickerRecyclerViewAdapter.stickerGroup;
                TextResources.send(contact, have.fun.main.panel.stickerpanel.StickerData.buildElements(stickerGroup, sticker));
                try {
                    have.fun.main.panel.stickerpanel.StickerHistory.load();
                    have.fun.main.panel.stickerpanel.StickerHistory.add(sticker);
                    String string = TextResources.dataDir;
                    String string1 = TextResources.decode("",
                            new byte[]{});
                    String path1 = string + string1;
                    JSONObject jSONObject = new JSONObject(TextResources.readFile(path1));
                    JSONArray jSONArray = jSONObject.getJSONArray(TextResources.decode("",
                            new byte[]{}));
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put(TextResources.decode("",
                            new byte[]{}), sticker.id);
                    jSONObject2.put(TextResources.decode("",
                            new byte[]{}), sticker.name);
                    jSONObject2.put(TextResources.decode("",
                            new byte[]{}), sticker.path);
                    jSONObject2.put(TextResources.decode("",
                            new byte[]{}), sticker.url);
                    jSONObject2.put(TextResources.decode("",
                            new byte[]{}), stickerGroup.groupId);
                    jSONObject2.put(TextResources.decode("",
                            new byte[]{}), sticker.width);
                    jSONObject2.put(TextResources.decode("",
                            new byte[]{}), sticker.height);
                    jSONArray.put(jSONObject2);
                    jSONObject.put(TextResources.decode("",
                            new byte[]{}), jSONArray);
                    TextResources.writeFile(
                            path1,
                            jSONObject.toString()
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
                Context context2 = (Context) firstArg;
                RadioGroup radioGroup = (RadioGroup) secondArg;
                EditText editText2 = new EditText(context2);
                new AlertDialog.Builder(context2)
                        .setTitle(TextResources.decode("",
                                new byte[]{}))
                        .setView(editText2)
                        .setNeutralButton(TextResources.decode("",
                                new byte[]{}), new DialogButtonHandler(editText2, radioGroup, context2))
                        .show();
                break;
            case 4:
                have.fun.main.panel.voicePanelPlus.VoiceRecyclerViewAdapter voiceRecyclerViewAdapter = (have.fun.main.panel.voicePanelPlus.VoiceRecyclerViewAdapter) firstArg;
                File file2 = (File) secondArg;
                SimpleDateFormat dateFormat = have.fun.main.panel.voicePanelPlus.VoiceRecyclerViewAdapter.dateFormat;
                StringBuilder pathBuilder = new StringBuilder().append(voiceRecyclerViewAdapter.currentPath).append(file2.getName());
                voiceRecyclerViewAdapter.currentPath = pathBuilder.append(TextResources.decode("", new byte[]{47})).toString();
                voiceRecyclerViewAdapter.refresh();
                break;
            case 5:
                VoicePanelCreator creator = (VoicePanelCreator) firstArg;
                VoicePanelCreator.PanelEntry panelEntry = (VoicePanelCreator.PanelEntry) secondArg;
                VoicePanelCreator instance = VoicePanelCreator.instance;
                creator.selectPanel(panelEntry);
                break;
            default:
                PanelSelectAdapter panelSelectAdapter = (PanelSelectAdapter) firstArg;
                have.fun.main.panel.voicePanelPlus.PanelRegistry.PanelConfig panelConfig = (have.fun.main.panel.voicePanelPlus.PanelRegistry.PanelConfig) secondArg;
                SimpleDateFormat simpleDateFormat = PanelSelectAdapter.dateFormat;
                panelSelectAdapter.select(panelConfig, false);
                break;
        }
    }
}
