package unnamed;

/** A value that may be absent. */
public final class OptionalValue {
    private static final OptionalValue EMPTY = new OptionalValue(null);
    private final Object value;

    private OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(java.util.Objects.requireNonNull(value));
    }

    public static OptionalValue empty() {
        return EMPTY;
    }

    public boolean isPresent() {
        return value != null;
    }

    public Object get() {
        if (value == null) {
            throw new java.util.NoSuchElementException();
        }
        return value;
    }
}
