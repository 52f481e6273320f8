package mobi.briderix.racing.android;

/**
 * Error that actor groups pass on from act instead of printing and going on with the frame.
 */
public class FatalException extends RuntimeException {
}
