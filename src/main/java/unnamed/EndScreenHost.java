/*
 * Inflates the end screen lazily and publishes its visibility on events: true when it is shown,
 * false when it is hidden.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

/** The end screen, inflated when a video first ends; its events say whether it shows. */
public final class EndScreenHost {
    public final SharedEventSource events = new SharedEventSource();
    private final ViewStub stub;
    private View view;

    public EndScreenHost(ViewStub stub, View actionsView, ScrubberHost scrubberHost, InteractionLogger logger,
            TimeoutPolicy timeoutPolicy, TimeBarController timeBar, SeekGuideController seekGuide,
            ExperimentFlags flags) {
        this.stub = stub;
    }

    void show() {
        if (view == null) {
            view = stub.inflate();
        }
        view.setVisibility(View.VISIBLE);
        // True goes out on every show, even when the view is already visible, so listeners can see
        // repeats.
        events.publish(true);
    }

    void hide() {
        // False goes out only when the view really changes from shown to hidden; a hide before any
        // show publishes nothing.
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            events.publish(false);
        }
    }
}
