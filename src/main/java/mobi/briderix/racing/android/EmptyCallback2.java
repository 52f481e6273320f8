/*
 * Implements Marker without adding any members or behaviour of its own.
 */
package mobi.briderix.racing.android;

public class EmptyCallback2 implements Marker {
}
