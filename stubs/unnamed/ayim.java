package unnamed;

/** Stand-in for the DI runtime's provider: the app's Provider under the runtime's name. */
interface ayim extends Provider {
}
