/*
 * Every bind inflates the stub, and the listener set on the result reports each touch to the
 * registry without consuming it, since it returns false.
 */
package unnamed;

/** Binds a view holder: inflates its view, whose touches then count as user interaction. */
public class ViewBinder {
    public void bind(ErrorViewStubHolder holder, ListenerRegistry registry) {
        holder.inflate().setOnTouchListener((view, event) -> {
            registry.onTouch(event);
            return false;
        });
    }
}
