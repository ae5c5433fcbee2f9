package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for the face-effect engine's asset fetcher; the stand-in controller fetches nothing. */
public final class AssetFetcher {
    public AssetFetcher(Context context, Executor executor) {
    }
}
