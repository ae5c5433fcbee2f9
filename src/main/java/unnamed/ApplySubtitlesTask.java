/*
 * Captures a presenter, a timed-event queue and a subtitles response. When run, it hands all of
 * the response's cues to the queue in one call, paired with the presenter's subtitles view.
 */
package unnamed;

import com.google.android.libraries.youtube.player.features.overlay.subtitles.SubtitlesOverlayPresenter;

/** Puts a whole track's cues into the video's timed-event queue, to show on the presenter's view. */
public final class ApplySubtitlesTask implements Runnable {
    private final SubtitlesOverlayPresenter presenter;
    private final TimedEventQueue queue;
    private final SubtitlesResponse response;

    public ApplySubtitlesTask(SubtitlesOverlayPresenter presenter, TimedEventQueue queue, SubtitlesResponse response) {
        this.presenter = presenter;
        this.queue = queue;
        this.response = response;
    }

    @Override
    public void run() {
        // The view is read when the task runs, not when it is built, so a view set on the
        // presenter in between is the one used.
        queue.addEvents(response.cues, presenter.subtitlesView);
    }
}
