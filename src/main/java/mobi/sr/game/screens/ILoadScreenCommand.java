/*
 * Contract for a deferred screen switch: it exposes the game and performs the load on demand.
 */
package mobi.sr.game.screens;

import mobi.sr.game.SRGame;

public interface ILoadScreenCommand {
    SRGame getGame();
    void load();
}
