package good.luck;

public final class StringStore {
    public static String value;
}
