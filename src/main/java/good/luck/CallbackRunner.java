/*
 * Runnable holding a text key and an integer mode; when run, it shows toasts through XToast and
 * posts a DispatchTask through TaskDispatcher. A loop over state strings drives it. Its steps copy
 * the mode and key into locals, branch on whether the mode is zero, and return from one shared
 * case. Every case uses break, which leaves only the switch, so the while loop ends only by
 * return.
 */
package good.luck;

import have.fun.utils.XToast;

public final class CallbackRunner implements Runnable {

  /**
   * Copied into currentMode, where zero and any nonzero value lead to different next states.
   */
  public final int mode;
  /**
   * Copied into the local text that both XToast.show calls receive.
   */
  public final String key;

  public CallbackRunner(String key, int mode) {
    this.mode = mode;
    this.key = key;
  }

  @Override
  public final void run() {
    int currentMode = 0;
    String text = null;
    // Flattened control flow: each state string's hash selects the next step.
    String state = "\u06d6\u06eb\u06d8\u06d8\u06e4\u06eb\u06e1\u06d8\u06e8\u06db\u06e8\u06d8\u06e7\u06e8\u06e6\u06e7\u06e0\u06e5\u06d8\u06d7\u06e2\u06e8";

    while (true) {
      // With no default case, an unmatched hash leaves the state unchanged and the loop repeats.
      switch (state.hashCode() ^ 0x49 ^ 0x6795da84) {
        case -1949711600:
          state = "\u06e5\u06e6\u06e4\u06e2\u06db\u06d6\u06d8\u06e1\u06e5\u06d9\u06da\u06d6\u06d7\u06dc\u06e8\u06e0";
          break;
        case -1894880835:
          state = "\u06e2\u06da\u06e1\u06e4\u06d6\u06d8\u06d8\u06db\u06e2\u06e4\u06e2\u06d8\u06d8\u06d8\u06e0\u06db\u06db\u06e1\u06e2\u06d8\u06d8\u06d7\u06d9\u06dc\u06d8\u06e6\u06e7\u06e2";
          break;
        case -1483106097:
          state = "\u06db\u06e0\u06e0\u06d6\u06df\u06e4\u06e6\u06ec\u06e5\u06d8\u06d6\u06e2\u06e8\u06d8\u06dc\u06eb\u06d7\u06e0\u06e2\u06df\u06db\u06df\u06da\u06e5\u06e7\u06d8";
          break;
        case -1394594938:
          XToast.show(text);
          state = "\u06e8\u06d9\u06eb\u06d9\u06d6\u06e8\u06d8\u06e4\u06e2\u06dc\u06d8\u06e4\u06ec\u06dc\u06d8\u06e6\u06e8\u06e8\u06d8\u06eb\u06e7\u06d6";
          break;
        case -167900581:
          // Mode 0 leads to one state; every other value, negatives included, leads to a second.
          switch (currentMode) {
            case 0:
              state = "\u06e0\u06df\u06e6\u06dc\u06e1\u06d8\u06e2\u06d9\u06dc\u06d8\u06e2\u06e4\u06e0\u06df\u06d9\u06e6\u06d8";
              break;
            default:
              state = "\u06d8\u06e7\u06e2\u06db\u06d6\u06dc\u06d8\u06e5\u06d7\u06e5\u06ec\u06e8\u06e6\u06d8\u06d6\u06e7\u06d7\u06eb\u06e1\u06df\u06d6\u06e5\u06e6";
              break;
          }
          break;
        case 82042737:
          TaskDispatcher.dispatch(new DispatchTask(1));
          state = "\u06eb\u06e5\u06ec\u06ec\u06e2\u06e5\u06dc\u06dc\u06df\u06e6\u06d9\u06e2\u06e2\u06db\u06d6\u06d8";
          break;
        case 294705969:
          state = "\u06e6\u06e4\u06db\u06db\u06e1\u06e0\u06da\u06eb\u06d8\u06d8\u06e2\u06e6\u06e5\u06d8\u06e4\u06ec\u06e6\u06e6\u06e5\u06da\u06dc\u06eb\u06d6\u06d8\u06df\u06e7\u06d7";
          break;
        case 892930469:
        case 1623685710:
          // The method's only exit; two distinct hashes share this return.
          return;
        case 1041603847:
          currentMode = this.mode;
          state = "\u06e6\u06dc\u06d7\u06e0\u06db\u06e5\u06d8\u06d9\u06dc\u06d6\u06d8\u06e7\u06e4\u06d8\u06e6\u06ec\u06e2\u06e2\u06d6\u06e5\u06d8";
          break;
        case 1252167601:
          text = this.key;
          state = "\u06eb\u06d6\u06e7\u06e1\u06e2\u06d7\u06e1\u06db\u06e4\u06df\u06ec\u06d6\u06d8\u06ec\u06da\u06d6\u06e4\u06e5\u06d7\u06df\u06e4\u06e8";
          break;
        case 1386654391:
          // Both toast cases pass the same local text, which holds null until the key has been
          // copied into it.
          XToast.show(text);
          state = "\u06da\u06e6\u06eb\u06ec\u06e0\u06e5\u06e6\u06e8\u06e7\u06e5\u06da\u06e4\u06d9\u06e2\u06e1";
          break;
      }
    }
  }
}
