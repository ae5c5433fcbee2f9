package unnamed;

import android.view.View;

/** Takes clicks and long presses on the play and pause button. */
public interface PlayPauseClickHandler extends View.OnClickListener, View.OnLongClickListener {
}
