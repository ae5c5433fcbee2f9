/*
 * Flags default to false, and config is a single instance made with the flags and returned by
 * every config call.
 */
package unnamed;

/** The experiment flags and config the player reads. */
public final class ExperimentFlags {
    public boolean visibilityOverride;
    public boolean skipFullscreenCheck;
    public boolean observeVideoStage;
    private final ExperimentConfig config = new ExperimentConfig();

    public ExperimentConfig config() {
        return config;
    }
}
