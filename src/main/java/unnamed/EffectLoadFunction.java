/*
 * Used as a future-chain step: apply ignores the prior stage's value and returns an already
 * completed stage that holds the controller's session.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;

/** Loads a built face effect into the controller once the controller is ready. */
public final class EffectLoadFunction implements Function<Object, CompletionStage<EffectSession>> {
    private final FaceEffectController controller;
    private final EffectConfig effect;
    private final int userMode;

    public EffectLoadFunction(FaceEffectController controller, EffectConfig effect, int userMode) {
        this.controller = controller;
        this.effect = effect;
        this.userMode = userMode;
    }

    @Override
    public CompletionStage<EffectSession> apply(Object ready) {
        // load runs right here, on the thread that completes the prior stage, so anything it
        // throws escapes apply instead of completing the returned stage.
        return CompletableFuture.completedFuture(controller.load(effect, userMode));
    }
}
