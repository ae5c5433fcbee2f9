/*
 * Holds one public effect id; DEFAULT_INSTANCE is shared, so writing its field affects every
 * reader.
 */
package unnamed;

/** The AR effect a campaign shows. */
public final class ArEffectSpec extends LiteMessage {
    public static final ArEffectSpec DEFAULT_INSTANCE = new ArEffectSpec("");
    public String effectId;

    public ArEffectSpec(String effectId) {
        this.effectId = effectId;
    }
}
