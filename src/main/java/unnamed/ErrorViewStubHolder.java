/*
 * Inflates the error stub with an inflater built from the given context, so the view takes that
 * context's theme and resources rather than those of the stub's parent.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

/** The error view, inflated from its stub with the overlay's context. */
public final class ErrorViewStubHolder {
    private final Context context;
    private final ViewStub stub;

    public ErrorViewStubHolder(Context context, ViewStub stub) {
        this.context = context;
        this.stub = stub;
    }

    View inflate() {
        stub.setLayoutInflater(LayoutInflater.from(context));
        return stub.inflate();
    }
}
