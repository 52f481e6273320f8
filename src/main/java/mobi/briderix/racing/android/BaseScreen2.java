package mobi.briderix.racing.android;

import mobi.briderix.res.AssetException;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.Timer;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.compiled.GException;
import mobi.sr.common.proto.compiled.User$UserProto;
import mobi.briderix.common.exception.GameException;
import mobi.sr.game.logic.events.HeaderEvents.BankEvent;

/**
 * Base screen stage.
 */
public abstract class BaseScreen2 extends OverlayStage implements ConnectionListener3, AssetFilter, EventListener {
    /**
     * All frame buffers which was created in the screen.
     */
    public Array<FrameBuffer> frameBuffers = new Array<>(false, 16);

    /**
     * Subscribers.
     */
    public Array<Object> subscribers = new Array<>(false, 16);

    /**
     * Loading overlay.
     */
    public LoadingWidget loadingOverlay;

    /**
     * Предзагрузчик данных.
     */
    public TooltipManager sceneHandler;

    /**
     * Прогресс выполнения.
     */
    public TaskChain progress = new TaskChain();

    /**
     * Отложенная задача.
     */
    public Timer.Task scheduledTask;

    /**
     * Ticker.
     */
    public final EffectManager ticker = new EffectManager();

    /**
     * Оставшееся время непрерывной отрисовки.
     */
    public float remainingTime = 0;

    /**
     * Включена ли непрерывная отрисовка.
     */
    public boolean fastRendering = false;

    /**
     * Window stack of the stage: the last entry is the window on show, the ones below it are
     * returned to by goBack.
     */
    public final Array<BaseDialog2> windows = new Array<>();

    /** The windows added to the stage, by class. */
    public final WindowRegistry windowManager = new WindowRegistry(this);

    /** Stage name set by subclasses. */
    public String title;

    /** Tutorial hints over this stage (see getHintOverlay). */
    public HintOverlay hintOverlay;

    public boolean loaded = false;

    /** Whether the bank may be opened from this stage (as the twin GameStage's isEnableBank). */
    public boolean bankEnabled;

    /** Asset and string lookups for the stage's widgets (returned by getEngine). */
    public final SkinAccess engine = new GameSkin();

    /** Header bar of the stage; getTopBar builds it once and adds it to the stage. */
    public ContractHeaderPanel topBar;

    /**
     * Конструктор.
     *
     * @param viewport тип viewport'а
     */
    public BaseScreen2(final BaseScreen parent, final boolean bankEnabled) {
        this(parent);
        this.bankEnabled = bankEnabled;
    }

    public BaseScreen2(final BaseScreen3 viewport) {
        super(viewport);
        loadingOverlay = LoadingWidget.create();
        loadingOverlay.setVisible(false);
        loadingOverlay.setFillParent(true);
        addActor(loadingOverlay);
        sceneHandler = GameApp.getInstance().getTooltipManager();
        sceneHandler.setStage(this);
        // The screen is its own capture listener, so every input event passes through handle and
        // restarts fast rendering.
        addCaptureListener(this);
    }

    /**
     * Returns if loading overlay is visible.
     *
     * @return true if overlay visible.
     */
    public boolean isOverlayVisible() {
        return loadingOverlay.isVisible();
    }

    /**
     * Disposes actor tree.
     *
     * @param a actor.
     */
    public final void disposeActorTree(final Actor a) {
        // Depth first: children are disposed before their parent, and a table is reset only after
        // its own dispose.
        if (a instanceof Group) {
            final SnapshotArray<Actor> children = ((Group) a).getChildren();
            for (int i = 0; i < children.size; i++) {
                disposeActorTree(children.get(i));
            }
        }
        if (a instanceof Disposable) {
            ((Disposable) a).dispose();
        }
        if (a instanceof Table) {
            ((Table) a).reset();
        }
    }

    /**
     * Shows an error window for the asset; confirming it exits the game.
     *
     * @param descriptor descriptor.
     * @param options    options provided.
     *
     * @return always true.
     */
    @Override
    public boolean accept(final AssetDescriptor<?> descriptor, final AssetException options) {
        // handle(null) starts fast rendering, so the window is drawn even when continuous
        // rendering is off.
        handle(null);
        final ErrorWindow window = ErrorWindow.ofThrowable(options, true);
        window.setAcceptListener(new BaseDialog3.AcceptListener() {
            @Override
            public void onAccept() {
                window.remove();
                exitApp(descriptor, options);
            }

            @Override
            public void onClose() {
                window.hide();
            }

        });
        window.onStageReady(BaseScreen2.this);
        return true;
    }

    /**
     * Возвращает {@link EffectManager}.
     *
     * @return ticker.
     */
    public EffectManager getTicker() {
        return ticker;
    }

    /**
     * Releases frame buffer.
     *
     * @param frameBuffer frame buffer.
     */
    public void releaseFrameBuffer(final FrameBuffer frameBuffer) {
        // Removing it from this list keeps dispose from releasing the same buffer a second time.
        frameBuffers.removeValue(frameBuffer, true);
        GameApp.getInstance().releaseFrameBuffer(frameBuffer);
        FrameBufferMonitor.INSTANCE.update();
    }
    /**
     * Возвращает предзагрузчик данных.
     *
     * @return предзагрузчик.
     */
    public TooltipManager getSceneHandler() {
        return sceneHandler;
    }
    public GameApp getGame() {
        return (GameApp) owner.getGame();
    }
    /**
     * Ожидание до остановки рендеринга.
     *
     * @return время до остановки.
     */
    public float getPauseDuration() {
        // Seconds of continuous rendering kept after the last handled event. Subclasses may
        // override this.
        return 3.0f;
    }
    /**
     * Обработка неудачного пакета.
     *
     * @param pack пакет, пришедший с сервера.
     */
    public final void handleErrorPacket(final Packet pack) {
        // Callers must pass a non-null packet that is not ok. Both cases throw
        // IllegalArgumentException.
        if (pack == null) {
            throw new IllegalArgumentException("pack cannot be null");
        }
        if (pack.isOk()) {
            throw new IllegalArgumentException("pack is ok!");
        }
        try {
            final GException.GameExceptionProto proto = GException.GameExceptionProto.parseFrom(pack.readBytes());
            final GameException ex = new GameException();
            ex.fromProto(proto);
            final ServerApi session = GameApp.getInstance().getGameSession();
            // User data is read from the packet only when it is compressed and a session exists,
            // after the error proto has been read.
            if (pack.isCompressed() && session != null) {
                try {
                    final User$UserProto userProto = User$UserProto.parseFrom(pack.readBytes());
                    session.updateUser(userProto);
                } catch (InvalidProtocolBufferException e) {
                    // A bad user payload is reported, but the game exception dialog below is still
                    // shown.
                    handleError(e);
                }
            }
            showResultDialog(ex, true);
        } catch (Exception e) {
            handleError(e);
        }
    }
    /**
     * Shows a dialog for a game exception.
     *
     * @param ex     Exception.
     * @param closed should panel be closed.
     *
     * @return true if success.
     */
    public boolean showResultDialog(final GameException ex, final boolean closed) {
        if (ex == null) {
            throw new IllegalArgumentException("ex cannot be null");
        }
        AnalyticsReporter.reportException(ex);
        if (isOverlayVisible()) {
            hideOverlay();
        }
        // Restarts fast rendering so the dialog is drawn.
        handle(null);
        ErrorDialogs.showError(ex, this, this::onCriticalError, this::onMessageDismissed);
        return true;
    }

    /**
     * Обработка ошибки.
     *
     * @param ex исключение
     */
    public final boolean handleError(final Exception ex) {
        return showError(ex, true);
    }

    /** Shows the error as handleError does (critical, as the twin's one-argument handleException). */
    public final boolean showError(final Exception ex) {
        return handleError(ex);
    }

    /** Вызвать диалоговое окно с сообщением об ошибке */
    public final void showResult(final GameException ex) {
        showResultDialog(ex, false);
    }

    /**
     * Выходит из игры в случае фатальной ошибки
     * с назначением логирование сведений об ошибке
     *
     * @param descriptor
     * @param options
     */
    public void exitApp(final AssetDescriptor<?> descriptor, AssetException options) {
        AnalyticsReporter.reportAssetLoadError();
        Gdx.app.exit();
    }

    @Override
    public void act(final float delta) {
        ticker.update(delta);

        if (fastRendering) {
            // Counts down the fast-rendering window. With the default 3 s pause, continuous
            // rendering switches off 3 s after the last event.
            remainingTime -= delta;
            if (remainingTime <= 0.0f) {
                fastRendering = false;
            }
            Gdx.graphics.setContinuousRendering(fastRendering);
        }

        InviteManager.getInstance().update(delta);
        super.act(delta);
        getGame().getEventDispatcher().act(delta);
        // Progress advances only while steps remain and the overlay has no running actions. Each
        // update gets a fixed 500, not delta.
        if (progress.getIndex() < progress.getStepCount()) {
            if (!loadingOverlay.hasActions()) {
                progress.update(500.0f);
            }
            // On completion the overlay is hidden and the world is resumed.
            if (progress.isDone()) {
                hideOverlay();
                WorldManager.getInstance().resume();
            }
        }
    }

    /**
     * Shows dialog to inform player about error.
     *
     * @param ex     Exception.
     * @param closed should panel be closed.
     *
     * @return true if success.
     */
    public boolean showError(final Exception ex, final boolean closed) {
        if (ex == null) {
            throw new IllegalArgumentException("ex cannot be null");
        }
        AnalyticsReporter.reportException(ex);
        if (isOverlayVisible()) {
            hideOverlay();
        }
        handle(null);
        final ErrorWindow error = ErrorWindow.ofThrowable(ex, false);
        error.setAcceptListener(new BaseDialog3.AcceptListener() {
            @Override
            public void onAccept() {
                error.remove();
                // The closed flag picks the fatal path over the recoverable one once the window is
                // confirmed.
                if (closed) {
                    onFatalError(ex);
                } else {
                    onRecoverableError(ex);
                }
            }

            @Override
            public void onClose() {
                error.hide();
            }

        });
        error.onStageReady(this);

        return true;
    }

    /**
     * Вызывается в случае фатальной ошибки. Необходимо назначить действие.
     *
     * @param e исключение
     */
    public void onFatalError(Exception e) {
        getGame().showMainMenu();
    }

    /**
     * Вызывается из диалога об ошибке. Необходимо назначить действие.
     *
     * @param ex исключение
     */
    public void onCriticalError(GameException ex) {
        getGame().showMainMenu();
    }

    /**
     * Вызывается в случае нефатальной ошибки. Необходимо назначить действие.
     *
     * @param e исключение
     */
    public void onRecoverableError(Exception e) {
    }

    @Override
    public void onError(final Exception ex) {
        handleError(ex);
    }

    /**
     * Скрывает диалог загрузки.
     */
    public void hideOverlay() {
        loadingOverlay.hide();
        handle(null);
    }

    /**
     * Вызывается из диалога об ошибке.
     *
     * @param exception исключение
     */
    public void onMessageDismissed(GameException exception) {
    }

    @Override
    public void dispose() {
        // Order: subscribers leave the bus, then actor trees, frame buffers, the preloader and the
        // scheduled task are released. Continuous rendering is switched back on last.
        super.dispose();
        removeCaptureListener(this);
        for (final Object subscriber : subscribers) {
            GameApp.getInstance().getEventBus().unsubscribe(subscriber);
        }
        subscribers.clear();
        progress.dispose();

        for (final Actor actor : getActors()) {
            disposeActorTree(actor);
        }

        for (int i = 0; i < frameBuffers.size; i++) {
            GameApp.getInstance().releaseFrameBuffer(frameBuffers.get(i));
        }
        frameBuffers.clear();

        if (sceneHandler != null) {
            sceneHandler.dispose();
            sceneHandler = null;
        }

        if (scheduledTask != null) {
            scheduledTask.cancel();
        }

        Gdx.graphics.setContinuousRendering(true);
    }

    /**
     * Creates {@link FrameBuffer} with provided parameters.
     *
     * @param format format of the color components; must be one of {@link com.badlogic.gdx.graphics.Pixmap.Format}
     * @param width  width in pixels
     * @param height height in pixels
     *
     * @return the created frame buffer
     */
    public FrameBuffer createFrameBuffer(final Pixmap.Format format, final int width, final int height) {
        FrameBuffer buffer = GameApp.getInstance().createFrameBuffer(format, width, height);
        frameBuffers.add(buffer);
        FrameBufferMonitor.INSTANCE.update();
        return buffer;
    }

    @Override
    public void onMessage(final Packet pack) {
        if (pack.hasError()) {
            handleErrorPacket(pack);
        }
    }

    @Override
    public boolean handle(final Event event) {
        // Starts or extends the window whenever rendering is not continuous. Returning true marks
        // every captured event as handled.
        if (fastRendering || !Gdx.graphics.isContinuousRendering()) {
            startFastRendering();
        }
        return true;
    }

    /**
     * Shall be used to inform anyone of this event.
     *
     * @param event event instance.
     */
    public void postEvent(final Object event) {
        GameApp.getInstance().getEventBus().post(event).now();
    }

    @Override
    public void updateViewport() {
        super.updateViewport();
    }

    /**
     * Отложеный запуск задачи.
     *
     * @param task  задача.
     * @param delay задержка.
     */
    public void scheduleTask(final Timer.Task task, final float delay) {
        scheduledTask = Timer.schedule(task, delay);
    }
    /**
     * Отображает диалог загрузки с текстом.
     *
     * @param text текст, описывающий действие
     */
    public synchronized void showLoading(final String text) {
        loadingOverlay.toFront();
        loadingOverlay.show(text);
    }

    /**
     * Hides the loading dialog shown by showLoading.
     */
    public synchronized void hideLoading() {
        loadingOverlay.hide();
    }

    /**
     * Starts a race of the given type with the current car (as the client's GameStage.startRace):
     * the server creates the race, then the race load screen is shown; the loader runs when the
     * race is left.
     */
    public void switchScreen(final GameResourceLoader loader, final RaceType raceType) {
        // The current car is captured now and passed on when the answer arrives.
        final UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();

        final RaceStartParams params = new RaceStartParams();
        params.setType(RaceType2.valueOf(raceType.name()));
        params.setCarId(car.getId());
        params.setEnemyId(car.getId());
        params.setUserSig(car.getSignature());

        showLoading(null);
        try {
            GameApp.getInstance().getGameSession().requestRaceStart(params, new RequestCallback(this) {
                @Override
                public void onSuccess(Packet packet) throws Exception {
                    hideLoading();
                    SessionData data = GameApp.getInstance().getGameSession().parseRaceStart(params, packet);
                    RaceLoadScreen screen = new RaceLoadScreen(getGame(), params.type, data, car,
                            data.getSendKey(), data.getKeyPair(), data.getRecvKey(), loader);
                    screen.setReplay(data.isAuthorized());
                    GameApp.getInstance().showScreen(screen);
                }

                @Override
                public void onError(Packet packet) {
                    hideLoading();
                    super.onError(packet);
                }
            });
        } catch (GameException ex) {
            // The request was never sent, so no answer will hide the overlay.
            hideLoading();
            handleError(ex);
        }
    }
    /**
     * Subscribes listener to the event bus.
     *
     * @param listener
     */
    public void subscribe(final Object listener) {
        // Duplicates are ignored, so each listener is subscribed once and unsubscribed once on
        // dispose.
        if (subscribers.contains(listener, true)) {
            return;
        }
        subscribers.add(listener);
        GameApp.getInstance().getEventBus().subscribe(listener);
    }

    /**
     * Unsubscribes listener from the event bus.
     *
     * @param listener
     */
    public void unsubscribe(final Object listener) {
        // Only listeners that were registered through subscribe get removed from the bus.
        if (subscribers.removeValue(listener, true)) {
            GameApp.getInstance().getEventBus().unsubscribe(listener);
        }
    }

    @Override
    public void onConnected() {
        /* Do nothing. */
    }

    @Override
    public void onDisconnected() {
        /* Do nothing. */
    }

    /**
     * Calls to render in non-continuous mode.
     */
    public final void startFastRendering() {
        // Each call resets the window to the full pause duration; it does not add to what is left.
        remainingTime = getPauseDuration();
        fastRendering = true;
    }

    /**
     * Redraws the stage after its widgets changed: starts the fast-rendering window.
     */
    public void refresh() {
        startFastRendering();
    }

    /**
     * Closes all opened dialogs.
     */
    public void removeDialogs() {
        SnapshotArray<Actor> children = getRoot()
                .getChildren();
        // Index and size step back after a removal, so the element shifted into slot i is also
        // checked.
        int sz = children.size;
        for (int i = 0; i < sz; i++) {
            Actor actor = children.get(i);
            if (actor instanceof FlatWindow) {
                children.removeIndex(i);
                i--;
                sz--;
            }
        }
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLoaded(final boolean loaded) {
        this.loaded = loaded;
    }

    /** Adds an actor of the stage's own content (views under the windows). */
    public void addContent(final Actor actor) {
        addActor(actor);
    }

    /** Adds a window to the stage, hidden until it is shown through showWindow. */
    public <T extends BaseDialog2> T addWindow(final T window) {
        window.setVisible(false);
        addActor(window);
        return window;
    }

    public <T extends BaseDialog2> T registerWindow(final T window) {
        return addWindow(window);
    }

    /**
     * Hides the window on show and shows this one on top of the stack. A window already in the
     * stack moves to its top.
     */
    public void showWindow(final BaseDialog2 window) {
        if (windows.size > 0 && windows.peek() != window) {
            windows.peek().hide();
        }
        windows.removeValue(window, true);
        windows.add(window);
        window.toFront();
        window.show();
    }

    public void pushWindow(final BaseDialog2 window) {
        showWindow(window);
    }

    /** Puts a window in the stack under the current one without showing it. */
    public void addToStack(final BaseDialog2 window) {
        windows.removeValue(window, true);
        windows.add(window);
    }

    /** Replaces the whole stack with this window. */
    public void setWindow(final BaseDialog2 window) {
        for (final BaseDialog2 shown : windows) {
            if (shown != window && shown.isVisible()) {
                shown.hide();
            }
        }
        windows.clear();
        showWindow(window);
    }

    /**
     * Hides the window on show and shows the one under it.
     *
     * @return false when there is no window to return to (the stack is left as it is).
     */
    public boolean goBack() {
        if (windows.size <= 1) {
            return false;
        }
        windows.pop().hide();
        final BaseDialog2 previous = windows.peek();
        previous.toFront();
        previous.show();
        return true;
    }

    public void popWindow() {
        goBack();
    }

    public void closeWindow() {
        goBack();
    }

    public BaseDialog2 getCurrentWindow() {
        return windows.size > 0 ? windows.peek() : null;
    }

    public int getWindowCount() {
        return windows.size;
    }

    /**
     * The index-th window of exactly this class among the windows added to the stage, or null.
     */
    public BaseDialog2 getWindow(final Class<? extends BaseDialog2> type, final int index) {
        int found = 0;
        for (final Actor actor : getRoot().getChildren()) {
            if (actor.getClass() == type) {
                if (found == index) {
                    return (BaseDialog2) actor;
                }
                found++;
            }
        }
        return null;
    }

    /** Hands the values to the added window of this class and shows it. */
    public void openDialog(final Class<? extends BaseDialog2> type, final DataBundle values) {
        new ListenerRegistry4().addWithValues(type, values).dispatch(this);
    }

    public SkinAccess getEngine() {
        return engine;
    }

    /**
     * Header bar of the stage. Built on first use rather than in the constructor, because the
     * header reads the active user and stages shown before login never ask for it. Like the twin
     * GameStage's header it is added to the stage and subscribed to the event bus; dispose
     * releases it with the other actors.
     */
    public ContractHeaderPanel getTopBar() {
        if (topBar == null) {
            topBar = new ContractHeaderPanel(engine);
            addActor(topBar);
            topBar.removeAll();
            topBar.resizeToStage();
        }
        return topBar;
    }

    /**
     * Clears the header back to its initial state when a window is dismissed; the window shown
     * next sets its own buttons in its onShowing.
     */
    public void resetTopBar() {
        getTopBar().resetAll();
    }

    /** Whether showing the stage switches to the main music (race stages turn it off). */
    public boolean autoOpen = true;

    /** Whether level-up awards may be shown now; a race holds them back until its result. */
    public boolean levelUpShown = true;

    /** Time of day the stage is drawn in. */
    public DayPeriod timeOfDay = DayPeriod.DAY;

    /** When set, showing the stage keeps the time of day set by hand instead of the user's. */
    public boolean manualTimeOfDay = false;

    /**
     * Set by the race stages: notifications shown meanwhile hide on their own while a window may
     * be closed (NotificationManager2).
     */
    public boolean pendingPurchase = false;

    public void setPendingPurchase(final boolean pendingPurchase) {
        this.pendingPurchase = pendingPurchase;
    }

    public boolean isPendingPurchase() {
        return pendingPurchase;
    }

    /**
     * The account linked to the player's profile, as this screen holds it; DeleteLinkDialog clears
     * it when the link is removed, just before the session restarts.
     */
    public LinkedAccountList.LinkedAccount linkedAccount;

    public void setLinkedAccount(final LinkedAccountList.LinkedAccount linkedAccount) {
        this.linkedAccount = linkedAccount;
    }

    /**
     * Whether a window of this stage may be closed now; race stages allow it only at times.
     */
    public boolean canCloseWindow() {
        return true;
    }

    public void setAutoOpen(final boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public void setRendering(final boolean levelUpShown) {
        this.levelUpShown = levelUpShown;
    }

    public void setManualTimeOfDay(final boolean manualTimeOfDay) {
        this.manualTimeOfDay = manualTimeOfDay;
    }

    /** True while a level-up award has arrived and not yet been shown. */
    public boolean hasQueuedLevelUp() {
        return getGame().getGameSession() != null && getGame().getGameSession().isLevelUpPending();
    }

    /** Removes the header of the stage (the race stages draw their own). */
    public void disposeSideWidgets() {
        if (topBar != null) {
            topBar.dispose();
            topBar.remove();
            topBar = null;
        }
    }

    public DayPeriod getTimeOfDay() {
        return timeOfDay;
    }

    /** Sets the time of day; every change goes through onTimeOfDayChanged. */
    public void applyDayPeriod(final DayPeriod timeOfDay) {
        this.timeOfDay = timeOfDay;
        onTimeOfDayChanged(timeOfDay);
    }

    /** Called when the world of a view on this stage is ready; stages add their holiday props here. */
    /**
     * Offers the bank when the price needs more gold than the user has (as the client stage's
     * not-enough-money window): yes posts the header's bank event, as the bank button does.
     */
    public void showTopUpDialog(Money price) {

        if (!GameUtils.hasStatsRequirement(price)) {
            return;
        }

        final ConfirmDialog3 dialog = ConfirmDialog3.createYesNo("L_NOT_ENOUGH_MONEY_WINDOW_TITLE");
        dialog.setMessageKey("L_NOT_ENOUGH_MONEY_WINDOW_MSG");
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {

            @Override
            public void onConfirm() {
                dialog.hide();
                postEvent(new BankEvent());
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }

            @Override
            public void onClose() {
                dialog.hide();
            }

        });
        dialog.show(this);
    }

    /**
     * Shows a message dialog with the text of the given string key and an OK button that hides it.
     */
    public void showMessage(final String key) {
        final InfoDialog2 dialog = InfoDialog2.createWithoutTitleOptions(key, true, true);
        dialog.setAcceptListener(new HideActionListener(dialog));
        dialog.show(this);
    }

    /**
     * Shows the given content (a lootbox drop list...) in a closable window without a title; OK
     * hides it.
     */
    public void showPanel(final Actor content) {
        final InfoDialog2 dialog = InfoDialog2.create(null);
        dialog.setNoTitle();
        dialog.setBodyActor(content);
        dialog.setClosable(true);
        dialog.setAcceptListener(new HideActionListener(dialog));
        dialog.show(this);
    }

    public void onWorldReady() {
    }

    /** Called when a map dialog on this stage opens. */
    public void onMapShown() {
    }

    /** Called when a map dialog on this stage closes. */
    public void onMapHidden() {
    }

    /**
     * Called when a car on this stage breaks down (engine or tyre damage): shows the failure
     * message of the damage type. The race stages let only their player car's damage through.
     */
    public void onDamage(final DamageType type, final long carId) {
        showMessage(new FailureMessages().failureKey(type));
    }

    /**
     * The tutorial hint overlay of this stage (SelectionViewUpdater shows the hints of a dialog in
     * it); made on first use, hidden, on top of the stage.
     */
    public HintOverlay getHintOverlay() {
        if (hintOverlay == null) {
            hintOverlay = new HintOverlay();
            hintOverlay.setVisible(false);
            hintOverlay.getColor().a = 0.0f;
            addActor(hintOverlay);
        }
        return hintOverlay;
    }

    /** Called on each change of the time of day; subclasses restyle themselves here. */
    public void onTimeOfDayChanged(final DayPeriod timeOfDay) {
    }

    /**
     * Plays the main music unless turned off, and takes the time of day from the user's world
     * unless it was set by hand.
     */
    @Override
    public void onShow() {
        super.onShow();
        if (autoOpen) {
            GameApp.getInstance().crossfadeToPrimary();
        }
        final User user = GameApp.getInstance().getActiveUser();
        if (!manualTimeOfDay && user != null) {
            applyDayPeriod(user.getWorld().getTimeOfDay());
        }
    }

    /** The stage's header: the same bar as getTopBar (the twin GameStage's getHeader). */
    public ContractHeaderPanel getHeader() {
        return getTopBar();
    }

    /**
     * Collapses the header's top row (the contract panel); with resetAll and hideDetails no header
     * button stays shown (the twin GameStage's screens call getHeader().hideAllButtons()).
     */
    public void collapseTopCell() {
        getTopBar().hideContract();
    }
}
