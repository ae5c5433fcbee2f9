package unnamed;

/** Stand-in for the AR engine's cache of loaded effects; it keeps nothing. */
public final class ArEffectsCache {
}
