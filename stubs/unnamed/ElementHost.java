package unnamed;

import android.content.Context;

/** Stand-in for the element renderer: binds an element to its placeholder view and releases it. */
public final class ElementHost {
    public final StandInView view;
    ElementModel model;

    public ElementHost(Context context) {
        view = new StandInView(context, 0xFF8D6E00, "Element");
    }

    public void bindElement(PresentContext presentContext, ElementModel model) {
        this.model = model;
    }

    public void release(UnbindContext unbindContext) {
        model = null;
    }
}
