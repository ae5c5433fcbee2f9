package unnamed;

/** The app's configuration, as the scoped component is given it. */
final class Configuration {
}
