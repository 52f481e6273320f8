package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

/**
 * Car wash window: the arrows page through the garage, the wash table at the bottom washes the
 * car shown. The wash button is enabled only for a dirty or dusty car the user can pay for.
 */
public class CarWashMenu extends PagedShopBar {

    public final CarWashStage host;
    public final HeaderButtonTable washTable;
    public final CarGarage.Cursor cursor;
    public UserCar selectedCar;
    public Listener listener;

    public CarWashMenu(CarWashStage parent) {
        super(parent);
        this.host = parent;
        this.cursor = GameApp.getInstance().getActiveUser().getGarage().newCursor();

        this.washTable = new HeaderButtonTable();
        this.washTable.setItem(GameConfig.getCarWashCost(GameApp.getInstance().getActiveUser().getDispatcher()));
        addActor(this.washTable);
    }

    @Override
    public void onNextClicked() {
        try {
            showCar(cursor.advanceNext());
        } catch (GameException e) {
            this.host.showResult(e);
        }
    }

    @Override
    public void onPrevClicked() {
        try {
            showCar(cursor.advancePrevious());
        } catch (GameException e) {
            this.host.showResult(e);
        }
    }

    /**
     * car must be non-null; the listener hears of it first, so the stage shows it.
     */
    public void showCar(UserCar car) {
        this.selectedCar = car;
        listener.onCarChanged(car);
        updateWashButton();
    }

    /**
     * Called again after a wash: a clean car, or a price the user cannot pay, disables the button.
     */
    public void updateWashButton() {
        User user = GameApp.getInstance().getActiveUser();
        boolean needToWash = selectedCar != null
                && (selectedCar.getDirtinessClamped() > 0 || selectedCar.getDustinessClamped() > 0);
        boolean canPay = user.hasEnoughMoney(GameConfig.getCarWashCost(user.getDispatcher()));
        this.washTable.button.setWashButtonDisabled(!(needToWash && canPay));
        this.washTable.button.setPriceDisabled(!canPay);
        // A premium free wash shows its row instead of the price.
        this.washTable.button.update();
    }

    /**
     * The same object serves as the base callback and as the wash table's listener.
     */
    public void setListener(Listener listener) {
        super.setCallback(listener);
        this.listener = listener;
        this.washTable.setListener(listener);
    }

    @Override
    public void onShow() {
        super.onShow();
        // The arrows appear only when there is more than one car to page through.
        boolean several = cursor.getGarageSize() > 1;
        setNextVisible(several);
        setPrevVisible(several);
        showCar(this.cursor.nextCar());
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        // Centred horizontally, 25 px above the bottom.
        washTable.setPosition(getWidth() / 2f - washTable.getPrefWidth() / 2f, 25f);
    }

    public interface Listener extends BaseDialog2.DialogCallback {
        void onWashClick();

        void onCarChanged(UserCar car);
    }
}
