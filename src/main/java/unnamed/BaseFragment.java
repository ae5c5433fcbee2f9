/*
 * The fields are package-private, so components in this package can assign them directly.
 */
package unnamed;

/** The app's fragment base, with the fields every injected fragment over it is given. */
class BaseFragment extends el {
    awma ao;
    Object as, ap, aq, ar;
}
