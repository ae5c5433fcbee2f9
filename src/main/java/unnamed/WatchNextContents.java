/*
 * Mutable message with a case/value pair: contentsCase tells how contentsValue is to be read.
 */
package unnamed;

/** The watch-next contents; case 49399797 holds a ResultsRenderer. */
public final class WatchNextContents extends LiteMessage {
    public static final WatchNextContents DEFAULT_INSTANCE = new WatchNextContents();
    public int contentsCase;
    public Object contentsValue;
}
