package unnamed;

/** The experiment flags and config the player reads. */
public final class ExperimentFlags {
    public boolean visibilityOverride;
    public boolean skipFullscreenCheck;
    public boolean observeVideoStage;
    private final Config config = new Config();

    public Config config() {
        return config;
    }

    /** The config part of the flags. */
    public static final class Config {
        public PlayerConfig playerConfig;
    }
}
