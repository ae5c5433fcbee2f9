package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for the AR effect engine's renderer: loads its effect on the executor, reports ready or an error, draws nothing. */
public final class ArRenderer {
    private final ArEffectsService effectsService;
    private final Executor executor;
    private final ArEffectSpec effectSpec;
    private final ArRendererListener listener;

    public ArRenderer(Context context, ArEffectsService effectsService, ArEffectsCache effectsCache, Executor executor,
            ArEffectSpec effectSpec, ArRendererListener listener) {
        this.effectsService = effectsService;
        this.executor = executor;
        this.effectSpec = effectSpec;
        this.listener = listener;
    }

    public void start() {
        executor.execute(() -> {
            if (effectsService.load(effectSpec)) {
                listener.onRendererReady();
            } else {
                listener.onRendererError();
            }
        });
    }
}
