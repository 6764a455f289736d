/*
 * Holds shared colors and a duration as public static ints, set in the static initializer when the
 * class is first initialized. Color.parseColor turns each hex string into a packed ARGB int.
 */
package good.luck;

import android.graphics.Color;

public final class ThemeColors {
  /**
   * "#55000000" is black with alpha 0x55 (85 of 255), about one third opaque.
   */
  public static int scrimColor;
  /**
   * "#7F000000" is black with alpha 0x7F (127 of 255), about half opaque.
   */
  public static int shadowColor;
  public static int animationDuration;
  /**
   * "#121212" has six digits, so Color.parseColor makes it fully opaque, giving 0xFF121212.
   */
  public static int darkSurfaceColor;

  static {
    // Flattened control flow: each state string's hash selects the next step.
    String state = "\u06e1\u06e6\u06db\u06ec\u06da\u06e1\u06d8\u06e4\u06e4\u06db\u06eb\u06e0\u06da\u06d6\u06e7\u06da\u06e1\u06dc\u06e1\u06d8\u06e4\u06dc\u06e1\u06e6\u06d6\u06ec";

    while (true) {
      // Each field stays 0 until its case runs; an unmatched hash takes default and loops with the
      // same state.
      switch (state.hashCode() ^ 0x3c1 ^ 0xfc47fe18) {
        case -1236277080:
          break;
        case -666300732:
          animationDuration = 300;
          state = "\u06da\u06ec\u06e2\u06e1\u06e1\u06e5\u06da\u06e4\u06d6\u06e4\u06e8\u06e7\u06d9\u06db\u06d8";
          continue;
        case 422956670:
          shadowColor = Color.parseColor("#7F000000");
          state = "\u06d8\u06db\u06e5\u06e4\u06d9\u06ec\u06d9\u06e2\u06e1\u06d8\u06dc\u06e0\u06e7\u06d8\u06ec\u06dc\u06d8\u06dc\u06e5\u06d8";
          continue;
        case 1265318640:
          darkSurfaceColor = Color.parseColor("#121212");
          state = "\u06d9\u06e8\u06eb\u06d9\u06e0\u06eb\u06e1\u06e7\u06df\u06e2\u06e6\u06d6\u06e6\u06e1\u06eb\u06d8\u06e8\u06e4\u06dc\u06d7\u06d7\u06d8\u06e2\u06dc\u06d8";
          continue;
        case 2074801011:
          scrimColor = Color.parseColor("#55000000");
          state = "\u06e2\u06e8\u06eb\u06ec\u06da\u06e2\u06df\u06da\u06dc\u06d8\u06e4\u06e8\u06e7\u06e6\u06eb\u06db\u06e1\u06e2\u06df\u06db\u06e6\u06e6\u06eb\u06e8\u06da";
          continue;
        default:
          continue;
      }

      // Leaves the while loop, ending static initialization.
      break;
    }
  }
}
