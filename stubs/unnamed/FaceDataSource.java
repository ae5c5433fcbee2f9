package unnamed;

/** Stand-in for the face-effect engine's source of face data, over the AR data client; the stand-in reads none. */
public final class FaceDataSource {
    public FaceDataSource(ArDataClient client) {
    }
}
