/*
 * Implements Marker and adds no members, so its instances carry only the type.
 */
package mobi.briderix.racing.android;

public class EmptyHandler implements Marker {
}
