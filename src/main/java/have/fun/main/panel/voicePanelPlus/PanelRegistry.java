/*
 * Stores the registered voice folders as a JSON array of name, path and created in
 * dataDir/voice_panels.json. getConfigs parses the file again on each call, and add reads all
 * entries, appends one and rewrites the file. Errors are printed and swallowed, so callers get an
 * empty or partial list instead of an exception.
 */
package have.fun.main.panel.voicePanelPlus;

import good.luck.TextResources;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** The folders added as voice panels, kept as JSON in dataDir. */
public final class PanelRegistry {
    public static final class PanelConfig {
        public final String name;
        public final String path;
        public final long created;

        public PanelConfig(String name, String path, long created) {
            this.name = name;
            this.path = path;
            this.created = created;
        }
    }

    public static String file() {
        return TextResources.dataDir + "voice_panels.json";
    }

    public static ArrayList<PanelConfig> getConfigs() {
        ArrayList<PanelConfig> configs = new ArrayList<>();
        // No file yet means no folders have been added.
        if (!new File(file()).exists()) {
            return configs;
        }
        try {
            JSONArray array = new JSONArray(TextResources.readFile(file()));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                configs.add(new PanelConfig(object.getString("name"), object.getString("path"), object.getLong("created")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return configs;
    }

    public static void add(PanelConfig config) {
        // add rebuilds the array from getConfigs, so a file that fails to parse is overwritten
        // with the entries that were read plus the new one. No check is made for a path that is
        // already registered.
        JSONArray array = new JSONArray();
        try {
            for (PanelConfig old : getConfigs()) {
                array.put(toJson(old));
            }
            array.put(toJson(config));
            TextResources.writeFile(file(), array.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static JSONObject toJson(PanelConfig config) throws Exception {
        // put returns the same JSONObject, so the calls chain; created is stored as a long count
        // of milliseconds.
        return new JSONObject().put("name", config.name).put("path", config.path).put("created", config.created);
    }
}
