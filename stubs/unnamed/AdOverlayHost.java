package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad service's overlay host, which is not rebuilt here: it shows the ad that the
 * stand-in player plays. The ad's view is a plain tinted panel.
 */
public class AdOverlayHost {
    /** Whether the shown ad can be skipped. */
    public final SignalSubject skipEvents = SignalSubject.create();
    private final List<AdOverlayListener> listeners = new ArrayList<>();
    private final View view;
    private boolean showing;

    public AdOverlayHost(Context context) {
        view = new View(context);
        view.setBackgroundColor(0x80FFB300);
    }

    public void addListener(AdOverlayListener listener) {
        listeners.add(listener);
    }

    public boolean isShowing() {
        return showing;
    }

    public View getView() {
        return view;
    }

    public void show(boolean showing) {
        this.showing = showing;
        ViewUtils.setVisible(view, showing);
        for (AdOverlayListener listener : listeners) {
            listener.onAdOverlayChanged(0, true);
        }
    }

    void skip() {
        show(false);
    }
}
