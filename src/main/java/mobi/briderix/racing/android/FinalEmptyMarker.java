/*
 * Final class with no members; it only exists as a type.
 */
package mobi.briderix.racing.android;

public final class FinalEmptyMarker {
}
