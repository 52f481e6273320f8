/*
 * Runs a step-by-step overlay tutorial on a stage. start builds a TutorialView covering the whole
 * stage, turns a TutorialConfig into TutorialScreen and TutorialSticker objects bound to live
 * actors, and shows the screens one index at a time. NEXT events and drop events arrive through
 * the stage's event subscription and move to the next index. A SKIP event, or running past the
 * last screen, calls end, which turns scrolling back on, sets the finished preference and removes
 * the view. start must come first, because it subscribes the handlers and creates the view and the
 * screens that next and end rely on.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.event.DropEvent;
import mobi.sr.game.event.TutorialEvent;
import mobi.sr.game.stages.SRStageBase;

import net.engio.mbassy.listener.Handler;

public class Tutorial extends InputListener {

    /**
     * Index into screens of the screen on display; -1 means no screen is shown, both before start
     * and after end.
     */
    private int currentScreen = -1;
    /**
     * True until start runs, and true again after end or reset, so a tutorial that was never
     * started reports itself finished.
     */
    private boolean finished = true;
    /**
     * Skip button placement and resolved title shared by every screen; applyConfig fills them and
     * applyScreenConfig copies them into each screen it builds.
     */
    private Vector2 skipPosition;
    private String skipTitle;

    private SRStageBase stage;
    private TutorialView view;
    private TutorialConfig config;
    private String name;
    /**
     * Screens that applyConfig kept; this list can be shorter than the config's screen list,
     * because screens whose targets are not on the stage are dropped.
     */
    private Array<TutorialScreen> screens;

    /**
     * Preference key that is set to true when the tutorial ends; a null key skips that write.
     */
    private String finishedPref;
    /**
     * Preference key that receives the index of each screen as it is shown; a null key skips that
     * write.
     */
    private String screenPref;

    public Tutorial(SRStageBase stage, TutorialConfig config, String finishedPref, String screenPref) {
        this.stage = stage;
        this.config = config;
        this.finishedPref = finishedPref;
        this.screenPref = screenPref;
    }

    public String getName() {
        return name;
    }

    /**
     * Puts the index and the flag back to their idle values without touching the view, the
     * subscription or the stage.
     */
    public void reset() {
        currentScreen = -1;
        finished = true;
    }

    public Array<TutorialScreen> getScreens() {
        return screens;
    }

    @Handler
    public void handleTutorialEvent(final TutorialEvent event) {
        switch (event.getType()) {
            case NEXT:
                next();
                break;

            case SKIP:
                end();
                break;
        }
    }

    @Handler
    public void handleDropEvent(final DropEvent event) {
        next();
    }

    void start() {
        start(0);
    }

    /**
     * Screens are built when start runs, after the view is added, so their targets are looked up
     * among the actors on the stage at that moment. If startIndex is not below the number of built
     * screens, for example 3 when only 2 screens were kept, the tutorial ends at once and shows
     * nothing.
     */
    void start(int startIndex) {
        finished = false;
        stage.subscribe(this);
        // Scrolling stays off for the whole tutorial; end turns it back on.
        stage.setScrollingDisabled(true);
        view = buildView();
        view.setPosition(0, 0);
        view.setSize(stage.getWidth(), stage.getHeight());
        stage.addActor(view);
        applyConfig(config);
        if (screens.size > startIndex) {
            currentScreen = startIndex;
            saveScreenIndex();
            view.showScreen(startIndex);
        } else {
            end();
        }
    }

    /**
     * Example: with 3 screens and currentScreen 2, the index becomes 3, which is not below the
     * size, so end runs instead of showing a screen.
     */
    void next() {
        currentScreen++;
        if (screens.size > currentScreen) {
            saveScreenIndex();
            view.showScreen(currentScreen);
        } else {
            end();
        }
    }

    /**
     * A null stage means an earlier end already cleared it, so later SKIP events or extra calls to
     * next stop here.
     */
    void end() {
        if (stage == null) {
            return;
        }

        stage.setScrollingDisabled(false);

        Preferences pref = SRGame.getInstance().getUserPrefs();
        if (pref != null && finishedPref != null) {
            // flush commits the flag to the preference storage immediately.
            pref.putBoolean(finishedPref, true).flush();
        }

        currentScreen = -1;
        stage.unsubscribe(this);
        // The stage reference is cleared together with the view, which makes later calls to end
        // return at the null check.
        if (view != null) {
            view.remove();
            view = null;
            stage = null;
        }
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Called just before each showScreen in start and next, so the stored value is the index of
     * the screen shown last.
     */
    private void saveScreenIndex() {
        Preferences pref = SRGame.getInstance().getUserPrefs();

        if (pref != null && screenPref != null) {
            pref.putInteger(screenPref, currentScreen).flush();
        }
    }

    /**
     * Rebuilds screens from scratch. The skip title key is resolved through the game's help
     * strings before any screen is built, because applyScreenConfig copies skipTitle and
     * skipPosition into every screen. Example: for a config with 3 screens whose second screen
     * names an action target that is not on the stage, 2 screens are kept, and index 1 then shows
     * the config's third screen.
     */
    private void applyConfig(final TutorialConfig config) {
        this.name = config.getName();
        this.skipPosition = config.getSkipPosition();
        this.skipTitle = SRGame.getInstance().getHelpString(config.getSkipTitle());
        Array<TutorialConfig.TutorialScreenConfig> screens = config.getScreens();

        this.screens = new Array<>();

        for (int i = 0; i < screens.size; i++) {
            TutorialScreen screen = applyScreenConfig(screens.get(i));
            if (screen != null) {
                this.screens.add(screen);
            }
        }
    }

    /**
     * Returns null, which drops the whole screen, when an action target name is given but no actor
     * matches it. An empty name leaves the action target null and keeps the screen. Stickers that
     * fail their own checks are left out without affecting the screen.
     */
    private TutorialScreen applyScreenConfig(final TutorialConfig.TutorialScreenConfig screenConfig) {
        TutorialScreen screen = new TutorialScreen();
        Array<TutorialConfig.TutorialStickerConfig> stickers = screenConfig.getStickers();

        for (int i = 0; i < stickers.size; i++) {
            TutorialSticker sticker = applyStickerConfig(stickers.get(i));
            if (sticker != null) {
                screen.addSticker(sticker);
            }
        }

        screen.setNextButtonTitle(SRGame.getInstance().getHelpString(screenConfig.getNextTitle()));
        screen.setNextButtonPosition(screenConfig.getNextPosition());
        screen.setSkip(screenConfig.isSkip());
        screen.setSkipButtonTitle(skipTitle);
        screen.setSkipButtonPosition(skipPosition);
        screen.setStickerIndex(screenConfig.getNextStickerIndex());
        Actor target = null;

        boolean isActionTargetSet = !SRUtils.isEmpty(screenConfig.getActionTarget());

        if (isActionTargetSet) {
            target = findTarget(screenConfig.getActionTarget());
        }

        if (isActionTargetSet && target == null) {
            return null;
        }

        screen.setActionTarget(target);
        screen.setActionType(screenConfig.getActionType());

        return screen;
    }

    /**
     * Drops the sticker by returning null when its named target is not on the stage, when it has
     * neither a fixed position nor a target, or when the data provider has no help data for its
     * topic. The title and text come from that help data, not from the config.
     */
    private TutorialSticker applyStickerConfig(final TutorialConfig.TutorialStickerConfig stickerConfig) {
        TutorialSticker sticker = new TutorialSticker();
        HelpManager.DataProvider dataProvider = stage.getHelpManager().getDataProvider();
        Vector2 pos = stickerConfig.getPosition();
        Actor target = null;

        boolean isTargetSet = !SRUtils.isEmpty(stickerConfig.getTarget());

        if (isTargetSet) {
            target = findTarget(stickerConfig.getTarget());
        }

        if (isTargetSet && target == null) {
            return null;
        }

        // A fresh Actor is passed only to build the HelpConfig used for the topic lookup.
        HelpData helpData = dataProvider.get(HelpConfig.from(new Actor(), stickerConfig.getTopic()));

        if ((pos == null && target == null) || helpData == null) {
            return null;
        }

        sticker.setPosition(pos);
        sticker.setTarget(target);
        sticker.setTitle(helpData.getTitle());
        sticker.setText(helpData.getText());
        sticker.setWidth(stickerConfig.getWidth());
        sticker.setTargetShape(stickerConfig.getTargetShape());
        sticker.setGravity(stickerConfig.getGravity());

        return sticker;
    }

    /**
     * Finds an actor in the stage by help topic name, falling back to the actor name.
     */
    private Actor findTarget(final String name) {
        // Help-topic matches win over actor names: a HelpTarget whose config name matches is
        // returned even if some other actor carries that name.
        Group root = stage.getRoot();

        Actor target = findHelpTarget(root, name);

        if (target == null) {
            // Group.findActor searches the root's descendants by Actor name.
            target = root.findActor(name);
        }

        return target;
    }

    /**
     * Recursively finds an actor in the stage by help topic name.
     */
    private Actor findHelpTarget(Actor parent, final String name) {
        // This check repeats at every level of the recursion, so an empty name returns null
        // without walking the tree.
        if (SRUtils.isEmpty(name)) {
            return null;
        }

        // A node is tested before its children, and children are tested in order, so the first
        // match in depth-first order wins.
        if (parent instanceof HelpTarget) {
            HelpTarget helpTarget = (HelpTarget) parent;
            // getHelpConfig is called with null; a node whose config is null or has another name
            // is passed over, but its children are still searched.
            if (helpTarget.getHelpConfig(null) != null
                && name.equals(helpTarget.getHelpConfig(null).getName())) {
                return parent;
            }
        }

        if (parent instanceof Group) {
            Group group = (Group) parent;
            Array<Actor> childArray = group.getChildren();

            for (int i = 0; i < childArray.size; i++) {
                Actor child = childArray.get(i);

                Actor checkChild = findHelpTarget(child, name);
                if (checkChild != null) {
                    return checkChild;
                }
            }
        }

        return null;

    }

    private TutorialView buildView() {
        return new TutorialView(this);
    }

    /**
     * Resolved sticker handed to the view: title and text from help data, plus a fixed position, a
     * live target actor, or both.
     */
    public static class TutorialSticker {
        private String title;
        private String text;
        private Vector2 position;
        private Actor target;
        private TutorialConfig.TargetShape targetShape;
        private float width;
        private TutorialConfig.Gravity gravity;


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Vector2 getPosition() {
            return position;
        }

        public void setPosition(Vector2 position) {
            this.position = position;
        }

        public Actor getTarget() {
            return target;
        }

        public void setTarget(Actor target) {
            this.target = target;
        }

        public TutorialConfig.TargetShape getTargetShape() {
            return targetShape;
        }

        public void setTargetShape(TutorialConfig.TargetShape targetShape) {
            this.targetShape = targetShape;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public TutorialConfig.Gravity getGravity() {
            return gravity;
        }

        public void setGravity(TutorialConfig.Gravity gravity) {
            this.gravity = gravity;
        }

        @Override
        public String toString() {
            return "TutorialSticker{" +
                    "title='" + title + '\'' +
                    ", text='" + text + '\'' +
                    ", position=" + position +
                    ", target=" + target +
                    ", targetShape=" + targetShape +
                    ", width=" + width +
                    ", gravity=" + gravity +
                    '}';
        }
    }

    /**
     * One resolved tutorial step: the buttons, the stickers shown together, and an optional actor
     * the user must act on.
     */
    public static class TutorialScreen {
        private String nextButtonTitle;
        private Vector2 nextButtonPosition;
        private String skipButtonTitle;
        private Vector2 skipButtonPosition;
        private boolean skip;
        private Actor actionTarget;
        private TutorialConfig.ActionType actionType;
        /**
         * Starts at -1, the config default, and applyScreenConfig overwrites it with the sticker
         * value from the config's next section.
         */
        private int stickerIndex = TutorialConfig.DEFAULT_STICKER_INDEX;
        private Array<TutorialSticker> stickers = new Array<>();

        public String getNextButtonTitle() {
            return nextButtonTitle;
        }

        public void setNextButtonTitle(String nextButtonTitle) {
            this.nextButtonTitle = nextButtonTitle;
        }

        public Vector2 getNextButtonPosition() {
            return nextButtonPosition;
        }

        public void setNextButtonPosition(Vector2 nextButtonPosition) {
            this.nextButtonPosition = nextButtonPosition;
        }

        public String getSkipButtonTitle() {
            return skipButtonTitle;
        }

        public void setSkipButtonTitle(String skipButtonTitle) {
            this.skipButtonTitle = skipButtonTitle;
        }

        public Vector2 getSkipButtonPosition() {
            return skipButtonPosition;
        }

        public void setSkipButtonPosition(Vector2 skipButtonPosition) {
            this.skipButtonPosition = skipButtonPosition;
        }

        public boolean isSkip() {
            return skip;
        }

        public void setSkip(boolean skip) {
            this.skip = skip;
        }

        public Actor getActionTarget() {
            return actionTarget;
        }

        public void setActionTarget(Actor actionTarget) {
            this.actionTarget = actionTarget;
        }

        public TutorialConfig.ActionType getActionType() {
            return actionType;
        }

        public void setActionType(TutorialConfig.ActionType actionType) {
            this.actionType = actionType;
        }

        public void addSticker(final TutorialSticker sticker) {
            this.stickers.add(sticker);
        }

        public Array<TutorialSticker> getStickers() {
            return stickers;
        }

        public int getStickerIndex() {
            return stickerIndex;
        }

        public void setStickerIndex(int stickerIndex) {
            this.stickerIndex = stickerIndex;
        }

        @Override
        public String toString() {
            return "TutorialScreen{" +
                    "nextButtonTitle='" + nextButtonTitle + '\'' +
                    ", nextButtonPosition=" + nextButtonPosition +
                    ", skipButtonTitle='" + skipButtonTitle + '\'' +
                    ", skipButtonPosition=" + skipButtonPosition +
                    ", skip=" + skip +
                    ", actionTarget='" + actionTarget + '\'' +
                    ", actionType=" + actionType +
                    ", stickerIndex=" + stickerIndex +
                    ", stickers=" + stickers +
                    '}';
        }
    }
}
