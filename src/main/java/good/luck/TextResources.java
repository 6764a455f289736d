/*
 * Static helpers the plug-in shares: UTF-8 file reading and writing, dp-to-pixel conversion,
 * random strings and sending messages through the host's message service. appContext and dataDir
 * must be set before any helper that builds a path is used. dataDir ends with a slash, and paths
 * are made by appending a name to it.
 */
package good.luck;

import android.content.Context;

import com.tencent.qqnt.kernel.nativeinterface.Contact;
import com.tencent.qqnt.kernel.nativeinterface.KernelMsgService;
import com.tencent.qqnt.kernel.nativeinterface.MsgElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.List;

/**
 * The plug-in's shared text, files and context: set by the host's application on start.
 */
public final class TextResources {
    public static Context appContext;
    public static String dataDir;

    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The data bytes as UTF-8 text; the key is not applied. */
    public static String decode(String key, byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static int dpToPx(Context context, int dp) {
        // dp times density is rounded to the nearest pixel: 70dp at density 2.75 is 192.5, which
        // rounds to 193.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static String readFile(String path) throws IOException {
        // Reads the whole file at once; a missing file throws NoSuchFileException, which is an
        // IOException.
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    public static void writeFile(String path, String text) throws IOException {
        // Files.write with no options creates the file or truncates it, so the old text is fully
        // replaced.
        Files.write(Paths.get(path), text.getBytes(StandardCharsets.UTF_8));
    }

    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62 letters and digits; a negative length
            // throws NegativeArraySizeException from the StringBuilder.
            builder.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        }
        return builder.toString();
    }

    public static void send(Contact contact, List<MsgElement> elements) {
        // Passes the contact and the elements straight to the host's sendMsg.
        KernelMsgService.sendMsg(contact, elements);
    }
}
