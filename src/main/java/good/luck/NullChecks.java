/*
 * Three checks that throw NullPointerException on null and return otherwise; they differ only in
 * the message, which is either none, "<name> must not be null" or "Parameter <name> must not be
 * null".
 */
package good.luck;

public final class NullChecks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullValue(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
