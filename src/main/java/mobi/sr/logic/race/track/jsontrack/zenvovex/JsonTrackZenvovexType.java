/*
 * Declares an enum whose only constant is DEFAULT.
 */
package mobi.sr.logic.race.track.jsontrack.zenvovex;

public enum JsonTrackZenvovexType {
    DEFAULT;
}
