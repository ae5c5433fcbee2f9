/*
 * A holder of constants only, which cannot be instantiated, for the older event stream keys.
 */
package unnamed;

/** Keys of the older player's event streams. */
public final class LegacyEventKeys {
    public static final String mediaTimeSource = "mediaTime.v1";

    private LegacyEventKeys() {}
}
