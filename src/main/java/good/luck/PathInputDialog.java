/*
 * Builds a small dialog in code: a path field above an OK button, whose click goes to
 * ClickActionHandler mode 1 with this object and the field. The AlertDialog that show returns is
 * not stored, so this class keeps no handle to close it.
 */
package good.luck;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Asks for a folder to add as a voice panel. */
public final class PathInputDialog {
    public final Context context;

    public PathInputDialog(Context context) {
        this.context = context;
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText editText = new EditText(context);
        editText.setHint("Folder path");
        root.addView(editText);
        Button button = new Button(context);
        button.setText("OK");
        // The handler gets the field itself, not its text, so it reads whatever is typed when OK
        // is pressed.
        button.setOnClickListener(new ClickActionHandler(1, this, editText));
        root.addView(button);
        new AlertDialog.Builder(context).setView(root).show();
    }
}
