package mobi.briderix.racing.android;

/**
 * Has no members, so any use rests on the type alone.
 */
public class EmptyMarker {
}
