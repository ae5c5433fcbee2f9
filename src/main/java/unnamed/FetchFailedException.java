/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package unnamed;

/** A segment fetch the server refused: the live track stops fetching. */
public final class FetchFailedException extends Exception {
    public FetchFailedException(String message) {
        super(message);
    }
}
