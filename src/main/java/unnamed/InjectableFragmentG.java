/*
 * Extends InjectableFragmentE with nine untyped fields and no behaviour.
 */
package unnamed;

/** A fragment injected by InjectableFragmentE. */
public class InjectableFragmentG extends InjectableFragmentE {
    Object b, c, d, e, ab, ac, ad, ae, af;
}
