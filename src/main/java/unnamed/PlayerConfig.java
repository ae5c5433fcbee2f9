package unnamed;

/** The player's part of the experiment config. */
public final class PlayerConfig {
    public static final PlayerConfig DEFAULT = new PlayerConfig();
    public SubtitlesConfig subtitlesConfig;
}
