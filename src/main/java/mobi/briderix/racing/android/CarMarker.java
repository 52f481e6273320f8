/*
 * Marks car actors and adds no members to PositionedActor.
 */
package mobi.briderix.racing.android;

public interface CarMarker extends PositionedActor { }
