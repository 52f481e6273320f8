/*
 * Runs a content check and update that can be queried and cancelled.
 */
package mobi.sr.game.utils.content;

public interface IContentUpdater {

    void checkAndUpdate(IContentUpdaterHandler handler);

    boolean isPerforming();

    void cancel();
}
