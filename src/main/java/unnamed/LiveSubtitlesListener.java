/*
 * Forwards each batch of fetched cues to the timed-event queue, with the overlay as their target.
 */
package unnamed;

import java.util.List;

/** Puts a live track's fetched cues into the video's timed-event queue, to show on the view. */
public final class LiveSubtitlesListener {
    private final SubtitlesOverlay view;
    /** The queue the cues go to: the fetcher hands in the video's, null while none is recorded. */
    TimedEventQueue queue;

    public LiveSubtitlesListener(SubtitlesOverlay view, TimedEventQueue queue) {
        this.view = view;
        this.queue = queue;
    }

    public void onCuesFetched(List<SubtitleCueEvent> cues) {
        // With no queue, the cues are dropped silently.
        if (queue != null) {
            queue.addEvents(cues, view);
        }
    }
}
