/*
 * Base stage for all SR game screens, giving each a loading overlay, error windows, an idle timer
 * that toggles continuous rendering, event-bus subscriptions and tracked frame buffers. The stage
 * registers itself as its own capture listener, so every input event resets the idle countdown
 * that act decreases; when it reaches zero continuous rendering is turned off until the next
 * event. Server error packets go through handleError to handleGameException, other failures
 * through handleException and handleAssetError; each opens an ErrorWindow and, once it is closed,
 * calls a post-handler that subclasses provide. dispose undoes the subscriptions, buffers, help
 * binding and scheduled task, and turns continuous rendering back on.
 */
package mobi.sr.game.stages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.proto.compiled.GException;
import mobi.briderix.lifecycle.ScreenBase;
import mobi.briderix.lifecycle.StageBase;
import mobi.briderix.net.IGdxConnectionListener;
import mobi.briderix.res.AssetException;
import mobi.sr.common.proto.compiled.User$UserProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.ISRExceptionHandler;
import mobi.sr.game.logic.GameController;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.LoadingWidget;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.help.HelpManager;
import mobi.sr.game.ui.menu.lobby.RaceRequestList;
import mobi.sr.game.ui.windows.ErrorWindow;
import mobi.sr.game.ui.windows.WindowBase;

/**
 * Класс Stage SR игры.
 *
 */
public abstract class SRStageBase extends StageBase implements EventListener, IGdxConnectionListener, ISRExceptionHandler {

    /** Тэг. */
    private static final String TAG = SRStageBase.class.getSimpleName();

    /**
     * Starting value of the idle countdown; act subtracts frame deltas, so it is measured in
     * seconds.
     */
    public static final float DEFAULT_SLEEP_TIME = 3.0f; // 3 seconds

    /** Buffers */
    private Array<FrameBuffer> buffers = new Array<FrameBuffer>(false, 16);
    /** Подписчики */
    private Array<Object> subscribers = new Array<Object>(false, 16);

    /**
     * Remaining idle time; meaningful only while applySleepTimer is true.
     */
    private float sleepTime;
    private boolean applySleepTimer;
    /**
     * Last task passed to schedule; only this one is cancelled on dispose.
     */
    private Timer.Task task;

    /**
     * Written by showLoading and hideLoading, but isLoading reads the widget's visibility instead
     * of this field.
     */
    private boolean loading;

    private LoadingWidget loadingWidget;
    private HelpManager helpManager;

    /**
     * Создает новый StageBase.
     *
     * @param screen the screen
     */
    public SRStageBase(ScreenBase screen) {
        super(screen);
        loadingWidget = LoadingWidget.newInstance();
        loadingWidget.setVisible(false);
        loadingWidget.setFillParent(true);
        this.addActor(loadingWidget);
        this.sleepTime = 0.0f;
        this.applySleepTimer = false;
        this.helpManager = SRGame.getInstance().getHelpManager();
        // The help manager is shared by the game; dispose releases it and clears the reference.
        helpManager.bind(this);
        // As a capture listener, handle sees every event before its target actors, so any touch or
        // key restarts the idle countdown.
        this.addCaptureListener(this);
    }

    /**
     * Removes every WindowBase that is a direct child of the root. After a removal, i and n are
     * both lowered so the next child, now shifted into slot i, is checked too; for children [A,
     * W1, W2, B], W1 is removed at i=1, then W2 is found at index 1 again and removed, leaving [A,
     * B].
     */
    protected void clearWindows() {
        Array<Actor> actors = this.getRoot().getChildren();
        int i, n = actors.size;
        for (i = 0; i < n; i++) {
            if (!(actors.get(i) instanceof WindowBase)) {
                continue;
            }

            actors.removeIndex(i);
            i--;
            n--;
        }
    }

    /**
     * Overwrites the stored task, so an earlier one scheduled through here is no longer cancelled
     * on dispose.
     */
    protected void schedule(Timer.Task task, float delay) {
        this.task = Timer.schedule(task, delay);
    }

    /**
     * Ignores the event itself, so callers pass null just to wake rendering. The countdown
     * restarts if it is already running or rendering is currently non-continuous; the result is
     * always true.
     */
    @Override
    public boolean handle(Event event) {
        if (this.applySleepTimer || !Gdx.graphics.isContinuousRendering()) {
            this.updateSleepTime();
        }

        return true;
    }

    @Override
    public void act(float delta) {
        // Continuous rendering follows the countdown each frame: with sleepTime 3 and 0.016 second
        // frames it stays on for about 188 frames, then switches off when sleepTime reaches zero
        // or below.
        if (this.applySleepTimer) {
            this.sleepTime -= delta;
            if (this.sleepTime <= 0) {
                this.applySleepTimer = false;
            }

            Gdx.graphics.setContinuousRendering(this.applySleepTimer);
        }

        // These shared objects are advanced from whichever stage is acting, before and after the
        // stage's own actors.
        RaceRequestList.getInstance().act(delta);
        super.act(delta);
        this.getGame().getNotificationManager().act(delta);
    }

    private void updateSleepTime() {
        this.sleepTime = this.getSleepTime();
        this.applySleepTimer = true;
    }

    @Override
    public SRGame getGame() {
        return (SRGame) super.getGame();
    }

    public synchronized void showLoading(String text) {
        // Raising the widget first keeps the overlay above actors added since construction.
        loadingWidget.toFront();
        loadingWidget.show(text);
        loading = true;
    }

    public void hideLoading() {
        loading = false;
        loadingWidget.hide();
        // Restarting the idle timer keeps rendering on so the overlay's hide is drawn.
        this.handle(null);
    }

    public boolean isLoading() {
        return loadingWidget.isVisible();
    }

    @Override
    public void onConnected() {
        Gdx.app.debug(TAG, "onConnected");
    }

    @Override
    public void onReceive(Pack pack) {
        // Only error packets are handled here; ok packets are ignored by this default listener.
        if (pack.isError()) {
            this.handleError(pack);
        }
    }

    @Override
    public void onDisconnected() {
        Gdx.app.debug(TAG, "onDisconnected");
    }

    @Override
    public void onError(Exception ex) {
        Gdx.app.debug(TAG, "onError");
        this.handleException(ex);
    }

    /**
     * Обработчик ошибок взаимодействия с сервером.
     *
     * @param pack
     *            пакет
     */
    public final void handleError(Pack pack) {
        // Precondition: a non-null packet that is not ok, otherwise IllegalArgumentException.
        if (pack == null) {
            throw new IllegalArgumentException("pack cannot be null");
        }

        if (pack.isOk()) {
            throw new IllegalArgumentException("pack is ok!");
        }

        try {
            // The first byte block is parsed as the error; if the packet still holds bytes, the
            // next block is a user snapshot applied to the controller before the error window
            // opens.
            GException.GameExceptionProto proto = GException.GameExceptionProto.parseFrom(pack.readBytes());
            GameException ex = new GameException();
            ex.fromProto(proto);

            GameController controller = SRGame.getInstance().getController();

            if (pack.isHasBytes() && controller != null) {
                try {
                    controller.updateUser(User$UserProto.parseFrom(pack.readBytes()));
                } catch (InvalidProtocolBufferException pe) {
                    this.handleException(pe);
                }
            }

            this.handleGameException(ex, true);
        } catch (Exception e) {
            this.handleException(e);
        }
    }

    /**
     * Обработчик ошибок главной нити.
     *
     * @param ex
     *            ошибка
     */
    public final void handleGameException(GameException ex) {
        // Treats the error as raised on the client, so the window uses the client message form.
        handleGameException(ex, false);
    }

    /**
     * Обработчик ошибок главной нити.
     *
     * @param ex
     *            ошибка
     * @return true - ошибка обработана
     */
    public boolean handleGameException(final GameException ex, boolean fromServer) {
        if (ex == null) {
            throw new IllegalArgumentException("ex cannot be null");
        }
        // The overlay is removed so the error window is not left beneath a loading screen.
        if (this.isLoading()) {
            this.hideLoading();
        }

        final ErrorWindow errorWindow = new ErrorWindow();
        if (fromServer) {
            errorWindow.setErrorMessageServer(ex);
        } else {
            errorWindow.setErrorMessageClient(ex);
        }
        errorWindow.setAutoRemove(true);
        // Created hidden and revealed by show() after being added; auto-remove plus the explicit
        // remove in the close callback take it off the stage.
        errorWindow.setVisible(false);
        errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {

            @Override
            public void closeClicked() {
                errorWindow.hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        errorWindow.remove();
                        // The exception's own critical flag decides which subclass post-handler
                        // runs after the window has closed.
                        if (ex.isCritical()) {
                            handlePostCriticalError(ex);
                        } else {
                            handlePostError(ex);
                        }
                    }

                });

            }
        });

        this.addActor(errorWindow);
        // Wakes rendering so the window's show animation is drawn even if the stage was idle.
        this.handle(null);
        errorWindow.show();

        return true;
    }

    /**
     * Обработчик ошибок.
     *
     * @param e
     *            ошибка
     * @return true - ошибка обработана
     */
    public final boolean handleException(Exception e) {
        // Errors passed here are treated as critical by default.
        return handleException(e, true);
    }

    /**
     * Same flow as handleGameException, except the caller's isCritical argument, not the
     * exception, selects the post-handler.
     */
    public boolean handleException(final Exception ex, final boolean isCritical) {
        if (ex == null) {
            throw new IllegalArgumentException("ex cannot be null");
        }
        if (this.isLoading()) {
            this.hideLoading();
        }

        final ErrorWindow errorWindow = new ErrorWindow();
        errorWindow.setErrorMessage(ex);
        errorWindow.setAutoRemove(true);
        errorWindow.setVisible(false);
        errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {

            @Override
            public void closeClicked() {
                errorWindow.hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        errorWindow.remove();
                        if (isCritical) {
                            handlePostCriticalError(ex);
                        } else {
                            handlePostError(ex);
                        }
                    }

                });
            }
        });

        this.addActor(errorWindow);
        this.handle(null);
        errorWindow.show();

        return true;
    }

    @Override
    public boolean handleAssetError(final AssetDescriptor<?> asset, final AssetException ex) {
        final ErrorWindow errorWindow = new ErrorWindow();
        errorWindow.setErrorMessage(ex);
        errorWindow.setAutoRemove(true);
        errorWindow.setVisible(false);
        errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {

            @Override
            public void closeClicked() {
                errorWindow.hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        errorWindow.remove();
                        handlePostAssetError(asset, ex);
                    }
                });

            }
        });

        this.addActor(errorWindow);
        this.handle(null);
        errorWindow.show();

        return true;
    }

    /**
     * Called after a non-critical game error window is closed; subclasses decide how to recover.
     */
    public abstract void handlePostError(GameException ex);

    /**
     * Called after a critical game error window is closed.
     */
    public abstract void handlePostCriticalError(GameException ex);

    public abstract void handlePostError(Exception e);

    public abstract void handlePostCriticalError(Exception e);

    public void handlePostAssetError(AssetDescriptor<?> descriptor, AssetException ex) {
        Statistics.assetsError();
        Gdx.app.exit();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public HelpManager getHelpManager(){
        return helpManager;
    }

    public void post(Object event) {
        // Delivers the event synchronously on the calling thread; postAsync hands it off instead.
        SRGame.getInstance().getGlobalBus().post(event).now();
    }

    public void postAsync(Object event) {
        SRGame.getInstance().getGlobalBus().post(event).asynchronously();
    }

    /**
     * Identity check prevents subscribing the same object twice; tracked objects are unsubscribed
     * on dispose.
     */
    public void subscribe(Object obj) {
        if (!subscribers.contains(obj, true)) {
            subscribers.add(obj);
            SRGame.getInstance().getGlobalBus().subscribe(obj);
        }
    }

    public void unsubscribe(Object obj) {
        // Only objects subscribed through this stage are removed from the bus.
        if (subscribers.removeValue(obj, true)) {
            SRGame.getInstance().getGlobalBus().unsubscribe(obj);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        this.removeCaptureListener(this);
        for (Object subscriber : subscribers) {
            SRGame.getInstance().getGlobalBus().unsubscribe(subscriber);
        }
        subscribers.clear();
        // Each top-level actor is disposed with its whole subtree.
        for (final Actor actor : this.getActors()) {
            dispose(actor);
        }

        // Releases every frame buffer created through newFrameBuffer and not already released.
        int i, n = buffers.size;
        for (i = 0; i < n; i++) {
            SRGame.getInstance().disposeFrameBuffer(buffers.get(i));
        }
        buffers.clear();
        if (helpManager != null) {
            helpManager.dispose();
            helpManager = null;
        }

        if (this.task != null) {
            this.task.cancel();
        }
        // Turns continuous rendering back on so an idle stage does not leave the next screen
        // frozen.
        Gdx.graphics.setContinuousRendering(true);
    }

    /**
     * Children are disposed before their parent group; only actors implementing Disposable are
     * touched.
     */
    private void dispose(Actor actor) {
        if (actor instanceof Group) {
            Array<Actor> children = ((Group) actor).getChildren();
            int i, n = children.size;
            for (i = 0; i < n; i++) {
                dispose(children.get(i));
            }
        }

        if (actor instanceof Disposable) {
            ((Disposable) actor).dispose();
        }
    }

    /**
     * Buffers created here are tracked so dispose can release any the caller forgets.
     */
    public FrameBuffer newFrameBuffer(Pixmap.Format format, int width, int height) {
        FrameBuffer buffer = SRGame.getInstance().newFrameBuffer(format, width, height);
        buffers.add(buffer);
        return buffer;
    }

    public void disposeFrameBuffer(FrameBuffer buffer) {
        buffers.removeValue(buffer, true);
        SRGame.getInstance().disposeFrameBuffer(buffer);
    }

    /**
     * Walks the whole actor tree from the root, toggling every SRScrollPane found at any depth.
     */
    public void setScrollingDisabled(boolean disabled) {
        this.setScrollingDisabled(this.getRoot(), disabled);
    }

    private void setScrollingDisabled(Actor actor, boolean disabled) {
        if (actor instanceof SRScrollPane) {
            ((SRScrollPane) actor).setEnabled(!disabled);
        }

        if (actor instanceof Group) {
            Array<Actor> children = ((Group) actor).getChildren();
            int i, n = children.size;
            for (i = 0; i < n; i++) {
                this.setScrollingDisabled(children.get(i), disabled);
            }
        }
    }

    /**
     * Default name is empty; subclasses return their own, such as "raceEnemy".
     */
    public String getName() {
        return "";
    }

    /**
     * Override to change how long rendering stays continuous after the last event.
     */
    protected float getSleepTime() {
        return DEFAULT_SLEEP_TIME;
    }
}
