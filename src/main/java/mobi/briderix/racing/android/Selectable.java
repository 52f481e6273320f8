/*
 * Empty interface extending Marker, adding no members of its own.
 */
package mobi.briderix.racing.android;

public interface Selectable extends Marker
{
	
}
