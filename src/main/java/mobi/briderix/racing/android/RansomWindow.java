/*
 * Paged shop panel that shows sold car offers one at a time with their price, driven by a
 * LoadQueueViewModel. The first onAttach builds the widgets and subscribes them to the model's
 * loading flag, current item state, errors, timer and paging flags. showAnimated then lays them
 * out and starts the model's timer, which hideAnimated stops. The ransom button's static handler
 * asks the model to publish its current item, each item emitted on the current-item subject opens
 * a yes/no dialog, and confirming it calls loadItem on the model.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RansomWindow extends PagedShopBar {
    public CarInfoPanel2 carInfo;
    public VehicleWindow carView;
    /**
     * Must be set through setRansomListener before the model reports a car, since updateCar calls
     * it without a null check.
     */
    public RansomWindow.Listener2 listener;
    public RareCarCard lockedOverlay;
    public final LoadQueueViewModel model;
    public GridPanel moneyBar;
    public ButtonFactory ransomButton;

    private void bind() {
        final RansomWindow self = this;
        this.model.getLoadingFlag().subscribe(z -> self.setWaiting((boolean) z));
        this.model.getCurrentItemState().addListener(j -> self.updateCar(j));
        this.model.getErrorSubject().subscribe(this.stageRef::showResult);
        this.model.getCurrentItemSubject().subscribe(j -> self.showRansomWindow(j));
        // The method reference evaluates lockedOverlay immediately, which is why bind runs only
        // after init has created the overlay.
        this.model.getLoadSequence().wrap(this.lockedOverlay::setTimeLeft);
        this.model.getHasNextFlag().addListener(z -> self.setNextVisible((boolean) z));
        this.model.getHasPreviousFlag().addListener(z -> self.setPrevVisible((boolean) z));
    }

    public static LoadQueueViewModel getModel(RansomWindow window) {
        return window.model;
    }

    private void init() {
        // onAttach can run many times; this guard builds and subscribes the widgets only on the
        // first call, so subscriptions are not doubled.
        if (isInitialized()) {
            return;
        }
        markInitialized();
        GameApp app = GameApp.getInstance();
        ButtonFactory.ButtonParams params = new ButtonFactory.ButtonParams(1, true, false);
        params.font = app.getUbuntuRegularFont();
        params.fontSize = 34.0f;
        this.ransomButton = ButtonFactory.create(params, app.getString("L_RANSOM_CAR_BUTTON_TEXT"), "uni_arrow");
        this.ransomButton.setClickListener(new RansomClickListener(this));
        this.ransomButton.setSize(410.0f, 90.0f);
        this.moneyBar = new GridPanel();
        this.carInfo = new CarInfoPanel2();
        // This placement is provisional, because showAnimated moves carInfo again every time the
        // panel is shown.
        this.carInfo.setPosition(0.0f, getHeight() - this.carInfo.getPrefHeight());
        this.carView = VehicleWindow.ofRegion(CountryPlateRegistry.Country.RU);
        this.lockedOverlay = new RareCarCard();
        addActor(this.moneyBar);
        addActor(this.ransomButton);
        addActor(this.carInfo);
        addActor(this.carView);
        addActor(this.lockedOverlay);
        bind();
    }

    public final void setWaiting(boolean waiting) {
        if (waiting) {
            this.stageRef.showLoading(null);
        } else {
            this.stageRef.hideOverlay();
        }
    }

    public final void updateCar(SoldCarRecord offer) {
        // The item state can report null, which leaves the current display untouched.
        if (offer == null) {
            return;
        }
        this.listener.onCarSelected(offer.getCar());
        this.carInfo.setCar(offer.getCar());
        this.carView.update(offer.getCar().getNumber());
        this.moneyBar.setChangeListener(offer.getSellPrice());
        // When the current item can be loaded, the money bar is made non-interactive, the ransom
        // button is disabled and the locked overlay is shown; otherwise the reverse holds.
        this.moneyBar.setInteractive(!this.model.canLoadCurrent());
        this.ransomButton.setDisabled(!this.model.canLoadCurrent());
        this.lockedOverlay.setVisible(this.model.canLoadCurrent());
    }

    @Override
    public void onNextClicked() {
        this.model.skipNext();
    }

    @Override
    public void onPrevClicked() {
        this.model.skipPrevious();
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        // Keeps each startTimer call in showAnimated matched by a stop when the panel hides.
        this.model.stopTimer();
    }

    @Override
    public void dispose() {
        super.dispose();
        // The panel disposes its model together with itself.
        this.model.dispose();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        init();
    }

    public final void showRansomWindow(final SoldCarRecord offer) {
        GameApp app = GameApp.getInstance();
        AdaptiveLabel createColored = AdaptiveLabel.createColored(app.getString("L_RANSOM_CAR_WINDOW_TEXT"), app.getUbuntuRegularFont(), Colors.colorD7EFFC, 38.0f);
        CarStatsPanel2 pricePanel = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createMedium());
        // The dialog shows the same sell price that updateCar put on the money bar for this offer.
        pricePanel.replaceCar(offer.getSellPrice());
        Table table = new Table();
        table.add(createColored).row();
        table.add(pricePanel).spaceTop(20.0f);
        final ConfirmDialog3 yesNo = ConfirmDialog3.createYesNo("L_RANSOM_CAR_WINDOW_TITLE");
        yesNo.setBodyActor(table);
        yesNo.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                yesNo.hide();
                // loadItem receives the offer captured when the dialog was built, not whichever
                // item is current when the player confirms.
                RansomWindow.getModel(RansomWindow.this).loadItem(offer);
            }

            @Override
            public void onClose() {
                ConfirmCallbackDefaults.close(this);
            }

            @Override
            public void onCancel() {
                yesNo.hide();
            }
        });
        // Hands the dialog to this panel's stage for display.
        yesNo.onStageReady(this.stageRef);
    }

    public void setRansomListener(RansomWindow.Listener2 listener) {
        // The listener is stored twice: the base panel keeps it as its callback, and this class
        // keeps it for onCarSelected.
        super.setCallback(listener);
        this.listener = listener;
    }

    public static void onRansomClick(RansomWindow window, Object obj) {
        // The passed object is ignored; only the model's current item matters.
        window.model.publishCurrentItem();
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        float width = getWidth();
        float height = getHeight();
        // carInfo is placed at y = height, on the panel's top edge, before show is called on it.
        this.carInfo.setPosition(0.0f, height);
        this.carInfo.show();
        this.moneyBar.setSize(642.0f, 90.0f);
        // Centres the 642-pixel money bar 30 pixels above the bottom; on a 1280-pixel panel it
        // starts at x = 640 - 321 = 319, and the locked overlay then sits 10 pixels above its top,
        // at y = 130.
        this.moneyBar.setPosition((width / 2.0f) - (this.moneyBar.getWidth() / 2.0f), 30.0f);
        this.lockedOverlay.setPosition(this.moneyBar.getX(), this.moneyBar.getTop() + 10.0f);
        // Right-aligns the button with a 30-pixel margin; for a 1280-pixel panel x = 1280 - 410 -
        // 30 = 840.
        this.ransomButton.setPosition((width - this.ransomButton.getWidth()) - 30.0f, 30.0f);
        // Places the car view so its top is 5 pixels under a car info panel hanging from the top
        // edge.
        this.carView.setPosition(10.0f, (getHeight() - this.carInfo.getHeight()) - this.carView.getSizeHeight() - 5.0f);
        this.model.startTimer();
    }

    public RansomWindow(BaseScreen2 gameScreen, LoadQueueViewModel model) {
        super(gameScreen);
        this.model = model;
    }

    public interface Listener2 extends BasePanel.PanelListener {
        void onCarSelected(UserCar userCar);
    }
}
