/*
 * Consumer that applies boolean values from the overlay's signal streams to its buttons; the
 * constructor used fixes which buttons it drives.
 */
package unnamed;

import java.util.function.Consumer;

/** Shows the gesture overlay's states on its buttons; the tag picks play state or mode. */
public final class GestureStateObserver implements Consumer<Object> {
    private final GestureOverlayController gestures;
    private final boolean playState;

    /** Play state: the play and pause button is activated while the video plays. */
    public GestureStateObserver(GestureOverlayController gestures, Object[] playStateTag) {
        this.gestures = gestures;
        this.playState = true;
    }

    /** Mode: previous and next show only when they apply. */
    public GestureStateObserver(GestureOverlayController gestures) {
        this.gestures = gestures;
        this.playState = false;
    }

    @Override
    public void accept(Object value) {
        // Values must be Booleans: any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed. gestures.views must also be set before the first
        // value arrives.
        boolean on = (Boolean) value;
        if (playState) {
            gestures.views.playPauseButton.view.setActivated(on);
        } else {
            gestures.views.previousButton.setVisible(on, true);
            gestures.views.nextButton.setVisible(on, true);
        }
    }
}
