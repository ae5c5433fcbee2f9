package unnamed;

/** The environment the app runs in, as the scoped component is given it. */
final class Environment {
}
