/*
 * Shows the car collection list and, for a selected car, a car detail panel, switching between
 * them by the controller's mode. init loads two texture atlases, and only then builds the header,
 * the slide animator and the car panel and calls bind. bind subscribes to the controller's mode,
 * purchase events, selected car and details. Every mode change goes through onStateChanged, which
 * does nothing until loading has finished. A selected car is placed in the shared car view from
 * its descriptor or its part snapshot, and a successful purchase moves on to PaintScreen.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import net.engio.mbassy.listener.Handler;

public class CarAchievementScreen extends ContentScreen<CarCollectionController> {

    public interface AchievementListener extends BaseDialog2.DialogCallback {

        void onCarSelected(Long carId);
    }

    public final Dispatcher3 gameScreen;
    public final CarCollectionController viewModel;
    public final CarFollowView hud;
    /**
     * Created by createContent and may still be null when dispose runs, so dispose checks it.
     */
    public ListWidgetPanel achievementsPanel;
    /**
     * Built once by createPanel; onStateChanged adds it for SHOW_CAR and removes it for
     * SHOW_COLLECTION.
     */
    public GameHud carAchievementPanel;
    public AchievementListener achievementListener;
    /**
     * Null until asset loading completes, so layout checks it before positioning.
     */
    public PanelSlideAnimator stateController;
    public ImageWidget header;
    public ResourceLoadGroup assetLoader;
    /**
     * Set true inside the loading callback, not when init is called; until then onStateChanged
     * ignores modes and layout skips the panel layout.
     */
    public boolean initialized;

    public CarAchievementScreen(Dispatcher3 game, CarCollectionController model) {
        super(game, model);
        this.gameScreen = game;
        this.hud = game.getCarView();
        this.viewModel = model;
    }

    /**
     * Inserted at child index 0 so it sits behind the other children; it must exist before the
     * PanelSlideAnimator is created, which takes the header.
     */
    private void addHeader() {
        header = new ImageWidget(new RoundedColorDrawable("11182980"));
        header.setFillParent(true);
        addActorAt(0, header);
    }

    private void bind() {
        viewModel.getMode().addListener(me -> {
            onStateChanged(me);
        });
        // A non-null event starts a purchase that asks for confirmation and is skipped when the
        // car is already owned. On success the controller gets the exit code, and PaintScreen is
        // shown 0.45 seconds later through an action queued on this screen.
        viewModel.getEvents().subscribe(me -> {
            if (me == null) {
                return;
            }

            BaseScreen2 stage = gameScreen;
            GameApp.getInstance().getActiveUser();
            new CarBuyer(stage, stage::showResult)
                    .setConfirmPurchase(true)
                    .setSkipIfOwned(true)
                    .setSuccessListener(exitCode -> {
                        viewModel.onCarDetailsClosed(exitCode);
                        CarAchievementScreen.this.addAction(Actions.sequence(Actions.delay(0.45f), Actions.run(() -> {
                            GameApp.getInstance().showScreen(new PaintScreen(gameScreen.getGame()));
                        })));
                    })
                    .buy(me.getCar(), me.getDetails());
        });
        viewModel.getSelectedCar().addListener(me -> {
            if (me == null) {
                return;
            }

            // A descriptor takes precedence; the car is rebuilt from its stored parts only when
            // there is none.
            if (me.getDescriptor() != null) {
                hud.attachNewCar(me.getDescriptor(), GarageBackground.ORIGIN_OFFSET);
            } else {
                hud.attachFromSnapshot(me.getParts(), GarageBackground.ORIGIN_OFFSET);
            }
        });
        // The listener gets the car id before the list panel is hidden at once with duration 0,
        // and a BooleanFlag is posted on the event bus both before and after the hide.
        // achievementListener must be set through setListener before details arrive, because it is
        // called with no null check.
        viewModel.getDetails().subscribe(me -> {
            if (me == null) {
                return;
            }

            achievementListener.onCarSelected(me.getId());
            GameApp.getInstance()
                    .getEventBus()
                    .post(new BooleanFlag())
                    .now();

            stateController.hideWithDuration(0);
            GameApp.getInstance()
                    .getEventBus()
                    .post(new BooleanFlag())
                    .now();
        });

        // A second selected-car listener passes the car's count to the top-bar button as its chat
        // id.
        viewModel.getSelectedCar().addListener(v -> {
            if (v == null) {
                return;
            }
            HeaderChatButton commentButton = (HeaderChatButton) gameScreen.getTopBar().findItem(ButtonId.CAR_ACHIEVEMENT);
            commentButton.setChatId(v.getCount());
        });
    }

    @Override
    public void setModel(ContractHeaderPanel panel) {
        // Clears the header first, so only back, currency and bank are shown.
        panel.resetAll();
        panel.showPanel(ButtonId.BACK);
        panel.showPanel(ButtonId.CURRENCY);
        panel.showPanel(ButtonId.BANK);
    }

    @Override
    public WidgetGroup createContent(CarCollectionController vmodel) {
        achievementsPanel = new ListWidgetPanel(vmodel);
        return new FramedGroup(vmodel.getSkin(), achievementsPanel);
    }

    /**
     * Returns without change when the panel already exists; the panel's close action runs
     * closeCarPanel.
     */
    public final void createPanel() {
        if (carAchievementPanel != null) {
            return;
        }

        carAchievementPanel = new GameHud(viewModel, () -> closeCarPanel());
        carAchievementPanel.setFillParent(true);
    }

    public final void closeCarPanel() {
        SlotHolder3 car = viewModel.getSelectedCar().get();
        // Reports -1 when no car is selected.
        AnalyticsReporter.reportCarClosed(car != null ? car.getCount() : -1);
        Dispatcher3 stage = (Dispatcher3) getStage();
        // Hides the list panel, the car panel and the top bar together. The camera offset returns
        // to (0, 0) when the transition starts, and the current mode is reapplied when it ends.
        new ScreenTransition()
                .hide()
                .setActors(Array.with(new Actor[]{getPanel(), carAchievementPanel, stage.getTopBar()}))
                .setCarView(stage.getCarView())
                .setStage(stage)
                .onStart(() -> hud.offsetCameraFromCar(0, 0))
                .onComplete(() -> onStateChanged(viewModel.getMode().get()))
                .start();
    }

    /**
     * Returns false and changes nothing when the controller refuses to close the car. Otherwise
     * the user's current garage car goes back into the car view, the camera is centred using the
     * view width, and the list slides out.
     */
    public boolean tryShowCurrencyPanel() {
        boolean closed = viewModel.tryCloseCar();
        if (!closed) {
            return false;
        }

        hud.attachNewCar(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar(), GarageBackground.ORIGIN_OFFSET);
        hud.centerCameraOnCar(hud.getCamera().getViewWidth());
        stateController.hide();
        return true;
    }

    public void setListener(AchievementListener listener) {
        // Stored both as the base callback and locally, for the details handler.
        super.setCallback(listener);
        achievementListener = listener;
    }

    public final void onStateChanged(final ShowMode state) {
        if (!initialized) {
            return;
        }
        // SHOW_COLLECTION shows the list and detaches the car panel. SHOW_CAR attaches the car
        // panel, hides the list and passes 0.6 as the second camera offset argument. Any other
        // value, or null, throws IllegalStateException.
        if (state != null) {
            switch (state) {
                case SHOW_COLLECTION: {
                    gameScreen.getTopBar().navigate(ButtonId.CAR_ACHIEVEMENT);
                    stateController.show();
                    carAchievementPanel.remove();
                    break;
                }
                case SHOW_CAR: {
                    addActor(carAchievementPanel);
                    stateController.hide();
                    hud.offsetCameraFromCar(0, 0.6f);
                    gameScreen.getTopBar().showPanel(ButtonId.CAR_ACHIEVEMENT);
                    break;
                }
                default:
                    throw new IllegalStateException("Undefined state! " + state);
            }

            return;
        }

        throw new IllegalStateException("State can't be null!");
    }

    @Override
    public void dispose() {
        super.dispose();
        // The top-bar button found by CAR_ACHIEVEMENT is disposed here too; the cast assumes it is
        // a HeaderChatButton.
        HeaderChatButton commentButton = (HeaderChatButton) gameScreen.getTopBar().findItem(ButtonId.CAR_ACHIEVEMENT);
        commentButton.dispose();
        viewModel.dispose();
        if (achievementsPanel != null) {
            achievementsPanel.dispose();
        }
        if (carAchievementPanel != null) {
            carAchievementPanel.dispose();
        }
        // Nulled after disposal so a repeated dispose skips it.
        if (assetLoader != null) {
            assetLoader.dispose();
            assetLoader = null;
        }
    }

    @Override
    public void init() {
        // Returns at once after loading has completed; the loading indicator stays up until both
        // atlases are loaded.
        if (initialized) {
            return;
        }

        BaseScreen2 stage = getStage();
        stage.showLoading(GameApp.getInstance().getString("LOADING"));
        assetLoader = new ResourceLoadGroup(stage, GameApp.getInstance().getModelCache())
                .addLoad("atlas/Dyno.pack", TextureAtlas.class)
                .addLoad("atlas/Collection.pack", TextureAtlas.class)
                .startLoading(() -> {
                    initialized = true;
                    stage.hideLoading();
                    // super.init and addHeader must come before the animator, which needs the
                    // panel and the header. bind comes after createPanel, so mode changes find the
                    // car panel already built.
                    CarAchievementScreen.super.init();
                    addHeader();
                    stateController = new PanelSlideAnimator(getPanel(), header);
                    createPanel();
                    bind();
                    invalidate();
                });
    }

    @Override
    public void layout() {
        super.layout();
        if (stateController != null) {
            // Keeps the slide animator in step with the screen size and the panel's current
            // position.
            stateController.setPosition(getWidth(), getHeight(), getPanel().getX(), getPanel().getY());
        }
        if (initialized) {
            getPanel().layout();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Reapplies the current mode each time the screen is shown, so the visible panel matches
        // the controller.
        invalidate();
        onStateChanged(viewModel.getMode().get());
    }

    /**
     * Marked as an MBassador handler; on a ShowCarAchievementsEvent it only asks the controller to
     * track a car view.
     */
    @Handler
    public void showCarAchievements(ShowCarAchievementsEvent mpe) {
        viewModel.trackCarView();
    }
}
