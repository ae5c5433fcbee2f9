package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Fetches a face effect's assets for the engine. */
public final class AssetFetcher {
    public AssetFetcher(Context context, Executor executor) {
    }
}
