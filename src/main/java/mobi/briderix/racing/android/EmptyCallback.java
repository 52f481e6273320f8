package mobi.briderix.racing.android;

/**
 * Has no members of its own.
 */
public class EmptyCallback
implements Marker
{
}
