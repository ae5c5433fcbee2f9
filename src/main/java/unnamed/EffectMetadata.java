/*
 * Plain holder; effectId starts empty, and thumbnail stays null until it is set.
 */
package unnamed;

/** A face effect's id and thumbnail. */
public final class EffectMetadata extends LiteMessage {
    public static final EffectMetadata DEFAULT_INSTANCE = new EffectMetadata();
    public int bitField0;
    public String effectId = "";
    public ThumbnailDetails thumbnail;
}
