/*
 * Static, null-tolerant readers of an experiment config's player section: a null config gives a
 * null PlayerConfig, and the reload check is false whenever the config, its player config or its
 * subtitles config is null.
 */
package unnamed;

/** Reads the player's part of an experiment config. */
public final class PlayerConfigs {
    private PlayerConfigs() {}

    public static PlayerConfig getPlayerConfig(ExperimentConfig config) {
        return config == null ? null : config.playerConfig;
    }

    /** Whether subtitles reload on the ended playback state rather than on the ENDED stage. */
    public static boolean usePlaybackStateForReload(ExperimentConfig config) {
        PlayerConfig playerConfig = getPlayerConfig(config);
        return playerConfig != null && playerConfig.subtitlesConfig != null
                && playerConfig.subtitlesConfig.reloadOnPlaybackState;
    }
}
