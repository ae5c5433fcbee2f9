/*
 * Writes each interaction as one Android info log line, appending the tracking params of whichever
 * LoggingData was attached last.
 */
package unnamed;

/** Logs the user's interactions with the app's views. */
public class InteractionLogger {
    private LoggingData loggingData;

    /** Sends the given logging data with the interactions logged from now on. */
    public void attachLoggingData(LoggingData data) {
        loggingData = data;
    }

    public void logInteraction(InteractionEventType type, String subject) {
        // With no data attached, the line is just the type and the subject, e.g.
        // AR_CAMERA_PERMISSION_DENIED x.
        android.util.Log.i("Interaction", type + " " + subject
                + (loggingData == null ? "" : " " + loggingData.trackingParams));
    }
}
