package good.luck;

/**
 * One flag for the whole process, shared by every caller.
 */
public final class PanelGuard {
    /** While set, the older voice panel does not open. */
    public static boolean blocked;
}
