/*
 * Each call builds a new Tracker with default settings.
 */
package unnamed;

/** Makes the objects that are built with default settings. */
final class Defaults {
    static Tracker create() {
        return new Tracker();
    }
}
