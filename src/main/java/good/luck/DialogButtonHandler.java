/*
 * A dialog button listener whose mode, fixed by the constructor used, picks its job: mode 0
 * registers the typed name and a folder path as a voice panel, and mode 3 adds the typed text as a
 * new radio option. Each constructor fills only the fields its mode reads; any other mode does
 * nothing on click.
 */
package good.luck;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import have.fun.main.panel.voicePanelPlus.PanelRegistry;

public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public PathInputDialog dialog;
    public String path;
    public EditText editText;
    public RadioGroup radioGroup;
    public Context context;

    public DialogButtonHandler(PathInputDialog dialog, String path, EditText name, int mode) {
        this.dialog = dialog;
        this.path = path;
        this.editText = name;
        this.mode = mode;
    }

    /**
     * This constructor always sets mode 3; the other one leaves mode to its caller.
     */
    public DialogButtonHandler(EditText text, RadioGroup group, Context context) {
        this.editText = text;
        this.radioGroup = group;
        this.context = context;
        this.mode = 3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            // The creation time is the current time in milliseconds, and the name is taken exactly
            // as typed; PanelRegistry.add writes the entry to its JSON file at once.
            case 0:
                // The named folder becomes a voice panel
                PanelRegistry.add(new PanelRegistry.PanelConfig(editText.getText().toString(), path, System.currentTimeMillis()));
                break;
            case 3:
                // The typed text becomes a new, checked option
                RadioButton button = new RadioButton(context);
                // The button needs a fresh id because RadioGroup.check selects by id.
                button.setId(View.generateViewId());
                button.setText(editText.getText());
                radioGroup.addView(button);
                // Checking after addView selects the new option and unchecks the one checked
                // before.
                radioGroup.check(button.getId());
                break;
        }
    }
}
