package unnamed;

/** Told when the AR renderer is ready or has failed; called on the engine's thread. */
public interface ArRendererListener {
    void onRendererReady();

    void onRendererError();
}
