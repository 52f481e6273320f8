/*
 * Empty class with no fields or methods; its instances carry no state.
 */
package mobi.briderix.racing.android;

public class SpacerMarker {}
