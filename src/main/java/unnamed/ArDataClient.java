package unnamed;

/** The client of the AR data service that face data comes from. */
public final class ArDataClient {
}
