/*
 * Edits a working copy of a tutorial configuration on top of a running stage. The constructor
 * copies and fills in defaults, and start() must run before any other call, because it builds the
 * side panel, the outline overlay and the "EDIT" marker that every later update writes to. Edits
 * arrive through the control-listener callbacks or through Ctrl/Shift clicks and hot keys, and
 * each one changes the screen and sticker picked by selectedScreen and selectedSticker. end()
 * tears this down and resets the selection, so start() can be called again.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mobi.sr.game.SRGame;
import mobi.sr.game.SRKeymap;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Popup;
import mobi.sr.game.ui.help.TopicEditor.ResultCallback;
import mobi.sr.game.ui.help.TutorialConfig.Gravity;
import mobi.sr.game.ui.help.TutorialConfig.TargetShape;
import mobi.sr.game.ui.help.TutorialConfig.TutorialScreenConfig;
import mobi.sr.game.ui.help.TutorialConfig.TutorialStickerConfig;

public class TutorialEditor extends InputListener implements TutorialEditorControlListener {

    public static final String TITLE = "Name: %s";

    /**
     * Sentinel for both selection indices; the code sets an index to it before reselecting, so the
     * select methods' "same index" guard does not skip the refresh.
     */
    private static final int UNSELECTED = -1;

    private TutorialEditorView view;
    private TutorialEditorOverlayView overlay;
    private AdaptiveLabel marker;
    private SRKeymap keymap;
    private SRStageBase stage;
    /**
     * Named, visible actors found under the stage root, keyed by name; when two actors share a
     * name, the one found later replaces the earlier.
     */
    private HashMap<String, Actor> targets = new HashMap<String, Actor>();

    /**
     * source is the object passed in; config is the copy that every edit changes and that gets
     * saved.
     */
    private TutorialConfig source;
    private TutorialConfig config;

    private boolean started;
    /**
     * True while TutorialManager plays the working config; the panel and overlay stay hidden
     * meanwhile.
     */
    private boolean preview;

    private int selectedScreen = UNSELECTED;
    private int selectedSticker = UNSELECTED;

    private TopicEditor topicEditor;

    /**
     * The validation below guarantees at least one screen and at least one sticker per screen, so
     * index 0 is valid for both in start().
     */
    public TutorialEditor(SRStageBase stage, TutorialConfig config) {
        this.config = config.copy();
        this.source = config;

        this.stage = stage;
        this.validateConfig();
    }

    public TutorialConfig getConfig() {
        return config;
    }

    /**
     * The order matters: the view and overlay must exist before selectScreen, because updateScreen
     * and updateSticker write to them, and the marker is added last so it is drawn on top. The
     * capture listener lets this object see keys and clicks before the clicked actors do.
     */
    public void start() {
        this.started = true;

        this.view = buildView(config);
        this.view.pack();
        // The panel sits 30 units from the left edge and is centered vertically; with a stage
        // height of 720 and a panel height of 400, y = 160.
        this.view.setPosition(30f, (stage.getHeight() - this.view.getHeight()) / 2f);
        this.view.setControlListener(this);
        this.overlay = buildOverlayView(config);
        this.overlay.setPosition(0f, 0f);
        this.overlay.setSize(stage.getWidth(), stage.getHeight());
        this.marker = buildMarker();
        this.marker.toFront();

        stage.addActor(overlay);
        stage.addActor(view);
        stage.addActor(marker);
        stage.addCaptureListener(this);

        this.keymap = SRKeymap.getInstance();

        findActorTargets();
        this.overlay.loadTargets(targets.values());
        this.view.setConfig(config);

        // Coming from UNSELECTED, selectScreen(0) also selects sticker 0, so the next call returns
        // at its same-index guard.
        selectScreen(0);
        selectSticker(0);
    }

    /**
     * Preview is left first, so a running tutorial is ended and the panel is visible again before
     * the actors are removed. Setting keymap to null turns keyDown into a no-op.
     */
    public void end() {
        stopTopicEditor();
        if (preview) {
            switchMode();
        }

        this.selectedScreen = UNSELECTED;
        this.selectedSticker = UNSELECTED;

        Group root = stage.getRoot();
        root.removeActor(overlay);
        root.removeActor(view);
        root.removeActor(marker);

        this.view.setControlListener(null);
        stage.removeCaptureListener(this);

        this.keymap = null;
        this.started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void switchMode() {
        // Flips the mode; the branch below then matches the new value.
        preview ^= true;

        TutorialManager instance = TutorialManager.getInstance();
        if (preview) {
            overlay.setVisible(false);
            view.setVisible(false);

            // Playback starts at the screen being edited rather than at the first one.
            instance.start(config, stage, selectedScreen, true);
        } else {
            // endTutorial is only called when a tutorial is running, since the preview may already
            // have ended by itself.
            if (instance.isTutorialActive()) {
                instance.endTutorial();
            }
            overlay.setVisible(true);
            view.setVisible(true);
        }
    }

    public boolean isPreview() {
        return preview;
    }

    public void showSavePopup() {
        showMessagePopup("Saving...");
    }

    public void showLoadPopup() {
        showMessagePopup("Loading...");
    }

    /**
     * Shows the message in a HelpWidget whose title row has height 0 and whose text is centered,
     * set to close by itself after 0.5 seconds. It is placed at the stage center; with a stage
     * width of 1280 and a widget width of 200, x = 540.
     */
    private void showMessagePopup(String message) {
        SRGame game = SRGame.getInstance();
        DistanceFieldFont font = game.getFontTahoma();
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontColor = Color.WHITE;
        style.fontSize = 26f;

        HelpWidget widget = new HelpWidget();
        widget.setDesc(message);
        widget.setPrefWidth(200f);
        widget.getCellTitle().height(0f);
        widget.getCellDesc().center();
        widget.pack();

        Popup.from(widget)
             .autoClose()
             .duration(0.5f)
             .showExactly((stage.getWidth() - widget.getWidth()) / 2f, (stage.getHeight() - widget.getHeight()) / 2f);
    }

    /**
     * Each branch checks a named keymap action rather than the keycode, and stops the event so the
     * stage's own actors never see an editor hot key. The branches are exclusive, in the order
     * shown.
     */
    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        if (this.keymap != null) {
            if (this.keymap.isPressed("K_ACTION_SHOW_TUTORIAL_EDITOR")) {
                event.stop();
                end();
            } else if (this.keymap.isPressed("K_SWITCH_TUTORIAL_EDITOR_MODE")) {
                event.stop();
                switchMode();

                // Brings the marker back above any actors added to the stage since start.
                this.marker.toFront();
            } else if (this.keymap.isPressed("K_SAVE_TUTORIAL")) {
                showSavePopup();
                event.stop();

                TutorialManager.getInstance().saveTutorialConfiguration(config.copy());
            } else if (this.keymap.isPressed("K_LOAD_TUTORIAL")) {
                event.stop();

                // Reloads by the current name, which may differ from the loaded one if NAME was
                // edited.
                TutorialManager.getInstance().edit(config.getName(), stage);

                showLoadPopup();
            } else if (this.keymap.isPressed("K_REFRESH_TUTORIAL")) {
                event.stop();

                // Refresh rebuilds the target map from the live stage, so actors that were added,
                // renamed or shown since start become clickable targets.
                findActorTargets();
                this.overlay.loadTargets(targets.values());
                updateScreen();
            }
        }

        return super.keyDown(event, keycode);
    }

    @Override
    public boolean mouseMoved(InputEvent event, float x, float y) {
        Actor actor = findClosestTarget(event.getTarget());

        overlay.setHighlighted(actor != null ? actor.getName() : null);

        return false;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Ctrl+click toggles the sticker's target, Shift+click toggles the screen's action target
        if (Gdx.input.isKeyPressed(Keys.CONTROL_LEFT) || Gdx.input.isKeyPressed(Keys.CONTROL_RIGHT)) {
            // Toggle: if the sticker's target is "btnA", clicking btnA clears it to null, while
            // clicking btnB sets it to "btnB". Both refreshes follow, since the green screen set
            // and the blue current target both depend on it.
            Actor actor = findClosestTarget(event.getTarget());
            if (actor != null) {
                event.stop();
                TutorialScreenConfig screen = config.getScreens().get(selectedScreen);
                TutorialStickerConfig sticker = screen.getStickers().get(selectedSticker);

                boolean selected = !SRUtils.isEmpty(actor.getName()) && actor.getName().equals(sticker.getTarget());
                onStickerChanges(StickerUpdateAction.TARGET_ATTACH, !selected ? actor.getName() : null);
                updateScreen();
                updateSticker();
            }
        } else if (Gdx.input.isKeyPressed(Keys.SHIFT_LEFT) || Gdx.input.isKeyPressed(Keys.SHIFT_RIGHT)) {
            Actor actor = findClosestTarget(event.getTarget());
            if (actor != null) {
                event.stop();

                TutorialScreenConfig screen = config.getScreens().get(selectedScreen);
                // Clicking the current action target switches the screen to a free next position
                // (NEXT_POSITION also clears the target). Any other actor switches to action mode
                // and then becomes the action target; the last updateScreen shows the new target,
                // because NEXT_ACTION refreshes before it is set.
                boolean selected = !SRUtils.isEmpty(actor.getName()) && actor.getName().equals(screen.getActionTarget());

                if (selected) {
                    onScreenChanged(ScreenUpdateAction.NEXT_POSITION, null);
                } else {
                    onScreenChanged(ScreenUpdateAction.NEXT_ACTION, null);
                    onScreenChanged(ScreenUpdateAction.ACTION_TARGET, actor.getName());
                }
                updateScreen();
            }
        }

        // The touch is never claimed here; the event is stopped only when a modifier branch found
        // a named actor.
        return false;
    }

    @Override
    public void onConfigChanged(ConfigUpdateAction action, Object value) {
        // With no stored skip position, a new zero vector is used, so setting only X gives (x, 0).
        // A stored vector is changed in place.
        Vector2 skipPosition = config.getSkipPosition();
        if (skipPosition == null) {
            skipPosition = Vector2.Zero.cpy();
        }

        switch (action) {
            case NAME: {
                config.setName((String) value);
            }
            break;
            case POSITION_X: {
                skipPosition.x = (Float) value;
                config.setSkipPosition(skipPosition);
            }
            break;
            case POSITION_Y:
                skipPosition.y = (Float) value;
                config.setSkipPosition(skipPosition);
                break;
            case SKIP_TITLE:
                config.setSkipTitle((String) value);
                break;
            case SKIP_ATTACH: {
                // Clearing the position detaches the skip button; the view is then refreshed with
                // the whole config.
                config.setSkipPosition(null);
                updateConfig();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onScreenChanged(ScreenUpdateAction action, Object value) {
        // The selected screen is looked up before the switch, even for navigation, so
        // selectedScreen must be valid when this is called.
        TutorialScreenConfig screen = config.getScreens().get(selectedScreen);
        Vector2 nextPosition = screen.getNextPosition();
        if (nextPosition == null) {
            nextPosition = Vector2.Zero.cpy();
        }

        switch (action) {
            case ADD_SCREEN: {
                selectScreen(createScreen());
            }
            break;
            case NEXT_ATTACH: {
                // The three next modes exclude one another: attach binds the next button to the
                // selected sticker, action waits for an action on a target, and position places
                // the button freely; each one clears the fields of the others.
                screen.setNextStickerIndex(selectedSticker);
                screen.setNextPosition(null);
                screen.setActionTarget(null);

                updateScreen();
            }
            break;
            case NEXT_ACTION: {
                screen.setNextStickerIndex(TutorialConfig.DEFAULT_STICKER_INDEX);
                screen.setNextPosition(null);

                updateScreen();
            }
            break;
            case NEXT_POSITION: {
                screen.setNextStickerIndex(TutorialConfig.DEFAULT_STICKER_INDEX);
                screen.setActionTarget(null);
                // Starts the free position at the origin; POSITION_X and POSITION_Y then move it.
                screen.setNextPosition(Vector2.Zero.cpy());

                updateScreen();
            }
            break;
            case NEXT_TITLE:
                screen.setNextTitle(value.toString());
                break;
            case POSITION_X: {
                nextPosition.x = (Float) value;
                screen.setNextPosition(nextPosition);
            }
            break;
            case POSITION_Y:
                nextPosition.y = (Float) value;
                screen.setNextPosition(nextPosition);
                break;
            case REMOVE_SCREEN: {
                // With screens 0..2, removing 2 returns 1, while removing 0 returns 0. The reset
                // to UNSELECTED makes selectScreen refresh even when the returned index equals the
                // removed one.
                int next = removeScreen();
                selectedScreen = UNSELECTED;
                selectScreen(next);
            }
            break;
            case NEXT_SCREEN: {
                // Stepping past either end is ignored by selectScreen's range guard.
                selectScreen(selectedScreen + 1);
            }
            break;
            case PREVIOUS_SCREEN: {
                selectScreen(selectedScreen - 1);
            }
            break;
            case SKIP_VISIBILITY: {
                screen.setSkip((Boolean) value);
            }
            break;
            case ACTION_TYPE: {
                screen.setActionType((TutorialConfig.ActionType) value);
            }
            break;
            case ACTION_TARGET: {
                screen.setActionTarget((String) value);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onStickerChanges(StickerUpdateAction action, Object value) {
        TutorialScreenConfig screen = config.getScreens().get(selectedScreen);
        // The selected sticker is resolved up front, so both selection indices must be valid here.
        // A null stored position is replaced by a new zero vector; otherwise the vector is changed
        // in place.
        TutorialStickerConfig sticker = screen.getStickers().get(selectedSticker);
        Vector2 position = sticker.getPosition();
        if (position == null) {
            position = Vector2.Zero.cpy();
        }

        switch (action) {
            case ADD_STICKER: {
                selectSticker(createSticker());
            }
            break;
            case NEXT_STICKER: {
                selectSticker(selectedSticker + 1);
            }
            break;
            case PREVIOUS_STICKER: {
                selectSticker(selectedSticker - 1);
            }
            break;
            case POSITION_X: {
                position.x = (Float) value;
                sticker.setPosition(position);
            }
            break;
            case POSITION_Y: {
                position.y = (Float) value;
                sticker.setPosition(position);
            }
            break;
            case REMOVE_STICKER: {
                int next = removeSticker();
                // With the same reasoning as REMOVE_SCREEN, the reset forces a refresh when the
                // index stays the same.
                selectedSticker = UNSELECTED;
                selectSticker(next);
            }
            break;
            case SELECT_STICKER: {
                // A String or null value looks up a sticker by target; an Integer is an index. A
                // lookup miss gives -1, which selectSticker ignores.
                selectSticker(value == null || value instanceof String ? findStickerByTarget((String) value) : ((Integer) value).intValue());
            }
            break;
            case TARGET_ATTACH: {
                sticker.setTarget((String) value);
            }
            break;
            case TARGET_GRAVITY: {
                sticker.setGravity((Gravity) value);
            }
            break;
            case TARGET_SHAPE: {
                sticker.setTargetShape((TargetShape) value);
            }
            break;
            case TOPIC: {
                sticker.setTopic((String) value);
            }
            break;
            case TOPIC_EDITOR: {
                // Opens the topic editor for the sticker selected at this moment.
                startTopicEditor();
            }
            break;
            case WIDTH: {
                sticker.setWidth((Float) value);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Protected factories, so another editor class can supply its own panel, overlay or marker;
     * the overlay ignores the config here.
     */
    protected TutorialEditorView buildView(TutorialConfig config) {
        return TutorialEditorView.newInstance(String.format(TITLE, config.getName()));
    }

    protected TutorialEditorOverlayView buildOverlayView(TutorialConfig config) {
        return new TutorialEditorOverlayView();
    }

    protected AdaptiveLabel buildMarker() {
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = SRGame.getInstance().getFontTahoma();
        style.fontColor = Color.WHITE;
        style.fontSize = 22f;

        AdaptiveLabel label = AdaptiveLabel.newInstance("EDIT", style);
        // Pins the label to the top-right corner; with a 1280x720 stage and a 50x30 label, it sits
        // at (1230, 690).
        label.setPosition(stage.getWidth() - label.getPrefWidth(), stage.getHeight() - label.getPrefHeight());

        return label;
    }

    /**
     * The new screen gets one sticker, so that selecting it and then sticker 0 is valid; it
     * returns the new last index.
     */
    private int createScreen() {
        TutorialScreenConfig screen = new TutorialScreenConfig();
        screen.getStickers().add(new TutorialStickerConfig());
        this.config.getScreens().add(screen);

        return this.config.getScreens().size - 1;
    }

    /**
     * The last remaining screen is never removed. It returns the index to select next: the same
     * index, or the one before it when the last entry was removed.
     */
    private int removeScreen() {
        if (selectedScreen < 0 || this.config.getScreens().size <= 1) {
            return selectedScreen;
        }

        this.config.getScreens().removeIndex(selectedScreen);

        return selectedScreen >= this.config.getScreens().size ? selectedScreen - 1 : selectedScreen;
    }

    private void selectScreen(int index) {
        // Out-of-range indices and the current index are ignored; otherwise the sticker selection
        // is reset to 0 for the new screen.
        if (config.getScreens().size <= index || index == selectedScreen || index < 0) {
            return;
        }

        this.selectedScreen = index;
        updateScreen();

        selectedSticker = UNSELECTED;
        selectSticker(0);
    }

    private void updateScreen() {
        TutorialScreenConfig screen = this.config.getScreens().get(selectedScreen);
        this.view.setScreen(screen, selectedScreen, this.config.getScreens().size);

        // Collects the distinct, non-empty sticker targets of the screen for the overlay's green
        // outlines; the action target is drawn separately in yellow.
        Set<String> stickerTargets = new HashSet<String>(screen.getStickers().size);
        for (TutorialStickerConfig sticker : screen.getStickers()) {
            if (!SRUtils.isEmpty(sticker.getTarget())) {
                stickerTargets.add(sticker.getTarget());
            }
        }

        this.overlay.setScreenTargets(stickerTargets.toArray(new String[0]));
        this.overlay.setActionTarget(screen.getActionTarget());
    }

    /**
     * Appends to the selected screen and returns the new last index.
     */
    private int createSticker() {
        TutorialStickerConfig sticker = new TutorialStickerConfig();
        Array<TutorialStickerConfig> stickers = config.getScreens().get(selectedScreen).getStickers();
        stickers.add(sticker);

        return stickers.size - 1;
    }

    /**
     * Keeps at least one sticker. It returns the index to select next, in the same way as
     * removeScreen.
     */
    private int removeSticker() {
        Array<TutorialStickerConfig> stickers = this.config.getScreens().get(selectedScreen).getStickers();

        if (selectedSticker < 0 || stickers.size <= 1) {
            return selectedSticker;
        }

        stickers.removeIndex(selectedSticker);

        return selectedSticker >= stickers.size ? selectedSticker - 1 : selectedSticker;
    }

    /**
     * A topic editor left open would edit the previously selected sticker, so it is closed
     * whenever the selection changes.
     */
    private void selectSticker(int index) {
        if (index == selectedSticker || index < 0) {
            return;
        }

        Array<TutorialStickerConfig> stickers = config.getScreens().get(selectedScreen).getStickers();
        if (stickers.size <= index) {
            return;
        }

        this.selectedSticker = index;
        stopTopicEditor();
        updateSticker();
    }

    /**
     * Sends the sticker, its index and the sticker count to the view, and marks its target blue in
     * the overlay.
     */
    private void updateSticker() {
        TutorialScreenConfig screen = this.config.getScreens().get(selectedScreen);
        TutorialStickerConfig sticker = screen.getStickers().get(selectedSticker);
        this.view.setSticker(sticker, selectedSticker, screen.getStickers().size);
        this.overlay.setCurrentTarget(sticker.getTarget());
    }

    /**
     * A null target matches the first sticker with an empty target; otherwise the first exact
     * match wins, and -1 means no match.
     */
    private int findStickerByTarget(String target) {
        Array<TutorialStickerConfig> stickers = config.getScreens().get(selectedScreen).getStickers();

        for (int i = 0; i < stickers.size; i++) {
            TutorialStickerConfig ts = stickers.get(i);

            if (SRUtils.isEmpty(ts.getTarget()) && target == null) {
                return i;
            }

            if (target != null && target.equals(ts.getTarget())) {
                return i;
            }
        }

        return -1;
    }

    private void updateConfig() {
        this.view.setConfig(config);
    }

    /**
     * Fills in defaults for missing or empty fields on every screen and sticker. Stickers with no
     * target and no position, or a zero position, get a fixed default position, so they have a
     * place to be drawn.
     */
    private void validateConfig() {
        Array<TutorialScreenConfig> screens = this.config.getScreens();
        if (screens == null) {
            this.config.setScreens(new Array<TutorialScreenConfig>());
        }

        if (this.config.getScreens().size == 0) {
            this.config.getScreens().add(new TutorialScreenConfig());
        }

        for (TutorialScreenConfig screen : this.config.getScreens()) {
            if (SRUtils.isEmpty(screen.getNextTitle())) {
                screen.setNextTitle("L_NEXT_BUTTON");
            }

            if (screen.getActionType() == null) {
                screen.setActionType(TutorialConfig.ActionType.CLICK);
            }

            if (screen.getStickers() == null) {
                screen.setStickers(new Array<TutorialStickerConfig>());
            }

            if (screen.getStickers().size == 0) {
                screen.getStickers().add(new TutorialStickerConfig());
            }

            for (TutorialStickerConfig sticker : screen.getStickers()) {
                if (sticker.getGravity() == null) {
                    sticker.setGravity(Gravity.LEFT);
                }

                if (sticker.getTargetShape() == null) {
                    sticker.setTargetShape(TargetShape.SQUARE);
                }

                if (sticker.getWidth() <= 0) {
                    sticker.setWidth(450f);
                }

                if ((sticker.getPosition() == null || sticker.getPosition().equals(Vector2.Zero)) && SRUtils.isEmpty(sticker.getTarget())) {
                    sticker.setPosition(new Vector2(735f, 540f));
                }
            }
        }
    }

    private void findActorTargets() {
        this.targets.clear();
        this.targets.putAll(findActorTargets(stage.getRoot()));
    }

    /**
     * Walks depth-first from the group. Invisible actors are not added, but their children are
     * still searched. A child group is put once by the loop and again by its own recursion, with
     * the same value.
     */
    private Map<String, Actor> findActorTargets(Group group) {
        Map<String, Actor> targets = new HashMap<String, Actor>();

        if (!SRUtils.isEmpty(group.getName()) && group.isVisible()) {
            targets.put(group.getName(), group);
        }

        Array<Actor> childrens = group.getChildren();
        for (int i = 0; i < childrens.size; i++) {
            Actor actor = childrens.get(i);

            if (!SRUtils.isEmpty(actor.getName()) && actor.isVisible()) {
                targets.put(actor.getName(), actor);
            }

            if (actor instanceof Group) {
                targets.putAll(findActorTargets((Group) actor));
            }
        }

        return targets;
    }

    /**
     * Walks up the parent chain to the first actor with a non-empty name. When none is found the
     * loop ends with actor null, which is returned. The argument must not be null.
     */
    private Actor findClosestTarget(Actor actor) {
        do {
            if (!SRUtils.isEmpty(actor.getName())) {
                return actor;
            }

            actor = actor.getParent();
        } while (actor != null);

        return actor;
    }

    private void startTopicEditor() {
        if (stage instanceof SRStageBase) {
            stopTopicEditor();
            topicEditor = new TopicEditor();
            TutorialScreenConfig screen = this.config.getScreens().get(selectedScreen);
            TutorialStickerConfig sticker = screen.getStickers().get(selectedSticker);
            // The result is applied through onStickerChanges, so it goes to whichever sticker is
            // selected when the callback runs, and the view is then refreshed.
            topicEditor.start(stage, sticker.getTopic(), new ResultCallback() {

                @Override
                public void onResult(String topic) {
                    TutorialEditor.this.onStickerChanges(StickerUpdateAction.TOPIC, topic);
                    TutorialEditor.this.updateSticker();
                }
            });
        }
    }

    /**
     * Safe to call repeatedly; after the first call topicEditor is null.
     */
    private void stopTopicEditor() {
        if (topicEditor != null) {
            topicEditor.end();
            topicEditor = null;
        }
    }
}
