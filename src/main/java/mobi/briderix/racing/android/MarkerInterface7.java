/*
 * Declares an empty interface; implementing it only gives a class this type, adding no methods.
 */
package mobi.briderix.racing.android;

public interface MarkerInterface7 {
}
