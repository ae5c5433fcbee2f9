package unnamed;

/** Stand-in for the face-effect engine's session: a face effect loaded into the renderer, until released. */
public final class EffectSession {
    private final FaceRenderer renderer;
    private final EffectConfig effect;

    EffectSession(FaceRenderer renderer, EffectConfig effect) {
        this.renderer = renderer;
        this.effect = effect;
    }

    public void release() {
        renderer.unload(effect);
    }
}
