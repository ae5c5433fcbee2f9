/*
 * Immutable bundle of the context and the scheduled executor the face viewer is built with.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** What the face viewer runs with: a context and the background executor. */
public final class FaceViewerDeps {
    public final Context context;
    public final ScheduledExecutorService executor;

    public FaceViewerDeps(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
