/*
 * Both callbacks take no arguments, so a listener can tell success from failure but learns nothing
 * more.
 */
package unnamed;

/** Told when the AR renderer is ready or has failed; in the app, called on the main executor. */
public interface ArRendererListener {
    void onRendererReady();

    void onRendererError();
}
