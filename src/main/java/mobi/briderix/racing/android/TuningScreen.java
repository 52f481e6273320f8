/*
 * Runs the turbo and nitro tuning dialog. init starts asset loading, the loader's callback builds
 * the content once, and TurboMenuPresenter drives the view through the TurboMenuView methods.
 * Header tab, save and reset events arrive over the event bus and are handled only while the
 * screen is shown. The view switches between tab content, a placeholder naming a missing part, and
 * a progress panel, and the scene controller is locked, paused or given tab availability to match.
 * showAnimated only raises a flag, and act turns it into a state refresh once the content exists.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import net.engio.mbassy.listener.Handler;
import com.esotericsoftware.spine.SkeletonRenderer;
import mobi.sr.game.logic.events.HeaderEvents.SaveEvent;
import mobi.briderix.sr.android.HeaderActionEvents;

public class TuningScreen extends BaseDialog2
    implements TurboMenuPresenter.TurboMenuView, Lifecycle {

    public final TurboMenuPresenter presenter;
    /**
     * Null until buildContent runs; repaint, refreshUi and refreshView all use it.
     */
    public SceneSwitcher tabs;

    public SceneController sceneController;
    public ManometerActor gauge;
    public final AssetLoaderActor lazyInit;
    public final Table contentTable = new Table();
    public final TitledLabelTable placeholderPanel = new TitledLabelTable(GameApp.getInstance());


    public TestPanel tuningPanel;

    /**
     * Guards layout, act and a repeated buildContent until the asynchronously built children
     * exist.
     */
    public boolean built = false;



    public PsiTabContent engineModel;
    public final boolean embedded;
    /**
     * Set by showAnimated and consumed in act once built.
     */
    public boolean pendingRefresh = false;
    public DialPanel dialPanel;
    public DetailsPanel2 progressPanel;

    @Override
    public void layout() {
        if (!isInitialized()) {
            return;
        }

        // Content is built asynchronously once the assets are loaded
        if (!built) {
            // Keeps the layout marked dirty so it runs again after the content is built.
            invalidate();
            return;
        }

        super.layout();

        // метки по углам:
        gauge.setPosition(40, contentTable.getHeight() - gauge.getHeight() - 30);
        dialPanel.setPosition(tuningPanel.getX() - dialPanel.getWidth() - 30, getHeight() - 30 - dialPanel.getHeight());
    }

    @Override public User getStyle() {
        return GameApp.getInstance().getActiveUser();
    }

    public void postAction(Callbacks done) {
        presenter.confirmExit(done);
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Subscribing lets the @Handler methods below receive header events. Both panels start
        // hidden until refreshView chooses one.
        GameApp.getInstance().getEventBus().subscribe(this);
        sceneController.resume();
        contentTable.setVisible(false);
        placeholderPanel.setVisible(false);
    }

    @Override
    public void runWithConfirm(Callbacks done) {
        presenter.changeTab(BoostMode.TURBO);
        // done runs right after the tab change, with no dialog in between.
        done.invoke();
    }

    public static boolean isLocked(BlastModel model) {
        return model.hasFlash || model.isEnabled;
    }



    public final void addUiBackground() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        ImageWidget uiBackground = new ImageWidget(atlas.findRegion("bg"));
        uiBackground.setFillParent(true);
        // Index 0 puts the UI background beneath every other child.
        addActorAt(0, uiBackground);
    }

    public final void addEngineBackground() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Engineservice.pack");
        ImageWidget engineBackground = new ImageWidget(atlas.findRegion("bg_service"));

        engineBackground.setFillParent(true);
        engineBackground.setAlpha(0.14f);
        // Index 1 puts this faint image just above the UI background, provided init added that
        // background first.
        addActorAt(1, engineBackground);
    }

    public final void addFullScreenTable(Table tab) {
        tab.setFillParent(true);
        tab.defaults().pad(30,40,30,40);
        addActor(tab);
    }

    public final void addProgressPanel() {
        progressPanel = new DetailsPanel2(engineModel);
        progressPanel.setFillParent(true);
        addActor(progressPanel);
    }

    public final void buildContent() {
        // The purchase prompt and the loading overlay change on every call; everything below runs
        // only once.
        presenter.showPurchase();
        getStage().hideLoading();
        if (built) {
            return;
        }

        addEngineBackground();

        engineModel = new PsiTabContent(presenter);
        addProgressPanel();

        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Psiadjustment.pack");
        // One renderer is shared by the tuning panel, the gauge and both tab panels.
        SkeletonRenderer listener = new SkeletonRenderer();

        dialPanel = new DialPanel(presenter::close);

        // The presenter's predicate decides which registered tabs can be shown.
        tabs = new SceneSwitcher(new BaseGroup(), sceneController.getTransition(), presenter::isTabAvailable);

        tuningPanel = new TestPanel(presenter, atlas, listener);
        gauge = new ManometerActor(listener, 280, 280);

        tabs.register(BoostMode.TURBO, new BoostControlPanel(presenter, engineModel, listener))
            .register(BoostMode.NITRO, new PsiAdjustmentPanel(presenter, listener));

        contentTable.add(tabs.getRoot()).grow();

        // The tuning panel takes a fixed 660-wide column to the right of the tabs.
        contentTable.add(tuningPanel).growY().fillX().width(660).padLeft(0);
        // Added as free actors rather than cells, so layout() places them by hand.
        contentTable.addActor(gauge);
        contentTable.addActor(dialPanel);

        built = true;
    }

    @Override
    public void onPair(String title, String message, Callbacks confirm, Callbacks cancel) {
        final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(title)
                                                                     .setMessage(message);

        // Each button hides the dialog before running its own callback.
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                confirm.invoke();
            }

            @Override
            public void onCancel() {
                dialog.hide();
                cancel.invoke();
            }
        });

        dialog.onStageReady(getStage());
    }

    @Override
    public void dismiss() {
        // Does nothing until buildContent has created progressPanel. Otherwise it swaps the
        // content for the progress panel and pauses the controller.
        if (progressPanel != null) {
            ActorUtils2.fadeOutAndHide(contentTable);
            ActorUtils2.fadeOutAndHide(placeholderPanel);
            ActorUtils2.showAndFadeIn(progressPanel);
            sceneController.pause();
        }
    }

    @Override
    public void clearBusy() {
        if (progressPanel != null) {
            ActorUtils2.fadeOutAndHide(progressPanel);
            // While a boost is active the controller stays locked; otherwise it follows the
            // current tab's availability.
            if (presenter.isBoostActive()) {
                sceneController.lock();
            } else {
                sceneController.setTabAvailable(presenter.isTabAvailable(presenter.getCurrentTab()));
            }
        }
    }

    @Override
    public boolean isBusy() {
        // Reads progressPanel, so buildContent must have run first.
        return progressPanel.isVisible();
    }

    @Override
    public void showNoCoupons() {
        GarageLoadScreen preloadScreen2 = new GarageLoadScreen(GameApp.getInstance());
        ShopScreen2 shopScreen2 = new ShopScreen2(GameApp.getInstance()).setParent(preloadScreen2).setFilter(TradeAction.PURCHASE, 4);
        GameApp.getInstance().showScreen(shopScreen2);
    }

    @Override
    public void hideAnimated(Task current) {
        presenter.onOpen();
        super.hideAnimated(current);
    }

    @Override
    public void showAnimated(Task current) {
        super.showAnimated(current);
        // Refresh is deferred because tuningPanel and gauge exist only after building. act runs
        // flushPending on the first frame where built is true.
        pendingRefresh = true;
    }

    public final void flushPending() {
        pendingRefresh = false;
        presenter.loadState();
        tuningPanel.onShown();
        gauge.reset();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (pendingRefresh && built) {
            pendingRefresh = false;
            flushPending();
        }

        // The presenter is updated every frame, even before the content is built.
        presenter.update(delta);
    }

    @Override
    public void dispose() {
        super.dispose();
        // Guarded because the content may never have been built.
        if (tuningPanel != null) {
            tuningPanel.dispose();
            tuningPanel = null;
        }

        presenter.dispose();
        lazyInit.disposeAssets();
    }

    @Override
    public void repaint() {
        tabs.getScreen(presenter.getCurrentTab()).repaint();
        tuningPanel.refreshState();

        gauge.setLabelVisible(false);
        sceneController.reset();
    }

    @Override
    public RestrictedAssetManager getStore() {
        return GameApp.getInstance().getAssetManager();
    }

    public TuningScreen(BaseScreen2 parent, boolean embedded) {
        super(parent);
        lazyInit = new AssetLoaderActor(this::buildContent);
        presenter = new TurboMenuPresenter(this);
        this.embedded = embedded;
        placeholderPanel.setVisible(false);
        addFullScreenTable(placeholderPanel);
        addFullScreenTable(contentTable);
    }

    @Override
    public void init() {
        // Asset loading and the loading message start on every init call. The background and scene
        // controller are created only on the first call.
        lazyInit.loadMapAssets();
        addActor(lazyInit);

        getStage().showLoading(getFormattedString("L_VINYL_FAST_RATING_LOAD_TEXT"));

        if (isInitialized()) {
            return;
        }

        markInitialized();
        addUiBackground();

        // The controller asks the presenter whether an unsaved change exists.
        sceneController = new SceneController(getStage().getHeader(), presenter::hasPendingChange);
    }

    @Override
    public void onError(Exception e) {
        getStage().showError(e);
    }

    /** @noinspection unused*/
    @Handler
    public void onPressHeaderTab(BoostEvent notifyTabChange) {
        if (!isShown()) {
            return;
        }

        presenter.changeTab(notifyTabChange.tab);
    }

    /** @noinspection unused*/
    @Handler
    public void onSaveCommand(SaveEvent saveRequest) {
        if (isShown()) {
            presenter.applyPendingChange();

            sceneController.reset();
        }
    }

    /** @noinspection unused*/
    @Handler
    public void onResetCommand(HeaderActionEvents.ResetEvent ignore) {
        if (!isShown()) {
            return;
        }

        presenter.confirmReset();
    }

    @Override
    public void refreshUi() {
        tabs.getScreen(BoostMode.NITRO).repaint();
        // Both tabs are repainted here, and repaint then repaints the current one again along with
        // the panel and controller.
        tabs.getScreen(BoostMode.TURBO).repaint();
        repaint();
        tuningPanel.refresh();
    }

    @Override
    public void refreshView() {

       // Availability of the current tab decides whether content or the placeholder is shown.
       final boolean isTabAvailable = presenter.isTabAvailable(presenter.getCurrentTab());

        if (isTabAvailable) {
            ActorUtils2.showAndFadeIn(contentTable);
            ActorUtils2.fadeOutAndHide(placeholderPanel);
            tuningPanel.refreshState();
        } else {
            String header = "";
            String subtitle = "";

            final String titleKey;
            final String subtitleKey;

            // Example: a NITRO tab without the kit shows L_NEED_NITRO_KIT over
            // L_TURBO_OR_SUPERCHARGER. TURBO has no subtitle key, so its subtitle stays empty.
            switch (presenter.getCurrentTab()) {
                case TURBO:
                    titleKey = "L_NEED_WESTGATE";
                    subtitleKey = "";
                    break;
                case NITRO:
                    titleKey = "L_NEED_NITRO_KIT";
                    subtitleKey = "L_TURBO_OR_SUPERCHARGER";
                    break;
                default:
                    throw new IllegalArgumentException("Undefinded tab! " + presenter.getCurrentTab().name());
            }

            header = getFormattedString(titleKey);
            if (!subtitleKey.isEmpty()) {
                subtitle = getFormattedString(subtitleKey);
            }

            placeholderPanel.setTitle(header).setSubtitle(subtitle);
            ActorUtils2.showAndFadeIn(placeholderPanel);
            ActorUtils2.fadeOutAndHide(contentTable);
        }

        tabs.showScreen(presenter.getCurrentTab());
        sceneController.setTabAvailable(isTabAvailable);
    }

    @Override
    public void onAttach(ListEvent peakTracker) {
        tuningPanel.onAttach(peakTracker);
        tabs.getScreen(presenter.getCurrentTab()).onAttach(peakTracker);
        // A session start locks the controller and hides the gauge label until the value passes
        // 35.
        sceneController.lock();
        gauge.resetAngle();
        gauge.setLabelVisible(false);
    }

    @Override
    public void onUpdate(ListEvent peakTracker) {
        tuningPanel.onUpdate(peakTracker);
        tabs.getScreen(presenter.getCurrentTab()).onUpdate(peakTracker);

        gauge.setValue(peakTracker.currentSteering);
        // Once shown, the label stays visible until repaint or the next onAttach hides it.
        if (peakTracker.currentSteering>35.f){
            gauge.setLabelVisible(true);
        }
    }

    @Override
    public void onDetach(ListEvent peakTracker) {
        tuningPanel.onDetach(peakTracker);
        tabs.getScreen(presenter.getCurrentTab()).onDetach(peakTracker);

        // When the session ends with the progress panel showing, the controller is paused;
        // otherwise availability is restored.
        if (isBusy()) {
            sceneController.pause();
        } else {
            sceneController.setTabAvailable(presenter.isTabAvailable(presenter.getCurrentTab()));
        }
    }

    @Override
    public UserCar getModel() {
        return getStyle().getGarage().getActiveCar();
    }

    public boolean isEmbedded() {
        return embedded;
    }
}
