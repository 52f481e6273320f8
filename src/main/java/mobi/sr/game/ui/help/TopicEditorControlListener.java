/*
 * Declares the actions an editor view reports to its listener, each with an optional value.
 */
package mobi.sr.game.ui.help;

public interface TopicEditorControlListener {

    public enum UpdateAction {
        SAVE,
        CANCEL,
        TOPIC,
        SELECT_TOPIC,
        TITLE,
        TEXT,
        LANGUAGE
    }

    public void onUpdate(UpdateAction action, Object value);
}
