package unnamed;

/** The ad timer's clock, a value made on first use; the overlay only hands it on. */
public final class LazyValue {
}
