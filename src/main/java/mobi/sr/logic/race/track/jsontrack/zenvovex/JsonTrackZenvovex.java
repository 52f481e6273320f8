/*
 * Declares no fields or methods, so its instances carry no state.
 */
package mobi.sr.logic.race.track.jsontrack.zenvovex;

public class JsonTrackZenvovex {

}
