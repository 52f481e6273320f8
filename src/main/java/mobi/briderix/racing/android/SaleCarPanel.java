/*
 * Panel for picking a car to sell. A garage cursor steps through the user's cars, and each car
 * shown fills the header, plate image and stats grid. The sale button opens a confirmation dialog.
 * A sliding filter list of the garage's brands hides the info widgets while it is open and
 * reapplies its filter to the cursor when it closes. setListener must be called before any car is
 * shown, because showCar and the slider callbacks call the listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import mobi.briderix.common.exception.GameException;

public class SaleCarPanel extends PagedShopBar {

    /**
     * Receives every GameException raised by navigation and reloads, through showResult.
     */
    public final CarSaleStage host;
    public ButtonFactory saleButton;

    public final SlidingPanel carList;
    /**
     * Cursor over the active user's garage; its current car and size decide what is shown and
     * whether the arrows appear.
     */
    public final CarGarage.Cursor saleController;
    public CarInfoPanel2 headerPanel;
    public final GridPanel infoPanel;
    public UserCar selectedCar;
    public SaleCarListener listener;
    public VehicleWindow carImage;

    public SaleCarPanel(CarSaleStage parent) {
        super(parent);
        this.host = parent;
        this.saleController = GameApp.getInstance().getActiveUser().getGarage().newCursor();

        // rebuildList runs before getBrands, so the brand filter comes from the rebuilt list.
        GameApp.getInstance().getActiveUser().getGarage().rebuildList();
        Array<String> allBrands = GameApp.getInstance().getActiveUser().getGarage().getBrands();
        carList = new SlidingPanel(new FilterController().setTypes(FilterController.withAll(allBrands)));

        carList.refresh();
        // The brand list is added as a child only when isFullGarage is true; otherwise it is built
        // and refreshed but not shown.
        if (GameApp.getInstance().getActiveUser().getGarage().isFullGarage())
            addActor(carList);

        infoPanel = new GridPanel();
        headerPanel = new CarInfoPanel2();
        // The header is first pinned to the top using its preferred height; showAnimated moves it
        // again later.
        headerPanel.setPosition(0, getHeight() - headerPanel.getPrefHeight());

        // The plate image uses the RU region; layout places it 10 from the left and 5 below the
        // header.
        carImage = VehicleWindow.ofRegion(CountryPlateRegistry.Country.RU);

        ButtonFactory.ButtonParams params = new ButtonFactory.ButtonParams(1, true, false);
        params.fontSize = 34f;
        params.font = GameApp.getInstance().getUbuntuRegularFont();
        saleButton = ButtonFactory.create(params, GameApp.getInstance().getString("L_SALE_CAR_INFO_SALE"), "uni_arrow");
        saleButton.setSize(410, 90);

        addActor(infoPanel);
        addActor(saleButton);
        addActor(headerPanel);
        addActor(carImage);

        bindListeners();
    }

    // Click handler of the sale button: asks for confirmation before selling the selected car.
    public static void onSaleClicked(SaleCarPanel panel, Object value) {
        SaleConfirmDialog dialog = SaleConfirmDialog.newDialog();
        dialog.setSale(panel.selectedCar);
        dialog.bindListeners(new SaleConfirmListener(panel, dialog));
        // The dialog opens on this panel's stage; on confirmation SaleConfirmListener hides it and
        // calls onCarRemoved.
        dialog.onStageReady(panel.getStage());
    }

    private void bindListeners() {
        // Opening the list calls the listener's onHide and fades the info out. When the list
        // starts hiding, onShow is called and the info fades back in. Only once the list is fully
        // closed are the cars reloaded with the new filter.
        carList.setListener(new SlidingPanel.PanelListener() {

            @Override
            public void onOpened() {
                listener.onHide();
                hideInfo();
            }

            @Override
            public void onHiding() {
                listener.onShow();
                showInfo();
            }

            @Override
            public void onClosed() {
                reloadCars();
            }
        });

        saleButton.setClickListener(new RelayCallback(this));
    }

    /**
     * The arrows appear only when there is more than one car; with 0 or 1 both are hidden.
     */
    private void updateButtonsVisibility(int garageSize) {

        if (garageSize > 1) {
            setNextVisible(true);
            setPrevVisible(true);
        } else {
            setNextVisible(false);
            setPrevVisible(false);
        }
    }

    /**
     * The cursor moves and returns the new car; a GameException goes to the host, and the view
     * keeps the previous car.
     */
    @Override
    public void onNextClicked() {
        try {
            showCar(saleController.advanceNext());
        } catch (GameException e) {
            this.host.showResult(e);
        }
    }

    @Override
    public void onPrevClicked() {
        try {
            showCar(saleController.advancePrevious());
        } catch (GameException e) {
            this.host.showResult(e);
        }
    }

    /**
     * clearActions cancels any running fade-in first. The widgets then fade to 0 over 0.3 s and
     * are hidden, so they stop receiving input.
     */
    public void hideInfo() {
        saleButton.clearActions();
        saleButton.addAction(Actions.sequence(Actions.alpha(0, .3f, Interpolation.sine),
                Actions.hide()));

        infoPanel.clearActions();
        infoPanel.addAction(Actions.sequence(Actions.alpha(0, .3f, Interpolation.sine),
                Actions.hide()));
    }

    /**
     * Compares each garage car's upper-cased class with plateText, so class b matches B. The
     * filter is added only when no car has that class.
     */
    public final void addCarIfMissing(String plateText) {
        Iterator<UserCar> iterator = GameApp.getInstance().getActiveUser().getGarage().getCarValues().iterator();
        while (iterator.hasNext()) {
            UserCar next = iterator.next();
            if (StringUtils.toUpperCaseLocale(next.getCarClass()).equals(plateText)) {
                return;
            }
        }
        carList.addFilter(plateText);
    }

    /**
     * Runs after a sale is confirmed. It selects the cursor's current car in the session,
     * refreshes the arrows, adds that car's class to the filter list if missing, and then either
     * reloads or shows a car.
     */
    public final void onCarRemoved() {
        try {
            UserCar car = saleController.getCurrentCar();
            GameApp.getInstance().getGameSession().updateSelectedCar(car
                    .getId());
            setNextVisible(saleController.getGarageSize() > 1);
            setPrevVisible(saleController.getGarageSize() > 1);
            addCarIfMissing(StringUtils.toUpperCaseLocale(car.getCarClass()));
            // An empty garage goes through reloadCars, so the filter and arrows are rebuilt;
            // otherwise the cursor's current car is shown.
            if (saleController.getGarageSize() == 0)
                reloadCars();
            else
                showCar(saleController.getCurrentCar());
        } catch (GameException e) {
            this.host.showResult(e);
        }
    }

    public void showCar(UserCar car) {
        this.selectedCar = car;
        listener.onCarChanged(car);
        headerPanel.setCar(car);
        carImage.update(car.getNumber());

        boolean canReplaceCar = CarSaleRules.canReplaceCar(car.getId(), GameApp.getInstance().getActiveUser().getGarage());

        // The stats grid is shown only for swap cars, and it is interactive only when CarSaleRules
        // refuses replacement, the same case in which the sale button is disabled.
        if (!car.isSwap()) {
            infoPanel.setVisible(false);
        } else {
            infoPanel.setVisible(true);
            infoPanel.setChangeListener(car.getStats());
            infoPanel.setInteractive(!canReplaceCar);
        }

        saleButton.setDisabled(!canReplaceCar);
    }

    public void setListener(SaleCarListener listener) {
        // The same object becomes the base bar's callback and is kept for the slider and showCar
        // calls.
        super.setCallback(listener);
        this.listener = listener;
    }

    public final void reloadCars() {
        try {
            // Applies the slider's session filter to the cursor and shows the resulting car. On
            // failure the host shows the error, but the refresh and arrow update below still run.
            saleController.applyFilter(carList.getSession());
            showCar(saleController.getCurrentCar());
        } catch (GameException e) {
            this.host.showResult(e);
        }

        // When the cursor reports hasFilterFallback, the slider list is refreshed.
        if (saleController.hasFilterFallback())
            carList.refresh();

        updateButtonsVisibility(saleController.getGarageSize());
    }

    public void showInfo() {
        saleButton.clearActions();
        saleButton.addAction(Actions.sequence(Actions.show(), Actions.alpha(1, .3f, Interpolation.sine)));

        infoPanel.clearActions();
        infoPanel.addAction(Actions.sequence(Actions.show(), Actions.alpha(1, .3f, Interpolation.sine)));
    }

    @Override
    public void layout() {
        super.layout();
        // Puts the plate image just under the header: with height 600, header 100 and image 80, y
        // = 600 - 100 - 80 - 5 = 415.
        carImage.setPosition(10, getHeight() - headerPanel.getHeight() - carImage.getSizeHeight() - 5);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Each time the panel is shown, the cursor advances with nextCar and that car is
        // displayed.
        showCar(this.saleController.nextCar());
    }

    @Override
    public void showAnimated(Task contexts) {
        super.showAnimated(contexts);

        float fieldWidth = getWidth();
        float stageHeight = getHeight();

        // The header starts at the top edge and is moved offscreen before it is shown. The grid is
        // 642 by 90 and centred 30 above the bottom, so at width 1280 x = 640 - 321 = 319. The
        // 410-wide button sits 30 from the right, at x = 1280 - 410 - 30 = 840.
        headerPanel.setPosition(0f, stageHeight);
        headerPanel.moveOffscreen();
        headerPanel.show();

        infoPanel.setSize(642f, 90f);
        infoPanel.setPosition(fieldWidth / 2f - infoPanel.getWidth() / 2f, 30f);

        saleButton.setPosition(fieldWidth - saleButton.getWidth() - 30f, 30f);
    }

    /**
     * onHide and onShow follow the filter list opening and hiding; onCarChanged fires for every
     * car shown.
     */
    public interface SaleCarListener extends BaseDialog2.DialogCallback {
        void onHide();

        void onShow();

        void onCarChanged(UserCar car);
    }
}
