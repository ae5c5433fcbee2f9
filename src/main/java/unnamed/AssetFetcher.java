package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** The face-effect engine's asset fetcher. */
public final class AssetFetcher {
    public AssetFetcher(Context context, Executor executor) {
    }
}
