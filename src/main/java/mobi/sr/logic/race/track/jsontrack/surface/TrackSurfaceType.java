/*
 * Lists the kinds of surface, read by name from each surface's type field.
 */
package mobi.sr.logic.race.track.jsontrack.surface;

public enum TrackSurfaceType {
    DEFAULT, SNOW, ASPHALT, DIRT
}
