/*
 * Each call carries the drag delta as a float, so one listener can follow a drag from its first
 * call to its last.
 */
package unnamed;

/** Hears vertical drags: begin, each move, finish, with the drag's delta. */
public interface ScrollListener {
    void onScrollBegin(float delta);

    void onScroll(float delta);

    void onScrollFinish(float delta);
}
