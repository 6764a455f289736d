/*
 * Implements a ReflectiveCallable whose invoke takes the ViewGroup that is the target of its first
 * ActionParams argument, walks its children by index, and sets a new LongClickHandler(0) on the
 * children that pass an ImageView test. Control runs through an outer loop keyed by a string hash
 * XOR-ed with two constants. The locals group, child, index and nextIndex carry state from one
 * case to the next. Two inner loops make the bound test and the type test, then jump back with
 * continue outer. describe returns decoded text after one key transition.
 */
package good.luck;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageLongClickBinder implements ReflectiveCallable {
   @Override
   public final Object invoke(Object... args) {
      // The key's hash XOR 0x301 XOR 0xae1e7043 selects the case; each case either updates locals
      // and sets the next key, or returns.
      String switchKey = "\u06e7\u06e2\u06dc\u06d9\u06e1\u06d7\u06d6\u06e7\u06d9\u06d8\u06dd\u06dd\u06dd\u06df\u06e3\u06e1\u06db\u06e0\u06d6\u06e2\u06dd";
      // The counter advances over two passes: one case sets nextIndex to index plus one and
      // another copies it back. For example, index 2 becomes nextIndex 3 and then index 3 before
      // child 3 is read.
      int nextIndex = 0;
      View child = null;
      int index = 0;
      ViewGroup group = null;

      // The label lets cases inside the inner loops start the next outer pass directly.
      outer:
      while(true) {
         switch (switchKey.hashCode() ^ 0x301 ^ 0xae1e7043) {
            case -1830657840:
               switchKey = "\u06ec\u06e6\u06da\u06dc\u06e1\u06e5\u06e0\u06e5\u06d6\u06d9\u06e3\u06da\u06d8\u06e4\u06d6\u06e0\u06e9";
               index = nextIndex;
               continue;
            case -1780829010:
               // Each qualifying child gets its own new handler built with code 0.
               child.setOnLongClickListener(new LongClickHandler(0));
               switchKey = "\u06d6\u06e0\u06db\u06d9\u06e0\u06d8\u06d7\u06ea\u06d7\u06e4\u06e3\u06da\u06e7\u06e2\u06d7\u06de\u06d7\u06e9\u06dc";
               continue;
            case -1759491956:
               // args must be non-empty, and args[0] must be an ActionParams whose target is a
               // ViewGroup. Otherwise an index or cast exception escapes invoke.
               group = (ViewGroup)((ActionParams)args[0]).getTarget();
               switchKey = "\u06e4\u06ea\u06e6\u06da\u06e3\u06e1\u06ec\u06d6\u06e2\u06e8\u06df\u06e2\u06e3\u06d9\u06db\u06e0";
               continue;
            case -1725780189:
               nextIndex = index + 1;
               switchKey = "\u06ea\u06df\u06d6\u06d7\u06e2\u06da\u06e5\u06e7\u06e7\u06e7\u06dc\u06ea\u06d8\u06dd\u06eb\u06e9\u06e8\u06db\u06e6\u06d6\u06eb\u06d6\u06dc\u06df";
               continue;
            case -1615794352:
               // The only exit from invoke, and it always returns null.
               return null;
            case -1387920348:
               switchKey = "\u06e4\u06d7\u06e7\u06da\u06e2\u06e5\u06d6\u06da\u06e1\u06e4\u06ec\u06db\u06dd\u06e6\u06db\u06eb\u06d8\u06e8\u06e1\u06d8\u06e7\u06d9";
               continue;
            case -1362084904:
               switchKey = "\u06d8\u06e3\u06ec\u06db\u06d6\u06ec\u06e9\u06e7\u06ec\u06e4\u06d8\u06e3\u06da\u06d6\u06de\u06d9\u06de\u06e3\u06ec\u06ec\u06ec\u06d7\u06d8\u06d6\u06d8\u06db\u06e7";
               continue;
            case -379199050:
               switchKey = "\u06d8\u06e3\u06ec\u06db\u06d6\u06ec\u06e9\u06e7\u06ec\u06e4\u06d8\u06e3\u06da\u06d6\u06de\u06d9\u06de\u06e3\u06ec\u06ec\u06ec\u06d7\u06d8\u06d6\u06d8\u06db\u06e7";
               continue;
            case 311719535: {
               // 判断子视图是否为图片
               String innerKey = "\u06ea\u06d6\u06d6\u06e0\u06e9\u06e2\u06e8\u06e9\u06db\u06e7\u06eb\u06e7\u06e5\u06e6\u06e7\u06e3\u06dc\u06e9\u06db\u06e6\u06e0\u06e6\u06d8\u06d9\u06d8\u06de";

               while(true) {
                  switch (innerKey.hashCode() ^ 0x1bf32f7b) {
                     case -1473348359:
                        // instanceof is also false for a null child, so a missing child takes the
                        // same key as a non-image.
                        innerKey = child instanceof ImageView ? "\u06da\u06ec\u06d6\u06dc\u06db\u06d7\u06ec\u06e0\u06e9\u06da\u06dc\u06e9\u06e7\u06d6\u06e4\u06e1\u06e7\u06dc\u06e7\u06dd\u06e8\u06df\u06e4\u06d6\u06d8\u06e5\u06d7" : "\u06d7\u06d7\u06e9\u06e0\u06e6\u06dc\u06e2\u06e9\u06e7\u06d8\u06d7\u06d6\u06da\u06e0\u06db\u06e9\u06e3\u06df\u06e9\u06d6\u06df\u06df";
                        continue;
                     case -458225729:
                        switchKey = "\u06e8\u06e2\u06e1\u06dc\u06d8\u06e1\u06e6\u06d6\u06ec\u06df\u06e0\u06dd\u06d6\u06da\u06dc\u06e9\u06d7\u06d6\u06da";
                        continue outer;
                     case -217342879:
                        innerKey = "\u06de\u06dd\u06e3\u06e1\u06dc\u06e0\u06dd\u06ec\u06e5\u06db\u06d7\u06e1\u06e2\u06da\u06d6\u06ec\u06e0";
                        continue;
                     case 1307091418:
                        switchKey = "\u06e4\u06e6\u06df\u06df\u06e1\u06d9\u06da\u06eb\u06da\u06e2\u06e5\u06d7\u06e8\u06d8\u06d6\u06d9\u06d6\u06df\u06e2";
                        continue outer;
                     default:
                        continue;
                  }
               }
            }
            case 1065800947:
               switchKey = "\u06dc\u06e9\u06da\u06d7\u06d8\u06dd\u06df\u06d6\u06e9\u06de\u06d7\u06de\u06e7\u06e7\u06d6\u06dc\u06da\u06e5\u06e0\u06e7\u06e9\u06de\u06eb\u06dc\u06d7\u06d6\u06d9";
               // The walk starts from the first child.
               index = 0;
               continue;
            case 1129225209:
               // getChildAt is reached after the bound test in the other inner loop.
               child = group.getChildAt(index);
               switchKey = "\u06e3\u06df\u06d8\u06eb\u06e6\u06e1\u06e6\u06e2\u06dc\u06d9\u06db\u06da\u06eb\u06dc\u06e7\u06ea\u06db\u06e4\u06e6\u06d6\u06e7\u06e5";
               continue;
            case 1417069676: {
               // 判断是否还有未处理的子视图
               String innerKey = "\u06e4\u06df\u06e2\u06de\u06df\u06d7\u06da\u06e1\u06dc\u06e7\u06db\u06d8\u06e8\u06eb\u06e3\u06ec\u06da\u06e7\u06e5\u06d6\u06d9\u06d7";

               while(true) {
                  switch (innerKey.hashCode() ^ 0x5a93db8a) {
                     case -2053358050:
                        // getChildCount is read again on every check, so children added or removed
                        // during the walk change the bound.
                        innerKey = index < group.getChildCount() ? "\u06da\u06df\u06e9\u06ea\u06e6\u06df\u06ea\u06dd\u06d9\u06e1\u06da\u06da\u06de\u06d8\u06d8\u06e2\u06e6\u06d6\u06e3\u06e1\u06e5\u06d6\u06dc\u06e8" : "\u06d8\u06d7\u06ec\u06e6\u06dc\u06e9\u06e8\u06e4\u06db\u06e5\u06e3\u06d9\u06e5\u06e6\u06ea\u06dd\u06d6\u06dd\u06ea";
                        continue;
                     case -1923475997:
                        switchKey = "\u06dd\u06e9\u06e6\u06ea\u06dd\u06da\u06e9\u06dd\u06e2\u06e2\u06eb\u06dc\u06e1\u06e3\u06d7\u06e1\u06db\u06d6\u06d6\u06e1\u06d7\u06e0\u06e8";
                        continue outer;
                     case -1119977300:
                        innerKey = "\u06eb\u06ec\u06e2\u06e9\u06e1\u06d6\u06e7\u06e7\u06df\u06d8\u06eb\u06d9\u06dd\u06e4\u06ea\u06d6\u06e6\u06e3";
                        continue;
                     case 1307103591:
                        switchKey = "\u06d9\u06e8\u06e8\u06e9\u06e7\u06e2\u06e3\u06ec\u06dd\u06d8\u06de\u06d6\u06e9\u06e1\u06d7\u06ec\u06db\u06dd\u06d6\u06ea\u06e7\u06db\u06db\u06d8\u06e7\u06de";
                        continue outer;
                     default:
                        continue;
                  }
               }
            }
            case 2024660403:
               switchKey = "\u06e4\u06e6\u06df\u06df\u06e1\u06d9\u06da\u06eb\u06da\u06e2\u06e5\u06d7\u06e8\u06d8\u06d6\u06d9\u06d6\u06df\u06e2";
               continue;
            default:
               continue;
         }
      }
   }

   @Override
   public final String describe() {
      // Only one transition happens before the return case, and decode is called on each
      // invocation with a new empty array.
      String switchKey = "\u06eb\u06e6\u06da\u06d7\u06e0\u06e3\u06e0\u06e7\u06e0\u06d6\u06e8\u06e0\u06d8\u06eb\u06d6\u06e6\u06dc";

      while(true) {
         switch (switchKey.hashCode() ^ 0x265 ^ 0x7ad0b36e) {
            case -999118030:
               return TextResources.decode("", new byte[]{});
            case 1730224514:
               switchKey = "\u06ec\u06d7\u06d6\u06d9\u06df\u06d6\u06d7\u06e0\u06d9\u06da\u06df\u06e5\u06e4\u06e3\u06e6\u06e4\u06de\u06e7\u06de\u06d6\u06e6\u06d6\u06e5\u06db";
               continue;
            default:
               continue;
         }
      }
   }
}
