package mobi.briderix.racing.android;

/**
 * Dummy.
 */
public class EmptyContent {
}
