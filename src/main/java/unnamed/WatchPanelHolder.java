/*
 * Mutable holder; panel is null while no panel is open.
 */
package unnamed;

/** The watch page's open panel, if any. */
public final class WatchPanelHolder {
    public WatchPanel panel;
}
