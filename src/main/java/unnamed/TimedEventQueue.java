/*
 * Maps each cue to the overlay that shows it. On each media time, it adds cues that have become
 * due and removes cues no longer due, using the active set so each change reaches the view only
 * once. The methods are synchronized, so adds and removals cannot interleave with a pass.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A video's queue of timed events: as media time passes, each cue shows on its view from its start
 * to its end time.
 */
public final class TimedEventQueue {
    private final Map<SubtitleCueEvent, SubtitlesOverlay> events = new LinkedHashMap<>();
    private final Set<SubtitleCueEvent> active = new HashSet<>();

    public synchronized void addEvents(Iterable<SubtitleCueEvent> cues, SubtitlesOverlay view) {
        for (SubtitleCueEvent cue : cues) {
            events.put(cue, view);
        }
    }

    public synchronized void removeEvents(Class eventClass) {
        events.keySet().removeIf(eventClass::isInstance);
        active.removeIf(eventClass::isInstance);
    }

    /** Called by the player as media time passes (on the main thread). */
    public synchronized void onMediaTime(long timeMs) {
        events.forEach((cue, view) -> {
            // The end time is exclusive: a cue from 1000 to 3000 ms shows for times 1000 through
            // 2999 and leaves at 3000.
            boolean due = cue.startMs <= timeMs && timeMs < cue.endMs;
            if (due && active.add(cue)) {
                view.addCue(cue);
            } else if (!due && active.remove(cue)) {
                view.removeCue(cue);
            }
        });
    }
}
