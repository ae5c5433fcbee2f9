/*
 * Interface a host uses to drive a presenter: put data into its view, track attach and detach,
 * then unbind it.
 */
package unnamed;

import android.view.View;

/** Shows one piece of data in its view; the host presents it, attaches and detaches it, and unbinds it. */
public interface ComponentPresenter {
    View getView();

    void present(PresentContext presentContext, Object data);

    void unbind(UnbindContext unbindContext);

    void onAttached();

    void onDetached();
}
