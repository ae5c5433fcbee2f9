package unnamed;

import android.content.Context;

/** Stand-in for the device camera and its preview: started and stopped, it shows no frames, only its state. */
public final class CameraHelper extends StandInView {
    boolean running;

    public CameraHelper(Context context, byte[] unused) {
        super(context, 0xFF616161, "Camera off");
    }

    void start() {
        running = true;
        show(0xFF2E7D32, "Camera");
    }

    void stop() {
        running = false;
        show(0xFF616161, "Camera off");
    }
}
