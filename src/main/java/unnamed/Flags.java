/*
 * Static readers of settings and experiment flags. listensToLayout reads settings.current() on
 * every call, so it follows setting changes, while the other readers read fields of the flags
 * object passed in.
 */
package unnamed;

/** Reads the flags the overlay branches on. */
public final class Flags {
    public static boolean listensToLayout(UserSettings settings) {
        return settings.current().listenToLayout;
    }

    public static boolean usesVisibilityOverride(ExperimentFlags flags) {
        return flags.visibilityOverride;
    }

    public static boolean skipsFullscreenCheck(ExperimentFlags flags) {
        return flags.skipFullscreenCheck;
    }

    public static boolean observesVideoStage(ExperimentFlags flags) {
        return flags.observeVideoStage;
    }
}
