/*
 * Contract extending BaseContract with a nested listener told a flag's new boolean value.
 */
package good.luck;

public interface BooleanCallbackSource extends BaseContract {

  interface FlagListener {
    void onFlagChanged(boolean newState);
  }
}
