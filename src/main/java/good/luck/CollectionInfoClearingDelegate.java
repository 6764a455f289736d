/*
 * Accessibility delegate whose node-info hook runs the base AccessibilityDelegateCompat
 * initialization and sets the node's collection info to null. As a result, accessibility services
 * are not given row and column counts for the host view. A hashed state string chooses each step
 * in a loop that returns once the break case is reached.
 */
package good.luck;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class CollectionInfoClearingDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Flattened control flow: each state string's hash selects the next step.
        String state = "\u06d6\u06dc\u06da\u06d9\u06d6\u06eb\u06db\u06ec\u06e1\u06d8\u06e2\u06e4\u06e4\u06e0\u06eb\u06da\u06e4\u06dc\u06e6\u06d8";
        while (true) {
            // Unmatched hashes take default and loop again with the unchanged state.
            switch (state.hashCode() ^ 0x218 ^ 0xce1fa301) {
                case 1578173746:
                    // Passing null removes whatever collection info the node carried, so services
                    // no longer describe the host as a list or grid.
                    info.setCollectionInfo(null);
                    state = "\u06da\u06db\u06d6\u06d8\u06d6\u06d9\u06e1\u06d8\u06e8\u06d9\u06e0\u06e4\u06df\u06e5\u06d6\u06e6\u06e7\u06e8\u06e6\u06e2";
                    continue;
                case 598531456:
                    state = "\u06db\u06e8\u06dc\u06d8\u06d6\u06e6\u06dc\u06d8\u06e4\u06d9\u06e4\u06ec\u06e6\u06d8\u06d6\u06e1\u06d8\u06d8\u06dc\u06e1\u06dc";
                    continue;
                case 2012473219:
                    // Lets the base delegate fill the node as usual; in this method only the
                    // collection info is overridden.
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    state = "\u06e7\u06e4\u06d8\u06d8\u06e1\u06d7\u06db\u06e8\u06d7\u06e0\u06e8\u06ec\u06e5\u06d8\u06df\u06e6\u06d9\u06e1\u06d9\u06d8\u06e2\u06dc\u06ec\u06e0\u06d9\u06e8";
                    continue;
                case -1913853775:
                    state = "\u06e5\u06df\u06ec\u06eb\u06eb\u06e6\u06d8\u06e2\u06e8\u06d6\u06dc\u06e7\u06ec\u06eb\u06e8\u06db\u06d7\u06da\u06e6\u06db\u06eb\u06db";
                    continue;
                case -1912931256:
                    state = "\u06e5\u06eb\u06e0\u06da\u06dc\u06e7\u06d8\u06e6\u06d9\u06e6\u06df\u06dc\u06e7\u06d8\u06e6\u06e0\u06e8";
                    continue;
                case -1117983940:
                    break;
                default:
                    continue;
            }
            // Reached only from the case that breaks out of the switch.
            return;
        }
    }
}
