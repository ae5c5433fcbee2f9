/*
 * Plain data holder for a face effect; each case int tags how to read the Object field beside it.
 */
package unnamed;

/** A face effect as the engine loads it: its source (case 6, an AssetList), its metadata (case 5), display mode and experience. */
public final class EffectConfig extends LiteMessage {
    public static final EffectConfig DEFAULT_INSTANCE = new EffectConfig();
    public int bitField0;
    public int sourceCase;
    public Object sourceValue;
    public int metadataCase;
    public Object metadataValue;
    public int displayMode;
    /**
     * Starts empty rather than null.
     */
    public String experienceName = "";
}
