package unnamed;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** The launcher: builds the app's parts and shows the player screen. */
public class MainActivity extends LifecycleActivity implements awlv {
    /** The player surface, with the overlays over it. */
    FrameLayout playerFrame;
    /** The camera-effect presenters' views, below the player. */
    LinearLayout effectsRow;
    /** The scoped component, made from the app's root component. */
    ComponentImpl2 serviceComponent;
    /** The activity-level component, which this Activity's fragments are built from. */
    ComponentImpl activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        playerFrame = new FrameLayout(this);
        playerFrame.setBackgroundColor(Color.BLACK);
        screen.addView(playerFrame, new LinearLayout.LayoutParams(-1, 0, 1f));
        effectsRow = new LinearLayout(this);
        screen.addView(effectsRow, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(screen);
        App app = (App) getApplication();
        serviceComponent = new ComponentImpl2(app.a, getString(R.string.app_name), versionCode(), new Settings(),
                new AccountProvider(), true, new Configuration(), new Environment());
        activityComponent = new ComponentImpl(app);
    }

    @Override
    public Object lc() {
        return activityComponent;
    }

    private int versionCode() {
        try {
            return (int) getPackageManager().getPackageInfo(getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
