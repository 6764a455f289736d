/*
 * Forwards Android animator start and end events to an AnimationCallback, calling onStart when an
 * animation begins and onEnd when it finishes. Other AnimatorListenerAdapter events keep the
 * adapter's empty behavior. In each handler, a loop mixes a state string's hash with two constants
 * to pick the switch case. The loop exits only through the case that breaks out of the switch to
 * the return.
 */
package good.luck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndStartListener extends AnimatorListenerAdapter {
  /**
   * Both forwarded events go to this field. It is set once by the constructor, and neither handler
   * checks it for null, so a null callback throws NullPointerException when its case runs.
   */
  public final AnimationCallback callback;

  public AnimationEndStartListener(AnimationCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Flattened control flow: each state string's hash selects the next step.
    String state = "\u06d9\u06e7\u06e1\u06dc\u06d8\u06e1\u06dc\u06e5\u06e2\u06e8\u06d7\u06e5\u06d8\u06d8\u06e5\u06e7\u06e6\u06ec\u06d7\u06e4\u06d7\u06db\u06e2\u06eb\u06e8\u06e8\u06dc\u06e0";
    while (true) {
      // A state whose mixed hash matches no case falls to default and loops again with the same
      // string, so only the listed cases change the state.
      switch (state.hashCode() ^ 0x75 ^ 0x4800560f) {
        case 717759127:
          break;
        case -1270231086:
          callback.onEnd();
          state = "\u06e5\u06d7\u06e4\u06d6\u06df\u06d8\u06e4\u06d9\u06dc\u06d8\u06d8\u06e4\u06dc\u06d8\u06dc\u06df\u06d7\u06e8\u06ec\u06e2\u06e1\u06e0\u06e1\u06d7\u06e0\u06d8";
          continue;
        case -1741195345:
          state = "\u06db\u06ec\u06e5\u06d8\u06db\u06e6\u06e0\u06d7\u06df\u06e2\u06ec\u06d6\u06e5\u06d7\u06d6\u06e6\u06d8\u06d8\u06e5\u06e5\u06d8\u06e7\u06da\u06d7\u06e8\u06e7\u06e4\u06d8";
          continue;
        case 1402085838:
          state = "\u06df\u06e2\u06d8\u06e8\u06e8\u06e7\u06dc\u06d8\u06d7\u06d8\u06d9\u06dc\u06e1\u06e5\u06e8\u06e6\u06e5\u06d9\u06db\u06ec\u06e1";
          continue;
        default:
          continue;
      }
      // Reached only from the case that breaks out of the switch; every continue skips this line
      // and re-evaluates the new state.
      return;
    }
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    String state = "\u06da\u06df\u06df\u06e8\u06d9\u06e8\u06e2\u06e0\u06d9\u06e7\u06d9\u06e1\u06d8\u06d8\u06e7\u06d8";
    while (true) {
      // Uses its own pair of constants; only the case that calls onStart touches the callback.
      switch (state.hashCode() ^ 0x30a ^ 0xc0dfc7d1) {
        case 778589657:
          state = "\u06da\u06e4\u06e6\u06df\u06e6\u06da\u06d8\u06d7\u06e6\u06d9\u06e2\u06db\u06e8\u06e8\u06e0";
          continue;
        case -1857051272:
          break;
        case -1802458215:
          state = "\u06e8\u06eb\u06d8\u06db\u06e5\u06e4\u06d8\u06db\u06d9\u06e6\u06eb\u06e5\u06e7\u06e2\u06dc\u06eb\u06e2\u06e5\u06ec\u06ec\u06e7\u06e8\u06e7\u06e1\u06d9\u06e4";
          continue;
        case -1717801371:
          callback.onStart();
          state = "\u06e2\u06e1\u06d6\u06e2\u06e7\u06e1\u06d8\u06e0\u06e2\u06e2\u06e2\u06dc\u06d8\u06db\u06d9\u06e7\u06e0\u06ec\u06ec\u06d9\u06e8\u06e1\u06d8\u06d6\u06e7\u06e2";
          continue;
        default:
          continue;
      }
      return;
    }
  }
}
