package unnamed;

/** Holds the configuration an Activity's fragments are given. */
final class ConfigHolder {
}
