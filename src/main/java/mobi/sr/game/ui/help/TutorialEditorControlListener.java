/*
 * Contract through which the editor panel reports each edit to TutorialEditor: an action enum says
 * what changed, and an untyped value carries the new data. Its runtime type depends on the action:
 * String, Float, Boolean, an enum, an Integer or null. The three enums split the edits by scope
 * into the whole config, the selected screen and the selected sticker.
 */
package mobi.sr.game.ui.help;

public interface TutorialEditorControlListener {

    enum ConfigUpdateAction {
        NAME,
        SKIP_TITLE,
        SKIP_ATTACH,
        SKIP_POSITION,
        POSITION_X,
        POSITION_Y
    }

    enum ScreenUpdateAction {
        PREVIOUS_SCREEN,
        NEXT_SCREEN,
        ADD_SCREEN,
        REMOVE_SCREEN,
        NEXT_ATTACH,
        NEXT_ACTION,
        NEXT_POSITION,
        NEXT_TITLE,
        POSITION_X,
        POSITION_Y,
        SKIP_VISIBILITY,
        ACTION_TYPE,
        ACTION_TARGET
    }

    enum StickerUpdateAction {
        PREVIOUS_STICKER,
        NEXT_STICKER,
        SELECT_STICKER,
        ADD_STICKER,
        REMOVE_STICKER,
        TOPIC,
        TOPIC_EDITOR,
        WIDTH,
        TARGET_ATTACH,
        TARGET_SHAPE,
        TARGET_GRAVITY,
        POSITION_X,
        POSITION_Y
    }

    void onConfigChanged(ConfigUpdateAction action, Object value);
    void onScreenChanged(ScreenUpdateAction action, Object value);
    void onStickerChanges(StickerUpdateAction action, Object value);
}
