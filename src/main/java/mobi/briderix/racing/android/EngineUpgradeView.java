/*
 * Shows a dialog for tuning a car, with seven part-slot cards in one row, a requirement header and
 * a power slider along the bottom. Moving the slider changes the active car's power at once.
 * commitPower then either sends the new value to the game session or restores the value saved as
 * lastPower. showAnimated must run first, since it captures lastPower, places the header and slot
 * row, and refreshes every card from the car given by carId.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class EngineUpgradeView extends BaseDialog2 {

    public interface SlotListener extends DialogCallback {

        void onSlotChanged(CarSlot slot);
    }

    public final Array<ClickableItemCard<?>> slotWidgets;
    public final UpgradeRequirementPanel header;
    public final Table slotTable;
    public final ValueSlider powerSlider;

    public SlotListener listener;
    public final long carId;
    /**
     * Slider value in percent, saved by refreshSliderFromPower. revertPower restores it, and
     * commitPower compares the slider against it.
     */
    public float lastPower = 0;
    public final DalneVoItem2 td_;

    public EngineUpgradeView(BaseScreen2 scr, long carId, DalneVoItem2 td) {
        super(scr, false);

        this.carId = carId;
        td_ = td;

        slotWidgets = new Array<ClickableItemCard<?>>();

        ClickableItemCard<?> w = ClickableItemCard.create();
        w.setItem(CarSlot.DISK_SLOT);
        slotWidgets.add(w);

        w = ClickableItemCard.create();
        w.setItem(CarSlot.TIRES_SLOT);
        slotWidgets.add(w);

        w = ClickableItemCard.create();
        w.setItem(CarSlot.REAR_SPRING_SLOT);
        slotWidgets.add(w);

        w = ClickableItemCard.create();
        w.setItem(CarSlot.FRONT_DISK_SLOT);
        slotWidgets.add(w);

        w = ClickableItemCard.create();
        w.setItem(CarSlot.FRONT_TIRES_SLOT);
        slotWidgets.add(w);

        w = ClickableItemCard.create();
        w.setItem(CarSlot.FRONT_SPRING_SLOT);
        slotWidgets.add(w);

        w = ClickableItemCard.create();
        w.setItem(CarSlot.PNEUMO_SLOT);
        slotWidgets.add(w);

        header = new UpgradeRequirementPanel();
        header.getToggle().updateRequirements(td);

        slotTable = new Table();
        slotTable.defaults().pad(10.0f);

        // Cards are laid out as disk, tires, rear spring, pneumo, front spring, front tires, front
        // disk, which differs from their index order in slotWidgets.
        slotTable.add(slotWidgets.get(0));
        slotTable.add(slotWidgets.get(1));
        slotTable.add(slotWidgets.get(2));
        slotTable.add(slotWidgets.get(6));
        slotTable.add(slotWidgets.get(5));
        slotTable.add(slotWidgets.get(4));
        slotTable.add(slotWidgets.get(3));

        slotTable.pack();

        // The slider works in percent: each config multiplier is scaled by 100, so a multiplier of
        // 1.5 shows as 150.
        powerSlider =
                new ValueSlider(SliderStyles.defaultStyle()).
                        setMinValue(GameConfig.weakBoostMultiplier.getValue() * 100.0f).
                        setMaxValue(GameConfig.fullBoostMultiplier.getValue() * 100.0f).
                        setPrecision(1).
                        setUnit(GameApp.getInstance().getString("L_ENGINE_UPGRADE_POWER_SLIDER"));

        // This starting value is replaced by the car's own power once showAnimated calls
        // refreshSliderFromPower.
        powerSlider.setValue(GameConfig.fullBoostMultiplier.getValue() * 100.0f);


        Table container = new Table();
        container.setFillParent(true);
        // The empty growing cell takes up the spare height and pushes the slider to the bottom of
        // the dialog.
        container.add().grow().row();
        container.add(powerSlider).padBottom(20.0f).growX().padLeft(40.0f).padRight(40.0f).center();

        addActor(header);
        addActor(slotTable);
        addActor(container);

        bindListeners();
    }

    private void bindListeners() {

        // Applies each slider move to the active car right away, dividing by 100 to get back a
        // multiplier. It then refreshes the top bar and recolours the header against the car's hp
        // limits. Nothing is sent to the game session until commitPower.
        powerSlider.setListener((v) -> {
            UserCar car = GameApp.getInstance().getActiveUser().getGarage().getActiveCar();
            car.setPowerOutput(v / 100.0f);
            car.refreshConfig();
            getStage().getTopBar().refresh();
            header.getToggle().updateLabelColors(new CarStatus(car, td_.getDefinition().getHpLimits()));
        });

        for (ClickableItemCard<?> w : slotWidgets) {
            w.setClickEnabled(true);
            w.setUpgradeChallenge(true);
            // A click is forwarded to the listener only when isBackEventValid accepts it.
            w.setClickListener((widget) -> {
                if (isBackEventValid(listener)) {
                    listener.onSlotChanged(widget.getItem());
                }
            });
        }
    }

    /**
     * Sets the active car back to the lastPower baseline and refreshes its config and the top bar,
     * undoing any slider moves that were not sent.
     */
    public final void revertPower() {
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getActiveCar();
        car.setPowerOutput(lastPower / 100.0f);
        car.refreshConfig();
        getStage().getTopBar().refresh();
    }

    public void setListener(SlotListener listener) {
        super.setCallback(listener);
        this.listener = listener;
    }

    public void refreshSliderFromPower() {
        CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();
        UserCar car = garage.getActiveCar();
        lastPower = car.getPowerOutput() * 100.0f;
        powerSlider.setValue(lastPower);
    }

    /**
     * An unchanged value only reverts. For example, a baseline of 120 with the slider at 135 sends
     * 1.35 for the current garage car, then re-reads the car so that lastPower becomes the new
     * baseline. A CarIdException reverts the car and shows the error.
     */
    public void commitPower() {
        CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();
        float p = powerSlider.getValue();

        if (Float.compare(p, lastPower) != 0) {
            try {
                GameApp.getInstance().getGameSession().setCarPower(garage.getCurrentId(), p / 100.0f);
                getStage().getTopBar().refresh();
                refreshSliderFromPower();
            } catch (CarIdException e) {
                revertPower();
                getStage().showError(e);
            }
        } else {
            revertPower();
        }
    }

    public void update() {
        CarGarage garage = GameApp.getInstance().getActiveUser().getGarage();
        // Uses the car given by carId, while the slider code uses the garage's active car. When no
        // car has that id, the cards are left as they are.
        UserCar car = garage.getCar(carId);

        if (car != null) {
            for (ClickableItemCard<?> w : slotWidgets) {
                CarUpgradeSlot s = car.getSlot(w.getItem());
                w.refresh(s);
                // An occupied slot shows its upgrade only for a special item, while an empty slot
                // always sets upgrade visibility on.
                if (!s.isEmpty()) {
                    w.setUpgradeVisible(s.getUpgrade().getItem().isSpecial());
                } else {
                    w.setUpgradeVisible(true);
                }
            }
        }
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        refreshSliderFromPower();
        final float w = getWidth();
        final float h = getHeight();
        // The header is stretched across the top, and the slot row is centred horizontally 100
        // above the bottom. A width of 1280 and a row 700 wide give x = 290.
        header.setPosition(0, h - header.getHeight());
        header.setWidth(w);
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getActiveCar();
        header.getToggle().updateLabelColors(new CarStatus(car, td_.getDefinition().getHpLimits()));
        slotTable.setPosition((w - slotTable.getWidth()) * 0.5f, 100.0f);
        update();
    }

}
