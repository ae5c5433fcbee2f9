package unnamed;

/** A value made by its provider on first use. */
public final class LazyValue {
    public LazyValue(Provider provider) {
    }
}
