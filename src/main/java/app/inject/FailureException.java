/*
 * Exception carrying only a message; it passes 0 as BaseException's second argument.
 */
package app.inject;

public class FailureException extends BaseException {

	public FailureException(String message) {
		super(message, 0);
	}
}
