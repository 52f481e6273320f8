package mobi.briderix.racing.android;

/**
 * Has no members. Only the type itself is used.
 */
public class EmptyMarker {
}
