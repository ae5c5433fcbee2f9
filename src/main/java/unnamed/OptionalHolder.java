package unnamed;

/** An optional part of the face-effect controller; null when absent. */
public final class OptionalHolder {
    public OptionalHolder(Object value) {
    }
}
