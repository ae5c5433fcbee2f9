/*
 * Holds a shared predicate that keeps non-null stream values and drops nulls.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class StreamFilters {
    public static final Predicate<Object> KEEP_PRESENT = Objects::nonNull;
}
