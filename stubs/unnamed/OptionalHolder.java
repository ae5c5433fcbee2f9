package unnamed;

/** Stand-in for the face-effect engine's holder of an optional part of its controller; the stand-in uses none. */
public final class OptionalHolder {
    public OptionalHolder(Object value) {
    }
}
