/*
 * Callback interface with one method, onComplete, taking no arguments.
 */
package mobi.sr.game.ui.base;

public interface CompleteHandler {

    public void onComplete();

}
