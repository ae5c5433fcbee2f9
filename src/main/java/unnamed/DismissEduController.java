/*
 * Holds the double-tap handler once one is set; it starts empty.
 */
package unnamed;

import j$.util.Optional;

/** Dismisses the seek education once the user has double-tap seeked. */
public class DismissEduController {
    public Optional doubleTapHandler = Optional.empty();
}
