/*
 * A panel tab with one button that toggles recording from the microphone, where a null recorder
 * means idle. start sets MediaRecorder up in the order its API requires (source, format, encoder,
 * file, prepare, start), and stop releases it. onHide and onDestroy stop a running take so that
 * leaving the tab ends the recording.
 */
package good.luck;

import android.content.Context;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.Button;

import have.fun.R;

import java.io.File;
import java.io.IOException;

/** One button: the first press records into dataDir/voice/, the next stops. */
public final class RecordVoicePanel implements PanelCallback {
    public Context context;
    public Button button;
    public MediaRecorder recorder;

    @Override
    public void attach(Context context) {
        this.context = context;
    }

    @Override
    public Object getIcon() {
        return R.drawable.voice_record;
    }

    @Override
    public String getTitle() {
        return "Record";
    }

    @Override
    public void onCreate() {
        button = new Button(context);
        button.setText("Record");
        // The click decides by recorder alone, and start and stop also set the button label, so
        // the label follows the state.
        button.setOnClickListener(view -> {
            if (recorder == null) {
                start();
            } else {
                stop();
            }
        });
    }

    public void start() {
        File folder = new File(TextResources.dataDir + "voice/");
        folder.mkdirs();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Each take is a new .m4a file named after the current time in milliseconds, inside
        // dataDir/voice/, which the default voice tab lists.
        recorder.setOutputFile(new File(folder, System.currentTimeMillis() + ".m4a").getPath());
        // If prepare fails, the recorder is released and cleared, so the next press starts over
        // and the label stays "Record".
        try {
            recorder.prepare();
        } catch (IOException e) {
            recorder.release();
            recorder = null;
            return;
        }
        recorder.start();
        button.setText("Stop");
    }

    public void stop() {
        recorder.stop();
        recorder.release();
        // Clearing the field returns the toggle to idle, so the next press records again.
        recorder = null;
        button.setText("Record");
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
        if (recorder != null) {
            stop();
        }
    }

    @Override
    public View getView() {
        return button;
    }

    @Override
    public void onDestroy() {
        // Reuses onHide, which does nothing when no take is running.
        onHide();
    }
}
