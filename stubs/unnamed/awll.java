package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * Stand-in for the DI runtime's fragment component manager: one per fragment, it builds the
 * fragment's component from its host Activity's and wraps contexts for the fragment.
 */
final class awll {
    private final el fragment;
    private Object component;

    awll(el fragment) {
        this.fragment = fragment;
    }

    /** The fragment's component, built once from the provider its host Activity's component is. */
    synchronized Object lc() {
        if (component == null) {
            component = ((ayim) ((awlv) fragment.getActivity()).lc()).get();
        }
        return component;
    }

    /** The Activity under a context's wrappers. */
    static Context a(Context context) {
        return ContextUtils.findActivity(context);
    }

    /**
     * The fragment argument is ignored here, unlike the DI runtime's wrapper, which keeps the
     * fragment and lets it go once the fragment is destroyed.
     */
    static ContextWrapper b(Context base, el fragment) {
        return new FragmentContext(LayoutInflater.from(base));
    }

    static Context c(LayoutInflater inflater, el fragment) {
        return new FragmentContext(inflater);
    }

    /** A fragment's context: its layout inflater inflates with this context. */
    private static final class FragmentContext extends ContextWrapper {
        private final LayoutInflater inflater;

        FragmentContext(LayoutInflater base) {
            super(base.getContext());
            inflater = base.cloneInContext(this);
        }

        @Override
        public Object getSystemService(String name) {
            return LAYOUT_INFLATER_SERVICE.equals(name) ? inflater : super.getSystemService(name);
        }
    }
}
