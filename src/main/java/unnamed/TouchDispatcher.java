package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Hands a view's touch events to each of its listeners. */
public class TouchDispatcher {
    public final List<TouchListener> listeners = new ArrayList<>();
    private View.OnLongClickListener longPressListener;

    public void addListener(TouchListener listener) {
        listeners.add(listener);
    }

    public void setLongPressListener(View.OnLongClickListener listener) {
        longPressListener = listener;
    }

    /** The view takes every touch, so that its listeners see each gesture to its end. */
    public void attach(View view) {
        view.setClickable(true);
        if (longPressListener != null) {
            view.setOnLongClickListener(longPressListener);
        }
        view.setOnTouchListener((touched, event) -> {
            for (TouchListener listener : listeners) {
                listener.onTouch(event);
            }
            return false;
        });
    }
}
