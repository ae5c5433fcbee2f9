/*
 * A touch listener whose onTouch receives every touch and returns without acting on it.
 */
package unnamed;

import android.view.MotionEvent;

/** Teaches scrubbing. It sees the player's touches; none of them needs it to act yet. */
public class ScrubbingEduController implements TouchListener {
    @Override
    public void onTouch(MotionEvent event) {}
}
