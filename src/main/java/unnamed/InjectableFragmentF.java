/*
 * Extends InjectableFragmentD with eight untyped fields and one awma field.
 */
package unnamed;

/** A fragment injected by InjectableFragmentD. */
public class InjectableFragmentF extends InjectableFragmentD {
    Object a, b, c, d, e, ab, ac, ad;
    awma ae;
}
