/*
 * A non-final class that declares no members; only its type can be used.
 */
package mobi.briderix.racing.android;

public class ReservedMarker5
{
}
