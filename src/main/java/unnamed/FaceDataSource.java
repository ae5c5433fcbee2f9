package unnamed;

/** Face data for the face-effect engine, from the AR data client. */
public final class FaceDataSource {
    public FaceDataSource(ArDataClient client) {
    }
}
