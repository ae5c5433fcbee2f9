/*
 * Adapts the overlay's streams to one Consumer type: each public constructor takes an array tag
 * whose static type alone picks the stream, stores a matching stream code, and accept switches on
 * that code to call the overlay. The tag arrays' contents are never read. Values are cast to the
 * type each stream carries, so a value of another type throws ClassCastException in accept.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.overlay.YouTubeControlsOverlay;

import java.util.function.Consumer;

/** Carries one of the overlay's streams to the overlay; the tag picks the stream, as the comment on each says. */
public final class OverlayStreamObserver implements Consumer<Object> {
    /**
     * Stream codes; each must be distinct, and all but SHOW_CONTROLS need their own case in
     * accept.
     */
    private static final int SUGGESTED_ACTIONS = 0;
    private static final int VIDEO_STAGE = 1;
    private static final int VISIBILITY_OVERRIDE = 2;
    private static final int PLAYER_STATE = 3;
    private static final int AD_UPDATE = 4;
    private static final int AD_STATE = 5;
    private static final int FULLSCREEN = 6;
    private static final int SHOW_CONTROLS = 7;
    private final YouTubeControlsOverlay overlay;
    /**
     * Fixed at construction; picks the branch accept runs for every value.
     */
    private final int stream;

    /** Suggested actions appearing or going: the actions panel is refreshed. */
    public OverlayStreamObserver(YouTubeControlsOverlay overlay, int[][] tag) {
        this(overlay, SUGGESTED_ACTIONS);
    }

    /** Video stage events. */
    public OverlayStreamObserver(YouTubeControlsOverlay overlay, boolean[] tag) {
        this(overlay, VIDEO_STAGE);
    }

    /** The player size's OverlayConfig overrides. */
    public OverlayStreamObserver(YouTubeControlsOverlay overlay, float[] tag) {
        this(overlay, VISIBILITY_OVERRIDE);
    }

    /** Player states. */
    public OverlayStreamObserver(YouTubeControlsOverlay overlay, byte[][] tag) {
        this(overlay, PLAYER_STATE);
    }

    /** Whether the ad's UI shows. */
    public OverlayStreamObserver(YouTubeControlsOverlay overlay, char[][] tag) {
        this(overlay, AD_UPDATE);
    }

    /** Whether an ad plays. */
    public OverlayStreamObserver(YouTubeControlsOverlay overlay, short[][] tag) {
        this(overlay, AD_STATE);
    }

    /** Whether the video offers fullscreen. */
    public OverlayStreamObserver(YouTubeControlsOverlay overlay, short[] tag) {
        this(overlay, FULLSCREEN);
    }

    /** Signals to show the controls and keep them. */
    public OverlayStreamObserver(YouTubeControlsOverlay overlay, int[] tag) {
        this(overlay, SHOW_CONTROLS);
    }

    /**
     * Shared by all tagged constructors; private, so no raw code can be passed from outside.
     */
    private OverlayStreamObserver(YouTubeControlsOverlay overlay, int stream) {
        this.overlay = overlay;
        this.stream = stream;
    }

    @Override
    public void accept(Object value) {
        switch (stream) {
            // The value itself is ignored; any emission triggers a refresh of the controls.
            case SUGGESTED_ACTIONS:
                overlay.refreshControls();
                break;
            case VIDEO_STAGE:
                overlay.onVideoStage((VideoStageEvent) value);
                break;
            case VISIBILITY_OVERRIDE:
                // The new config is assigned before updateForcedVisibility is called, so the call
                // finds it already in the field.
                overlay.overlayConfig = (OverlayConfig) value;
                overlay.updateForcedVisibility();
                break;
            case PLAYER_STATE:
                overlay.setPlayerState((PlayerState) value);
                break;
            case AD_UPDATE:
                // Unboxing a null Boolean here throws NullPointerException; the same holds for the
                // two Boolean branches below.
                overlay.setAdVisible((Boolean) value);
                break;
            case AD_STATE:
                overlay.setAdPlaying((Boolean) value);
                break;
            case FULLSCREEN:
                overlay.fullscreenAvailability.setAvailable(ButtonKind.FULLSCREEN, (Boolean) value);
                break;
            // Reached by SHOW_CONTROLS and by any code without its own case; the value is ignored.
            default:
                overlay.showAndKeep();
        }
    }
}
