/*
 * An empty marker interface with no methods.
 */
package mobi.briderix.racing.android;

public interface MarkerInterface4 {
}
