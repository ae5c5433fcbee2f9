/*
 * Shows an error as text or as a server renderer, each with a retry flag.
 */
package unnamed;

/** Shows playback errors. */
public interface ErrorOverlay {
    void showErrorMessage(String message, boolean retryable);

    void showErrorRenderer(ErrorRenderer renderer, boolean retryable);
}
