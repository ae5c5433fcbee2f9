package unnamed;

/** Logs the user's interactions with the app's views. */
public class InteractionLogger {
}
