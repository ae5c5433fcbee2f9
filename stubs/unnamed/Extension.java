package unnamed;

/** Stand-in for the message library's extension: a key for a field that a message may carry, and its default. */
public final class Extension {
    final Object defaultValue;

    public Extension(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
