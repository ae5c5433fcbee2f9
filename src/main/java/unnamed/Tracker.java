package unnamed;

/** The component's tracker, built with default settings. */
final class Tracker {
}
