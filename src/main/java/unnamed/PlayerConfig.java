/*
 * Plain mutable holder of player flags and nested configs; fields start false or null, and DEFAULT
 * is one static instance holding those initial values.
 */
package unnamed;

/** The player's part of the experiment config. */
public final class PlayerConfig {
    public static final PlayerConfig DEFAULT = new PlayerConfig();
    public SubtitlesConfig subtitlesConfig;
    public boolean scrubbingEnabled;
    public boolean scrubbingKillSwitch;
    public boolean seekEduEnabled;
    public boolean wideDoubleTapZones;
    public boolean keepHiddenOnPause;
    public FullscreenConfig fullscreenConfig;
}
