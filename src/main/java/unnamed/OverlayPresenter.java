/*
 * Fans the overlay's state out to registered ControlsLayer objects. Player state, controls state
 * and display mode are cached by each setter and replayed to a layer when addLayer registers it,
 * so layers may be added before or after states arrive. Visibility travels through a SignalSubject
 * carrying a Pair, which hide publishes and each layer's subscription unpacks. The other subjects
 * are public streams for outside code.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the overlay's states to its layers. A layer added late starts from the current states;
 * visibility goes out as a (shown, animate) pair.
 */
public class OverlayPresenter {
    public final SignalSubject visibility = SignalSubject.create();
    public final SignalSubject controlsFlag = SignalSubject.create();
    public final SignalSubject recoveryPending = SignalSubject.create();
    public final SignalSubject touchBlocked = SignalSubject.create();
    public final SignalSubject miniplayer = SignalSubject.create();
    public final SignalSubject adOverlayShown = SignalSubject.create();
    private final List<ControlsLayer> layers = new ArrayList<>();
    private PlayerState playerState;
    private ControlsState controlsState;
    private DisplayMode displayMode;

    public void addLayer(ControlsLayer layer) {
        layers.add(layer);
        // Null means that state was never set, so nothing is replayed; the layer gets it when the
        // setter first runs.
        if (playerState != null) {
            layer.onPlayerState(playerState);
        }
        if (controlsState != null) {
            layer.onControlsState(controlsState);
        }
        if (displayMode != null) {
            layer.onDisplayMode(displayMode);
        }
        // Each addLayer adds its own subscription, so adding the same layer twice makes it get
        // every visibility event twice.
        visibility.subscribe(value -> {
            Pair<Boolean, Boolean> shown = (Pair<Boolean, Boolean>) value;
            layer.onVisibility(shown.first, shown.second);
        });
    }

    public void setPlayerState(PlayerState state) {
        playerState = state;
        for (ControlsLayer layer : layers) {
            layer.onPlayerState(state);
        }
    }

    public void setControlsState(ControlsState state) {
        controlsState = state;
        for (ControlsLayer layer : layers) {
            layer.onControlsState(state);
        }
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        for (ControlsLayer layer : layers) {
            layer.onDisplayMode(mode);
        }
    }

    /**
     * Scrubbing is forwarded but not cached, so a layer added mid-scrub does not learn of it.
     */
    public void setScrubbing(boolean scrubbing) {
        for (ControlsLayer layer : layers) {
            layer.onScrubbing(scrubbing);
        }
    }

    /**
     * Publishes (false, animate): hide(true) reaches each layer as onVisibility(false, true).
     */
    public void hide(boolean animate) {
        visibility.publish(Pair.create(false, animate));
    }
}
