/*
 * Base for a menu container that animates in and out, offers an optional back button, and forwards
 * lifecycle and back requests to a single listener. show and hide flip the isShown flag at once
 * and block touch input while the 0.2 second animations run. Each also queues a sequence that
 * either restores input or makes the actor invisible before calling the completion handler. Back
 * requests arrive through the button's click, hardwareBackPressed and the BackEvent handler. A
 * MenuSwitcher sets the disabled flag and the switcher reference.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.logic.tutorial.TutorialConfig;
import mobi.sr.game.logic.tutorial.TutorialManager;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.tutorial.TutorialWidget;

import net.engio.mbassy.listener.Handler;

public abstract class MenuBase extends Container {

    /**
     * Empty implementations let subclasses override only the callbacks they need.
     */
    public static abstract class AbstractMenuBaseListener implements MenuBaseListener {

        @Override
        public void onPreShow() {}

        @Override
        public void onShow() {}

        @Override
        public void onHide() {}

        @Override
        public void backClicked() {}
    }

    public static interface MenuBaseListener {
        public void onPreShow();
        public void onShow();
        public void onHide();
        public void backClicked();
    }

    public static final float VISIBLE_DURATION = 0.2f;
    public static final Interpolation VISIBLE_INTERPOLATION = Interpolation.exp10;
    public static final float BUTTON_BACK_TOP_OFFSET = 170f;
    public static final float BUTTON_BACK_X = 4f;
    public static final float MENU_PADDING = 4f;

    public static MoveToAction moveToAction(float x, float y) {
        return Actions.moveTo(x, y, VISIBLE_DURATION, VISIBLE_INTERPOLATION);
    }

    public static ColorAction transparent100Action() {
        return Actions.color(UIUtils.COLOR_TRANSPARENT_100, VISIBLE_DURATION, VISIBLE_INTERPOLATION);
    }

    public static ColorAction transparent000Action() {
        return Actions.color(UIUtils.COLOR_TRANSPARENT_000, VISIBLE_DURATION, VISIBLE_INTERPOLATION);
    }

    /**
     * Every MenuSwitcher method that takes a menu returns early when this is true.
     */
    private boolean isClosed = false;

    private boolean isShown;
    private MenuBaseListener listener;
    /**
     * Set true by MenuSwitcher while another menu is stacked above this one; it only gates
     * onBackEvent.
     */
    private boolean disabled;

    private IMenuSwitcher switcher;

    protected final GameStage stage;

    private boolean isButtonBack;
    private SRTextButton buttonBack;

    public MenuBase(GameStage stage) {
        this(stage, true);
    }

    public MenuBase(GameStage stage, boolean isButtonBack) {
        this.stage = stage;
        // childrenOnly lets children receive input while the container's own area lets touches
        // pass through.
        setTouchable(Touchable.childrenOnly);

        this.isButtonBack = isButtonBack;

        if (this.isButtonBack) {
            buttonBack = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_BACK"));
            buttonBack.setWidth(buttonBack.getPrefWidth());
            buttonBack.setHeight(buttonBack.getPrefHeight());
            addActor(buttonBack);

            buttonBack.addObserver(new IObserver() {

                @Override
                public void onEvent(Object sender, final int code, Object... args) {
                    // 1 is the button's click event
                    if (code == 1) {
                        if (listener != null) {
                            listener.backClicked();
                        }
                    }
                }
            });
        }

        // Registers this object so the @Handler method onBackEvent receives HeaderEvents.BackEvent
        // messages.
        subscribe(this);
    }

    /**
     * Returns true only for a non-null object while the menu is shown.
     */
    public boolean checkListener(Object obj) {
        if (obj != null && isShown()) {
            return true;
        }

        return false;
    }

    @Override
    public void act(float delta) {
        // Skips acting once hidden with no pending actions; a pending hide sequence still
        // finishes, because its actions keep the size above zero.
        if (isVisible() || getActions().size > 0) {
            super.act(delta);
        }
    }

    public void preShow() {
        if (listener != null) {
            listener.onPreShow();
        }
    }

    public final void show() {
        show(null);
    }

    public void show(CompleteHandler handler) {
        isShown = true;
        // Drops any unfinished hide sequence so it cannot make the menu invisible after this show.
        clearActions();

        // Layout is validated first so getHeight reflects the size used to place the back button.
        validate();

        float height = getHeight();

        setVisible(true);
        setTouchable(Touchable.disabled);

        if (buttonBack != null) {
            // Starts the back button just off the left edge and slides it to x 4; with a height of
            // 720 it sits at y 550.
            buttonBack.setPosition(-buttonBack.getWidth(), height - BUTTON_BACK_TOP_OFFSET);
            buttonBack.addAction(Actions.moveTo(BUTTON_BACK_X, height - BUTTON_BACK_TOP_OFFSET, VISIBLE_DURATION, VISIBLE_INTERPOLATION));
        }

        // Input stays disabled for 0.25 seconds (duration plus 0.05), after the slide-in ends;
        // then children become touchable and the handler runs.
        addAction(Actions.sequence(Actions.delay(VISIBLE_DURATION + 0.05f),
                Actions.touchable(Touchable.childrenOnly),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (handler != null) {
                            handler.onComplete();
                        }
                    }
                })));

        if (listener != null) {
            listener.onShow();
        }

        GameStage stage = getStage();
        // Looks up a pending tutorial step keyed by the stage and menu class simple names;
        // getStage returns the constructor's stage, so that stage must not be null.
        TutorialConfig conf = TutorialManager.getInstance().getNext(stage.getClass().getSimpleName(), getClass().getSimpleName());
        TutorialWidget tutor = stage.getTutorialWidget();

        if (conf != null) {
            tutor.setTutorialConfig(conf);
            tutor.show();
        } else {
            tutor.hide();
        }
    }

    public final void hide() {
        hide(null);
    }

    public void hide(CompleteHandler handler) {
        isShown = false;
        float height = getHeight();
        // The actor stays visible during the animation; only after VISIBLE_DURATION does the
        // sequence hide it and call the handler.
        setTouchable(Touchable.disabled);

        addAction(
                Actions.sequence(
                        Actions.delay(VISIBLE_DURATION),
                        Actions.visible(false),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                if (handler != null) {
                                    handler.onComplete();
                                }
                            }
                        }))
                );

        if (buttonBack != null) {
            // Slides the back button left until its right edge reaches x 0.
            buttonBack.addAction(Actions.moveTo(-buttonBack.getWidth(), height - 150f, VISIBLE_DURATION, VISIBLE_INTERPOLATION));
        }

        if (listener != null) {
            listener.onHide();
        }
    }

    public void showBackButton() {
        if (buttonBack != null) {
            // Clearing the button's actions first stops a running slide from fighting this one.
            buttonBack.clearActions();
            float height = getHeight();
            buttonBack.addAction(Actions.moveTo(BUTTON_BACK_X, height - BUTTON_BACK_TOP_OFFSET, VISIBLE_DURATION, VISIBLE_INTERPOLATION));
        }
    }

    public void hideBackButton() {
        if (buttonBack != null) {
            buttonBack.clearActions();
            float height = getHeight();
            buttonBack.addAction(Actions.moveTo(-buttonBack.getWidth(), height - 150f, VISIBLE_DURATION, VISIBLE_INTERPOLATION));
        }
    }

    public final boolean isShown() {
        return isShown;
    }

    public void lock() {
        setTouchable(Touchable.disabled);
    }

    public boolean isLocked() {
        // Lock state shares the touchable flag, so a menu in the middle of a show or hide
        // animation also reads as locked.
        return getTouchable() == Touchable.disabled;
    }

    public void unlock() {
        setTouchable(Touchable.childrenOnly);
    }

    public float getBorderLeft() {
        return 0f;
    }

    public float getBorderRight() {
        return getWidth();
    }

    public float getBorderTop() {
        return getHeight();
    }

    public float getBorderBottom() {
        return 0f;
    }

    /**
     * Border getters define the usable area in local coordinates, and subclasses may narrow it; a
     * width of 800 gives centre X 400.
     */
    public final float getBorderCenterX() {
        return (getBorderLeft() + getBorderRight()) * 0.5f;
    }

    public final float getBorderCenterY() {
        return (getBorderBottom() + getBorderTop()) * 0.5f;
    }

    public void setSwitcher(IMenuSwitcher switcher) {
        this.switcher = switcher;
    }

    public IMenuSwitcher getSwitcher() {
        return switcher;
    }

    public SRTextButton getButtonBack() {
        return buttonBack;
    }

    public void hardwareBackPressed() {
        // When the menu was built without a button, isButtonBack is false and the check stops
        // before buttonBack is read.
        if (isShown() && isButtonBack && !buttonBack.isDisabled() && buttonBack.isVisible()) {
            if (listener != null) {
                listener.backClicked();
            }
        }
    }

    public boolean hasBackground() {
        return false;
    }

    @Override
    public GameStage getStage() {
        return stage;
    }

    public void setClosed(boolean isClosed) {
        this.isClosed = isClosed;
    }

    public boolean isClosed() {
        return this.isClosed;
    }

    protected void setListener(MenuBaseListener listener) {
        this.listener = listener;
    }

    public void setDisabled(boolean newVal) {
        this.disabled = newVal;
    }

    @Handler
    public void onBackEvent(HeaderEvents.BackEvent event) {
        // Marking the event processed keeps any other menu that receives the same event from
        // reacting as well; menus stacked beneath the top are disabled and ignore it.
        if (!disabled && isShown && listener != null && !event.isProcessed()) {
            event.processed();
            listener.backClicked();
        }
    }
}
