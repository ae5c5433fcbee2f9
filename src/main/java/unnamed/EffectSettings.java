package unnamed;

/** How the face-effect controller runs its effects. */
public final class EffectSettings {
    public static final EffectSettings DEFAULT = new EffectSettings();
}
