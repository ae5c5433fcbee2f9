package unnamed;

import android.content.Context;

/**
 * Stand-in for the face-effect engine's renderer: runs over the camera, pauses and resumes it, loads an effect,
 * and draws a placeholder for it. It is ready once its view is attached.
 */
public final class FaceRenderer extends StandInView {
    final CameraHelper camera;
    private final Runnable onReady;
    EffectConfig effect;
    int userMode;

    public FaceRenderer(Context context, CameraHelper camera, Runnable onReady) {
        super(context, 0xFF455A64, "Face effect");
        this.camera = camera;
        this.onReady = onReady;
        camera.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onReady.run();
    }

    public void pause() {
        camera.stop();
        redraw();
    }

    public void resume() {
        camera.start();
        redraw();
    }

    void loadEffect(EffectConfig effect, int userMode) {
        this.effect = effect;
        this.userMode = userMode;
        redraw();
    }

    void unload(EffectConfig effect) {
        if (this.effect == effect) {
            this.effect = null;
        }
        redraw();
    }

    private void redraw() {
        if (effect == null) {
            show(0xFF455A64, "Face effect");
        } else if (!camera.running) {
            show(0xFF311B92, "Paused");
        } else {
            show(0xFF8E24AA, ((EffectMetadata) effect.metadataValue).effectId);
        }
    }
}
