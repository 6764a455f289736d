package good.luck;

public final class ToastSettings {
    /** The toast style that settings chose; null when none. */
    public static Object style;

    /**
     * Returns the field as it is; it may be null.
     */
    public static Object current() {
        return style;
    }
}
