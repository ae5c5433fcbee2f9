/*
 * Holds the title view, the incoming title stream and two signal subjects that TitleObserver
 * instances apply to the view. titleView must be set before any of them fires.
 */
package unnamed;

import android.widget.TextView;

/** The video title in the actions panel: its text, visibility and style follow their streams. */
public final class TitleController {
    public TextView titleView;
    public final EventStream titleChanges;
    public final SignalSubject visibilityChanges = SignalSubject.create();
    public final SignalSubject styleChanges = SignalSubject.create();

    public TitleController(EventStream titleChanges) {
        this.titleChanges = titleChanges;
    }
}
