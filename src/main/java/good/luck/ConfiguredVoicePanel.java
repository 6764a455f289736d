/*
 * Reuses the default voice list for a folder the user registered, with the tab's title taken from
 * that registration and its own icon.
 */
package good.luck;

import have.fun.R;
import have.fun.main.panel.voicePanelPlus.PanelRegistry;

/** The voice files in a folder that the user added. */
public final class ConfiguredVoicePanel extends DefaultVoicePanel {
    /**
     * Its path is kept as the user typed it; PanelSelectAdapter.select compares this raw path, not
     * the slash-ended folder.
     */
    public final PanelRegistry.PanelConfig config;

    public ConfiguredVoicePanel(PanelRegistry.PanelConfig config) {
        this.config = config;
    }

    @Override
    public String getFolder() {
        // Adds the slash only when it is missing, so "/x/voice" and "/x/voice/" both give
        // "/x/voice/".
        return config.path.endsWith("/") ? config.path : config.path + "/";
    }

    @Override
    public Object getIcon() {
        return R.drawable.voice_configured;
    }

    @Override
    public String getTitle() {
        return config.name;
    }
}
