/*
 * Extends InjectableActivityFragmentB with fourteen untyped fields and no behaviour.
 */
package unnamed;

/** A fragment injected by InjectableActivityFragmentB. */
public class InjectableActivityFragmentImpl extends InjectableActivityFragmentB {
    Object ae, af, ah, ai, aj, ak, al, am, an, ao, aB, ap, ax, ay;
}
