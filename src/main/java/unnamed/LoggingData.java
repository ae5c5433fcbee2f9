/*
 * A snapshot of a directive's tracking params, taken once in from(); later changes to the
 * directives do not show here.
 */
package unnamed;

/** The logging data the interaction logger sends with its events. */
public final class LoggingData {
    final String trackingParams;

    private LoggingData(String trackingParams) {
        this.trackingParams = trackingParams;
    }

    public static LoggingData from(LoggingDirectives directives) {
        return new LoggingData(directives.trackingParams);
    }
}
