/*
 * Reads the caption style and font scale from the system CaptioningManager and relays the
 * manager's change callbacks to its own listeners. Each listener gets its own new SubtitlesStyle
 * for each style change. It is registered with the manager only while it has listeners, so
 * addListener and removeListener calls should come in pairs.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.CaptioningManager;
import android.view.accessibility.CaptioningManager.CaptionStyle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The user's subtitle settings, from the system's caption settings, and their listeners. */
public final class SubtitlesSettings extends CaptioningManager.CaptioningChangeListener {
    private final CaptioningManager captioning;
    /**
     * The list is copy-on-write, so a listener can add or remove listeners while a change is being
     * relayed without breaking the loop.
     */
    private final List<SubtitlesSettingsListener> listeners = new CopyOnWriteArrayList<>();

    public SubtitlesSettings(Context context) {
        this.captioning = context.getSystemService(CaptioningManager.class);
    }

    public void addListener(SubtitlesSettingsListener listener) {
        // The first listener registers this object with the manager; the last removal unregisters
        // it.
        if (listeners.isEmpty()) {
            captioning.addCaptioningChangeListener(this);
        }
        listeners.add(listener);
    }

    public void removeListener(SubtitlesSettingsListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            captioning.removeCaptioningChangeListener(this);
        }
    }

    public SubtitlesStyle getStyle() {
        return new SubtitlesStyle(captioning.getUserStyle());
    }

    public float getFontScale() {
        return captioning.getFontScale();
    }

    @Override
    public void onUserStyleChanged(CaptionStyle style) {
        for (SubtitlesSettingsListener listener : listeners) {
            listener.onStyleChanged(new SubtitlesStyle(style));
        }
    }

    @Override
    public void onFontScaleChanged(float fontScale) {
        for (SubtitlesSettingsListener listener : listeners) {
            listener.onFontScaleChanged(fontScale);
        }
    }
}
