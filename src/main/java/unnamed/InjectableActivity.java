/*
 * Fragment class that adds one untyped field, ae, to InjectableActivityFragment.
 */
package unnamed;

/** A fragment whose field its component sets in one call. */
public class InjectableActivity extends InjectableActivityFragment {
    Object ae;
}
