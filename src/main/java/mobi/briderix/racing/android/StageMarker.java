/*
 * Empty interface declaring no methods.
 */
package mobi.briderix.racing.android;

public interface StageMarker {
}
