/*
 * Scans dataDir/sticker/ on each call to loadGroups. Each subfolder becomes a group named after
 * it, and each file in it becomes a sticker holding its path and pixel size. Folders and files are
 * sorted by path, so their order follows their names. buildElements turns one sticker into the
 * element list that a message send takes.
 */
package have.fun.main.panel.stickerpanel;

import android.graphics.BitmapFactory;

import com.tencent.qqnt.kernel.nativeinterface.MsgElement;

import good.luck.TextResources;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The stickers on disk: one group per folder under dataDir/sticker/, one sticker per image in it.
 */
public final class StickerData {
    public static final class Sticker {
        public String id;
        public String name;
        public String path;
        public String url;
        public int width;
        public int height;
    }

    public static final class StickerGroup {
        public String groupId;
        public String name;
        public final ArrayList<Sticker> stickers = new ArrayList<>();
    }

    public static ArrayList<StickerGroup> loadGroups() {
        ArrayList<StickerGroup> groups = new ArrayList<>();
        // listFiles returns null when the folder is missing or cannot be read; that case gives an
        // empty list.
        File[] folders = new File(TextResources.dataDir + "sticker/").listFiles(File::isDirectory);
        if (folders == null) {
            return groups;
        }
        Arrays.sort(folders);
        for (File folder : folders) {
            StickerGroup group = new StickerGroup();
            // The folder name serves as both the group's id and its display name.
            group.groupId = folder.getName();
            group.name = folder.getName();
            File[] files = folder.listFiles(File::isFile);
            Arrays.sort(files);
            for (File file : files) {
                // With inJustDecodeBounds set, decodeFile reads only the image header and fills
                // outWidth and outHeight without loading pixels; for a file that is not an image
                // both are -1.
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), bounds);
                Sticker sticker = new Sticker();
                sticker.id = file.getName();
                sticker.name = file.getName();
                sticker.path = file.getPath();
                // No url is set, since each sticker is sent from its local path.
                sticker.url = "";
                sticker.width = bounds.outWidth;
                sticker.height = bounds.outHeight;
                group.stickers.add(sticker);
            }
            groups.add(group);
        }
        return groups;
    }

    /** The message elements that send a sticker: one picture. */
    public static ArrayList<MsgElement> buildElements(StickerGroup group, Sticker sticker) {
        ArrayList<MsgElement> elements = new ArrayList<>();
        // The element is built from the sticker's path, url, width and height, in that order.
        elements.add(new MsgElement(sticker.path, sticker.url, sticker.width, sticker.height));
        return elements;
    }
}
