/*
 * Stand-in for room-rxjava2 (androidx.room:room-rxjava2 is not served by the registry).
 * Thrown by a generated Single query when its query returns no row.
 */
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
