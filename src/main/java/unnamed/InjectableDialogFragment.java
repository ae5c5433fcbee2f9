/*
 * Extends InjectableFragmentC with five untyped fields and no behaviour.
 */
package unnamed;

/** A dialog fragment injected by InjectableFragmentC. */
public class InjectableDialogFragment extends InjectableFragmentC {
    Object a, b, c, d, e;
}
