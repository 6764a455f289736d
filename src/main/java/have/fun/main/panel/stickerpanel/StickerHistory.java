/*
 * Keeps the sent sticker paths in memory, newest first, mirrored to dataDir/sticker_history.txt
 * with one path per line. load must run before add. It reads the file only once, and later calls
 * return at once.
 */
package have.fun.main.panel.stickerpanel;

import good.luck.TextResources;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** The paths of the recently sent stickers, newest first. */
public final class StickerHistory {
    public static ArrayList<String> paths;

    public static void load() throws IOException {
        if (paths != null) {
            return;
        }
        paths = new ArrayList<>();
        File file = new File(TextResources.dataDir + "sticker_history.txt");
        if (file.exists()) {
            paths.addAll(Arrays.asList(TextResources.readFile(file.getPath()).split("\n")));
        }
    }

    public static void add(StickerData.Sticker sticker) throws IOException {
        // Removing the path first keeps each path only once: sending the sticker at index 3 again
        // moves it to index 0.
        paths.remove(sticker.path);
        paths.add(0, sticker.path);
        // The whole list is rewritten on each add, so the file always matches memory.
        TextResources.writeFile(TextResources.dataDir + "sticker_history.txt", String.join("\n", paths));
    }
}
