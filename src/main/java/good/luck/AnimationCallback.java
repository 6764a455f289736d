/*
 * Receives an animation's start and then its end from a listener.
 */
package good.luck;

public interface AnimationCallback {
    void onStart();

    void onEnd();
}
