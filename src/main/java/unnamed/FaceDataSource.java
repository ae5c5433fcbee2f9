package unnamed;

/** The face-effect engine's source of face data, over the AR data client. */
public final class FaceDataSource {
    public FaceDataSource(ArDataClient client) {
    }
}
