package unnamed;

/** Stand-in for the AR engine's effect service: an effect loads when its spec names one. */
public final class ArEffectsService {
    boolean load(ArEffectSpec spec) {
        return spec.effectId != null && !spec.effectId.isEmpty();
    }
}
