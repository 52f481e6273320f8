/*
 * Final class with no fields or methods, usable only as a type.
 */
package mobi.briderix.racing.android;

public final class EmptyMarkerB2 {
}
