package good.luck;

/** The arguments of a hooked call: the object it was made on. */
public final class ActionParams {
    public final Object target;

    /**
     * Keeps the call's receiver exactly as given; nothing here rejects null.
     */
    public ActionParams(Object target) {
        this.target = target;
    }

    public Object getTarget() {
        return target;
    }
}
