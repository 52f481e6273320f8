/*
 * A single callback signalling that something has been sent.
 */
package mobi.sr.game.ui.utils;

public interface SendListener {

    void sent();
}
