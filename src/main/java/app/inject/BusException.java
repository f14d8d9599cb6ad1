/*
 * Unchecked exception, because it extends RuntimeException, carrying a message and an optional
 * cause.
 */
package app.inject;

public class BusException extends RuntimeException {

	public BusException(String message) {
		super(message);
	}

	public BusException(String message, Throwable cause) {
		super(message, cause);
	}
}
