package good.luck;

/**
 * How a popup behaves: what dismisses it, its shadow, dragging and the keyboard.
 */
public final class PopupOptions {
    /**
     * Every flag starts false and must be set to turn it on.
     */
    public boolean touchOutsideDismiss;
    public boolean backPressDismiss;
    public boolean shadowEnabled;
    public boolean dragEnabled;
    public boolean moveUpToKeyboard;
    public boolean autoDismiss;
}
