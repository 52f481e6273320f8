/*
 * Turns a frame connector's active look on or off.
 */
package mobi.sr.game.ui.frame;

public interface IConnector {
   public void setActive(boolean active);
}
