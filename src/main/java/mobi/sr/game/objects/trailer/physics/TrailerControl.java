/*
 * Marker interface with no methods, returned by trailer objects' getControl.
 */
package mobi.sr.game.objects.trailer.physics;

public interface TrailerControl {

}
