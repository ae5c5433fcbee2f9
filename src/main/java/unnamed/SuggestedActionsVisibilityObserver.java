/*
 * Receives end-screen visibility values and hides the binder's actions when a value is true. A
 * false value does nothing, so the actions are not brought back here.
 */
package unnamed;

import java.util.function.Consumer;

/** Hides the suggested actions while the end screen shows. */
public final class SuggestedActionsVisibilityObserver implements Consumer<Object> {
    private final SuggestedActionsBinder binder;

    public SuggestedActionsVisibilityObserver(SuggestedActionsBinder binder) {
        this.binder = binder;
    }

    @Override
    public void accept(Object endScreenShown) {
        if ((Boolean) endScreenShown) {
            binder.hideActions();
        }
    }
}
