/*
 * Extends InjectableFragmentExtended with two untyped fields and one awma field.
 */
package unnamed;

/** A fragment injected by InjectableFragmentExtended. */
public class InjectableFragmentImpl extends InjectableFragmentExtended {
    Object cj, ck;
    awma cl;
}
