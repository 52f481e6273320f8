/*
 * Implements the stage marker interface with no members or behavior of its own.
 */
package mobi.briderix.racing.android;

public final class NoOpCallback implements StageMarker {
}
