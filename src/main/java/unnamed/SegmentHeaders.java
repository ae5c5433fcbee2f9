/*
 * Wraps HTTP response headers with lookups by name that return null when a header is missing.
 */
package unnamed;

import java.net.http.HttpHeaders;

/** The headers of a fetched segment. */
public final class SegmentHeaders {
    private final HttpHeaders headers;

    SegmentHeaders(HttpHeaders headers) {
        this.headers = headers;
    }

    public String getString(String name) {
        // Only the first value of a repeated header is read, and a missing header gives null.
        return headers.firstValue(name).orElse(null);
    }

    public Integer getInteger(String name) {
        String value = getString(name);
        // Whitespace is trimmed before parsing, and a non-numeric value throws
        // NumberFormatException.
        return value == null ? null : Integer.valueOf(value.trim());
    }
}
