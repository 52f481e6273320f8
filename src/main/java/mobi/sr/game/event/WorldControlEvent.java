/*
 * Declares an empty event type that carries no data at all.
 */
package mobi.sr.game.event;

public class WorldControlEvent {
}
