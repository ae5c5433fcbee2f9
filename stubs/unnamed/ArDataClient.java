package unnamed;

/** Stand-in for the client of the AR data service that face data comes from; it serves nothing. */
public final class ArDataClient {
}
