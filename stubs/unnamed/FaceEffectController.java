package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/** Stand-in for the face-effect engine's controller: ready once its renderer's view is attached, loads effects as sessions. */
public final class FaceEffectController {
    public final FaceRenderer renderer;
    public final List<EffectSession> sessions = new CopyOnWriteArrayList<>();
    public View view;
    public final CompletableFuture<Object> readyFuture = new CompletableFuture<>();
    public final Executor loadExecutor;
    public final Executor callbackExecutor;

    public FaceEffectController(Context context, AssetFetcher assetFetcher, FaceDataSource dataSource,
            Executor backgroundExecutor, Executor loadExecutor, Executor callbackExecutor, CameraHelper camera,
            OptionalHolder options, EffectSettings settings, FaceViewerLogger logger) {
        // The stand-in fetches, reads and logs nothing, so its renderer takes only the context and the camera.
        renderer = new FaceRenderer(context, camera, () -> readyFuture.complete(null));
        view = renderer;
        this.loadExecutor = loadExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    EffectSession load(EffectConfig effect, int userMode) {
        renderer.loadEffect(effect, userMode);
        EffectSession session = new EffectSession(renderer, effect);
        sessions.add(session);
        return session;
    }
}
