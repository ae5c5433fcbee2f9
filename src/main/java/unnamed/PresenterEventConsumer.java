/*
 * Lets one Consumer class feed several streams into a SubtitlesOverlayPresenter: each public
 * constructor maps its tag's array type to a handler code, and accept switches on that code to
 * call the matching presenter method, with the event cast to that stream's type. Two tag types
 * lead to each code, and the untagged constructor, like byte[][], picks reset. Tag contents are
 * never read.
 */
package unnamed;

import com.google.android.libraries.youtube.player.features.overlay.subtitles.SubtitlesOverlayPresenter;

import java.util.function.Consumer;

/**
 * Hands one stream's events to the subtitles presenter. The array tag of the constructor tells
 * which stream, and so which of the presenter's handlers.
 */
public final class PresenterEventConsumer implements Consumer<Object> {
    /**
     * Handler codes; each needs a case in accept, except PLAYBACK_STATE, which falls to the
     * default branch.
     */
    private static final int VIDEO_STAGE = 0;
    private static final int TRACK = 1;
    private static final int REMOTE_MODE = 2;
    private static final int MEDIA_TIME = 3;
    private static final int RESET = 4;
    private static final int PLAYBACK_STATE = 5;
    private final SubtitlesOverlayPresenter presenter;
    /**
     * Fixed per instance, so one consumer always drives the same presenter method.
     */
    private final int handler;

    private PresenterEventConsumer(SubtitlesOverlayPresenter presenter, int handler) {
        this.presenter = presenter;
        this.handler = handler;
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter) {
        this(presenter, RESET);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, byte[][] tag) {
        this(presenter, RESET);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, short[] tag) {
        this(presenter, VIDEO_STAGE);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, short[][] tag) {
        this(presenter, VIDEO_STAGE);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, int[] tag) {
        this(presenter, TRACK);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, int[][] tag) {
        this(presenter, TRACK);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, boolean[] tag) {
        this(presenter, REMOTE_MODE);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, boolean[][] tag) {
        this(presenter, REMOTE_MODE);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, float[] tag) {
        this(presenter, MEDIA_TIME);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, byte[] tag) {
        this(presenter, MEDIA_TIME);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, char[] tag) {
        this(presenter, PLAYBACK_STATE);
    }

    public PresenterEventConsumer(SubtitlesOverlayPresenter presenter, char[][] tag) {
        this(presenter, PLAYBACK_STATE);
    }

    @Override
    public void accept(Object event) {
        switch (handler) {
            // A value of the wrong type throws ClassCastException here, as in the other casting
            // branches.
            case VIDEO_STAGE: presenter.onStatus((VideoStageEvent) event); break;
            case TRACK: presenter.onEvent((SubtitleTrackChangedEvent) event); break;
            case REMOTE_MODE: presenter.onMode((RemoteModeEvent) event); break;
            case MEDIA_TIME: presenter.pollFetcher((MediaTimeEvent) event); break;
            // The event is ignored, so any emission, null included, resets the presenter.
            case RESET: presenter.reset(); break;
            // Reached by PLAYBACK_STATE and by any code without its own case.
            default: presenter.onPlaybackUpdate((PlaybackStateEvent) event);
        }
    }
}
