package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Stand-in for the UI toolkit's fragment, over the framework's Fragment so that an Activity's
 * fragment manager attaches it: its obfuscated members are the framework's attach, layout inflater
 * and context calls.
 */
class el extends Fragment {
    @Override
    public void onAttach(Activity activity) {
        X(activity);
    }

    @Override
    public void onAttach(Context context) {
        ln(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return pT(savedInstanceState);
    }

    public void X(Activity activity) {
        super.onAttach(activity);
    }

    public void ln(Context context) {
        super.onAttach(context);
    }

    public LayoutInflater pT(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    public Context qb() {
        return getContext();
    }

    /** The host's layout inflater for this fragment, unwrapped. */
    public LayoutInflater ay() {
        return super.onGetLayoutInflater(null);
    }
}
