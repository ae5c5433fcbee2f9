/*
 * Keeps one shared default instance, built with the no-argument constructor.
 */
package unnamed;

/** A thumbnail image. */
public final class ThumbnailDetails extends LiteMessage {
    public static final ThumbnailDetails DEFAULT_INSTANCE = new ThumbnailDetails();
}
