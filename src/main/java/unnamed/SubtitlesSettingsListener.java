/*
 * Receives style and font-scale changes relayed from the system caption settings, plus a reset
 * signal.
 */
package unnamed;

/** Hears changes of the user's subtitle settings. */
public interface SubtitlesSettingsListener {
    void onStyleChanged(SubtitlesStyle style);

    void onFontScaleChanged(float fontScale);

    void onSettingsReset();
}
