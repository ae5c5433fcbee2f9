/*
 * Keeps the provider of the AR data client and offers a null check that throws with a fixed
 * message.
 */
package unnamed;

public final class FaceDataSourceFactory {
    public final Provider clientProvider;

    public FaceDataSourceFactory(Provider clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static void checkNotNull(Object argument) {
        if (argument == null) {
            throw new NullPointerException("AR data client is null");
        }
    }
}
