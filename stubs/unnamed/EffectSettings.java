package unnamed;

/** Stand-in for the face-effect engine's settings for how its controller runs effects; the stand-in reads none. */
public final class EffectSettings {
    public static final EffectSettings DEFAULT = new EffectSettings();
}
