/*
 * Shows a banner at the top of the stage, built from a left cap, a stretchable middle part and a
 * right cap, and runs it through a show, timed wait and hide cycle. show places and reveals the
 * widget, then expand fades it in and widens the middle cell. When that finishes, the auto-hide
 * timer in act starts and swipe removal is enabled. After 2.5 seconds without a press, or on a
 * call to hide, fold shrinks and fades it out. Registered NotificationWidgetListener objects get
 * onShow after expanding and onHide after folding or a swipe; the widget must sit in the root
 * group of a StageBase.
 */
package mobi.sr.game.ui.notify;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Scaling;

import mobi.briderix.lifecycle.StageBase;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.SRActions;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.utils.SwipeRemoveListener;

/**
 * Виджет для отображения различных уведомлений
 */
public abstract class NotificationWidget extends Container implements Disposable {

    /**
     * Seconds the banner stays open before act hides it, counted from the end of the expand
     * animation.
     */
    public static final float SHOW_TIME = 2.5f;

    private static final String TAG = NotificationWidget.class.getSimpleName();
    /**
     * Default gap in stage units between the stage top and the banner top, returned by
     * getPositionDelta.
     */
    private static final float TOP_DELTA = 120;

    private Table root;

    private Image left;
    private ScaleContainer<Middle> containerMiddle;
    private Middle middle;
    private Image right;

    /**
     * Cell holding the middle part; its width is what expand and fold animate, between 0 and the
     * middle's preferred width.
     */
    private Cell<ScaleContainer<Middle>> cellMiddle;

    private SwipeRemoveListener swipeRemoveListener;

    private Array<NotificationWidgetListener> listeners;

    private Sound soundShow;
    private Sound soundHide;

    /**
     * Seconds counted by act since the last completed expand.
     */
    private float time;
    /**
     * Set when the timer hides the banner; nothing in this class clears it, so the timer hides an
     * instance at most once.
     */
    private boolean isTimeout;
    /**
     * True after a swipe removal, which stops the timer.
     */
    private boolean isManually;
    private boolean isShown;

    protected NotificationWidget() {
        super();

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        soundShow = SRGame.getInstance().getSound(SRSounds.NOTIFY_SHOW);
        soundHide = SRGame.getInstance().getSound(SRSounds.NOTIFY_HIDE);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        left = new Image();
        left.setRegion(atlasCommon.findRegion("notify_left"));

        middle = Middle.newInstance();

        // Scaling.stretch lets the middle squeeze to whatever width the animated cell gives it,
        // down to 0.
        containerMiddle = new ScaleContainer<>(middle);
        containerMiddle.setScaling(Scaling.stretch);

        right = new Image();
        right.setRegion(atlasCommon.findRegion("notify_right"));

        root.add(left);
        cellMiddle = root.add(containerMiddle);
        root.add(right);

        listeners = new Array<>();

        time = 0;
        isManually = false;
        isShown = false;

        // Hidden until show is called.
        setVisible(false);

        addListeners();
    }

    private void addListeners() {
        addListener(swipeRemoveListener = new SwipeRemoveListener(this) {
            @Override
            public void removed() {
                // A swipe ends the notification without the fold animation: the flags stop the
                // timer and listeners get onHide at once.
                isManually = true;
                isShown = false;
                if (soundHide != null) {
                    soundHide.play();
                }
                notifyOnHide();
            }
        });

        // Swiping stays off until the expand animation completes, so a half-open banner cannot be
        // swiped away.
        swipeRemoveListener.setDisabled(true);
    }

    public final void show() {
        show(null);
    }

    public void show(final CompleteHandler handler) {
        // The widget must already be on a stage, since the stage size sets the position.
        float width = getStage().getWidth();
        float height = getStage().getHeight();

        // Centres the widget horizontally and hangs it getPositionDelta below the top; for a
        // 1280x720 stage and a 1000x100 widget this gives x = 140 and y = 720 - 100 - 120 = 500.
        setPosition((width - getWidth()) * 0.5f,
                height - getHeight() - getPositionDelta());

        setVisible(true);

        if (soundShow != null) {
            soundShow.play();
        }

        // Marked shown before the animation ends; act may count during expand, but the completion
        // handler resets time to 0.
        isShown = true;

        expand(new CompleteHandler() {
            @Override
            public void onComplete() {
                if (handler != null) {
                    handler.onComplete();
                }

                // Restarting here makes the 2.5 seconds count from the fully open state rather
                // than from the call to show.
                time = 0;
                isShown = true;
                isManually = false;
                swipeRemoveListener.setDisabled(false);
                notifyOnShow();
            }
        });
    }

    private final void hide() {
        hide(null);
    }

    public void hide(final CompleteHandler handler) {
        // Swiping is turned off first, so a swipe cannot send a second onHide while folding.
        swipeRemoveListener.setDisabled(true);

        if (soundHide != null) {
            soundHide.play();
        }

        fold(new CompleteHandler() {
            @Override
            public void onComplete() {
                if (handler != null) {
                    handler.onComplete();
                }

                isShown = false;
                notifyOnHide();
            }
        });
    }

    private void expand(CompleteHandler handler) {
        // Clearing actions cancels a running fold, so the two animations never fight over alpha
        // and width.
        clearActions();

        setAlpha(0.0f);
        // Starts from zero width; root.invalidate() makes the table lay out again with the new
        // cell width.
        cellMiddle.width(0);
        root.invalidate();

        // Fades in over 0.1 s, then widens for 0.25 s; at percent 0.5 a middle with preferred
        // width 1240 gets 620. The handler runs after both.
        addAction(Actions.sequence(
                Actions.alpha(1.0f, 0.1f, Interpolation.exp5),
                new TemporalAction(0.25f, Interpolation.exp5In) {
                    @Override
                    protected void update(float percent) {
                        cellMiddle.width(containerMiddle.getPrefWidth() * percent);
                        root.invalidate();
                    }
                },
                SRActions.complete(handler)
        ));
    }

    private void fold(CompleteHandler handler) {
        clearActions();

        // Mirror of expand: narrows over 0.25 s using 1 - percent, then fades out over 0.1 s, then
        // runs the handler.
        addAction(Actions.sequence(
                new TemporalAction(0.25f, Interpolation.exp5In) {
                    @Override
                    protected void update(float percent) {
                        cellMiddle.width(containerMiddle.getPrefWidth() * (1.0f - percent));
                        root.invalidate();
                    }
                },
                Actions.alpha(0.0f, 0.1f, Interpolation.exp5),
                SRActions.complete(handler)
        ));
    }

    public boolean isShown() {
        return isShown;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Time counts only while the banner is open, not swiped away, not held by a press and not
        // yet timed out, so holding the banner pauses the countdown.
        if (isShown && !isManually && !swipeRemoveListener.isPressed() && !isTimeout) {
            time += delta;

            if (time >= SHOW_TIME) {
                isTimeout = true;
                hide();
            }
        }
    }

    @Override
    public void layout() {
        super.layout();
    }

    public Table getContainer() {
        return middle.getContainer();
    }

    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    @Override
    protected void setParent(Group parent) {
        // Only the stage's root group may be the parent, and any other group is rejected; null, as
        // on removal, is allowed.
        if (parent != null && parent.getStage().getRoot() != parent) {
            throw new IllegalArgumentException("window must be contains in root group of stage");
        }
        super.setParent(parent);
    }

    @Override
    protected void setStage(Stage stage) {
        // Stages that are not StageBase are rejected; null, on removal from a stage, passes.
        if (stage != null && !(stage instanceof StageBase)) {
            throw new IllegalArgumentException("stage must be a mobi.briderix.lifecycle.StageBase");
        }
        super.setStage(stage);
    }

    /**
     * Добавляет слушателя событий
     */
    public void addListener(NotificationWidgetListener listener) {
        listeners.add(listener);
    }

    /**
     * Удаляет слушателя событий
     */
    public void removeListener(NotificationWidgetListener listener) {
        // Removes by identity (==), not by equals.
        listeners.removeValue(listener, true);
    }

    private void notifyOnShow() {
        // Called after expand completes, in registration order.
        for (NotificationWidgetListener listener : listeners) {
            listener.onShow(this);
        }
    }

    private void notifyOnHide() {
        for (NotificationWidgetListener listener : listeners) {
            listener.onHide(this);
        }
    }

    @Override
    public void dispose() {
        // Starts the fold if the banner is open; isShown is cleared at once, while onHide still
        // follows when the fold completes.
        if (isShown) {
            hide();
        }
        isShown = false;
    }

    /**
     * Subclasses may override this to change the vertical gap used by show.
     */
    public float getPositionDelta() {
        return TOP_DELTA;
    }

    public float getShowTime() {
        return SHOW_TIME;
    }

    public interface NotificationWidgetListener {
        void onShow(NotificationWidget widget);
        void onHide(NotificationWidget widget);
    }

    /**
     * Stretchable centre of the banner: a stretched background, a shadow image pinned to each side
     * edge, and a padded content table on top.
     */
    public static class Middle extends Container {

        private Image middle;
        private Image shadowLeft;
        private Image shadowRight;
        private Table root;

        private Middle() {
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

            middle = new Image();
            middle.setFillParent(true);
            middle.setRegion(atlasCommon.findRegion("notify_middle_bg"));
            middle.setScaling(Scaling.stretch);
            addActor(middle);

            shadowLeft = new Image();
            shadowLeft.setRegion(atlasCommon.findRegion("notify_shadow_left"));
            addActor(shadowLeft);

            shadowRight = new Image();
            shadowRight.setRegion(atlasCommon.findRegion("notify_shadow_right"));
            addActor(shadowRight);

            root = new Table();
            root.setFillParent(true);
            // Keeps content 2 units off the top and 17 off the bottom of the background.
            root.padTop(2.0f).padBottom(17.0f);
            addActor(root);
        }

        public static Middle newInstance() {
            return new Middle();
        }

        @Override
        public void layout() {
            super.layout();

            float width = getWidth();
            float height = getHeight();

            // Each shadow keeps its own width but takes the full height; the right one is anchored
            // by its bottom-right corner to the right edge.
            shadowLeft.setSize(shadowLeft.getPrefWidth(), height);
            shadowLeft.setPosition(0, 0);

            shadowRight.setSize(shadowRight.getPrefWidth(), height);
            shadowRight.setPosition(width, 0, Align.bottomRight);
        }

        @Override
        public float getPrefWidth() {
            // Never narrower than 1240, so short content still gives a wide banner; wider content
            // or a wider background wins.
            return Math.max(1240f, Math.max(root.getPrefWidth(), middle.getPrefWidth()));
        }

        @Override
        public float getPrefHeight() {
            return Math.max(root.getPrefHeight(), middle.getPrefHeight());
        }

        /**
         * Content table where callers add their own actors.
         */
        public Table getContainer() {
            return root;
        }

    }

}
