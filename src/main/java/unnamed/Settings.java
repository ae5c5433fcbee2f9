package unnamed;

/** The app's settings, as the scoped component is given them. */
final class Settings {
}
