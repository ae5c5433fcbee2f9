package unnamed;

/** A panel of the watch page. */
public interface WatchPanel {
}
