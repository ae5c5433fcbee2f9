/*
 * Delegates to Objects.equals: two nulls are equal, and a null never equals a non-null.
 */
package unnamed;

/** Null-safe object helpers. */
public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
