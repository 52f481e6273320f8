/*
 * Marker interface that joins SizedItem and Sized2 without adding members.
 */
package mobi.briderix.racing.android;

public interface ColorCommandHolder extends SizedItem, Sized2
{
}
