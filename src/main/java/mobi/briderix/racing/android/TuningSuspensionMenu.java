/*
 * Shows a dialog for tuning the current car's suspension. It has four sliders for the rear and
 * front springs and suspensions, plus a pneumatic panel, backed by five SlotAnimator entries;
 * selectedIndex picks the active one. Each edit stores a target in the active animator and writes
 * the value into the car's upgrade slot right away. buildContent commits the animator and
 * reapplies all five values, and onUpdate saves them through the game session. After any change of
 * selection or range, refreshSuspensionValues and refreshSlider must run to sync the widgets with
 * the animator.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class TuningSuspensionMenu extends DialogScreen {
    public ImageWidget leftShadow;
    public ImageWidget rightShadow;
    public Table table;
    public ValueSlider rearSuspension;
    public ValueSlider rearSpring;
    public ValueSlider frontSuspension;
    public ValueSlider frontSpring;
    public Array<SlotAnimator> tunings;
    public PneumoTunePanel slider;
    public int selectedIndex;
    public TuningListener listener;

    public TuningSuspensionMenu() {
        super();
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        leftShadow = new ImageWidget(atlas.findRegion("dyno_suspension_shadow_left"));
        rightShadow = new ImageWidget(atlas.findRegion("dyno_suspension_shadow_right"));
        // Five slots; setSelectedIndex accepts only indices 0 to 4 because it checks against
        // tunings.size.
        tunings = new Array<>(5);
        for (int i = 0; i < 5; i++) {
            tunings.add(new SlotAnimator());
        }
        selectedIndex = 0;
        table = new Table();
        table.pad(35, 70, 35, 35);
        table.setFillParent(true);
        rearSuspension = new DynoSuspensionHint(SliderStyles.getDefault(), GameApp.getInstance().getString("L_TUNING_MENU_REAR_SUSPENSION"));
        rearSpring = new DynoSuspensionHint(SliderStyles.getDefault(), GameApp.getInstance().getString("L_TUNING_MENU_REAR_SPRING"));
        frontSuspension = new DynoSuspensionHint(SliderStyles.getDefault(), GameApp.getInstance().getString("L_TUNING_MENU_FRONT_SUSPENSION"));
        frontSpring = new DynoSuspensionHint(SliderStyles.getDefault(), GameApp.getInstance().getString("L_TUNING_MENU_FRONT_SPRING"));

        // All four sliders use precision 1 for their value and for both bounds, then refresh their
        // display.
        rearSuspension.setMinPrecision(1).setMaxPrecision(1);
        rearSpring.setMinPrecision(1).setMaxPrecision(1);
        frontSuspension.setMinPrecision(1).setMaxPrecision(1);
        frontSpring.setMinPrecision(1).setMaxPrecision(1);
        rearSuspension.setPrecision(1);
        rearSpring.setPrecision(1);
        frontSuspension.setPrecision(1);
        frontSpring.setPrecision(1);
        slider = new PneumoTunePanel();
        rearSuspension.refreshAll();
        rearSpring.refreshAll();
        frontSuspension.refreshAll();
        frontSpring.refreshAll();
        // Rear spring and rear suspension sit on the left and front spring and front suspension on
        // the right, with an expanding empty cell between them. layout places the pneumatic panel
        // in that gap.
        table.defaults().space(91);
        table.add(rearSpring).expandY().center();
        table.add(rearSuspension).expandY().center();
        table.add().expand();
        table.add(frontSpring).expandY().center();
        table.add(frontSuspension).expandY().center();
        // The order of additions makes the shadows draw first and the pneumatic panel last, on top
        // of the table.
        addActor(leftShadow);
        addActor(rightShadow);
        addActor(table);
        addActor(slider);
        bindListeners();
    }

    /**
     * The widget-to-animator mapping is: rear suspension to top, rear spring to right, front
     * suspension to left, front spring to bottom, pneumatic panel to center. Each listener sets
     * the result to true, stores the target, and writes the value into the car's matching slot
     * with notification.
     */
    private void bindListeners() {
        rearSuspension.setListener(new ValueSlider.ValueListener() {
            @Override
            public void onValueChanged(float value) {
                // The result stays true until buildContent or a successful save in onUpdate sets
                // it back to false.
                setResult(true);
                tunings.get(selectedIndex).setTopTarget(value);
                User user = GameApp.getInstance().getActiveUser();
                UserCar car = user.getGarage().getCurrentCar();
                applyAndNotify(car.getRearSuspension(), value);
            }
        });
        rearSpring.setListener(new ValueSlider.ValueListener() {
            @Override
            public void onValueChanged(float value) {
                setResult(true);
                tunings.get(selectedIndex).setRightTarget(value);
                User user = GameApp.getInstance().getActiveUser();
                UserCar car = user.getGarage().getCurrentCar();
                applyAndNotify(car.getRearSpring(), value);
            }
        });
        frontSuspension.setListener(new ValueSlider.ValueListener() {
            @Override
            public void onValueChanged(float value) {
                setResult(true);
                tunings.get(selectedIndex).setLeftTarget(value);
                User user = GameApp.getInstance().getActiveUser();
                UserCar car = user.getGarage().getCurrentCar();
                applyAndNotify(car.getFrontSuspension(), value);
            }
        });
        frontSpring.setListener(new ValueSlider.ValueListener() {
            @Override
            public void onValueChanged(float value) {
                setResult(true);
                tunings.get(selectedIndex).setBottomTarget(value);
                User user = GameApp.getInstance().getActiveUser();
                UserCar car = user.getGarage().getCurrentCar();
                applyAndNotify(car.getFrontSpring(), value);
            }
        });

        slider.setListener(new PneumoTunePanel.ValueListener() {
            @Override
            public void onValueChanged(float value) {
                setResult(true);
                tunings.get(selectedIndex).setCenterTarget(value);
                User user = GameApp.getInstance().getActiveUser();
                UserCar car = user.getGarage().getCurrentCar();
                applyAndNotify(car.getPneumo(), value);
            }
        });
    }

    private void clearDirtyFlag() {
        User user = GameApp.getInstance().getActiveUser();
        // Runs after every value write, whether or not the slot has an upgrade.
        user.getGarage().getCurrentCar().refreshConfigLocked(false);
    }

    @Override
    public void buildContent() {
        SlotAnimator animator = tunings.get(selectedIndex);
        // Commits every value of the active animator, then writes all five into the car without
        // per-slot notification. A single onTuningChanged follows the widget refresh.
        animator.commitAll();
        User user = GameApp.getInstance().getActiveUser();
        UserCar car = user.getGarage().getCurrentCar();
        applyTuningValue(car.getRearSpring(), animator.getRightValue(), false);
        applyTuningValue(car.getFrontSpring(), animator.getBottomValue(), false);
        applyTuningValue(car.getRearSuspension(), animator.getTopValue(), false);
        applyTuningValue(car.getFrontSuspension(), animator.getLeftValue(), false);
        applyTuningValue(car.getPneumo(), animator.getCenterValue(), false);
        refreshSuspensionValues();
        refreshSlider();
        if (listener != null) {
            listener.onTuningChanged();
        }
        setResult(false);
    }

    @Override
    public ItemData2 createHeader() {
        return ItemData2.SUSPENSION;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onUpdate() {
        User user = GameApp.getInstance().getActiveUser();
        UserCar car = user.getGarage().getCurrentCar();
        // The number returned by getSlotCount is used as the slot index for copySlotFrom. In
        // selectTuning, an index equal to it marks the selected slot as current.
        int current = car.getSettings().getSlotCount();
        car.getSettings().copySlotFrom(current, car);
        SlotAnimator animator = tunings.get(selectedIndex);
        try {
            // The arguments go in the order front spring, front suspension, rear spring, rear
            // suspension, pneumatic. If the save throws, the listener is not called, the targets
            // are not committed and the result stays true. The error is shown through the stage,
            // which must be a BaseScreen2.
            GameApp.getInstance().getGameSession().saveSuspensionSetup(car.getId(), animator.getBottomValue(), animator.getLeftValue(), animator.getRightValue(), animator.getTopValue(), animator.getCenterValue());
            if (listener != null) {
                listener.onTuningSaved();
            }
            animator.commitTargets();
            setResult(false);
        } catch (CarIdException vr) {
            ((BaseScreen2) getStage()).showError(vr);
        }
    }

    public final void applyAndNotify(CarUpgradeSlot slot, float value) {
        applyTuningValue(slot, value, true);
    }

    public final void applyTuningValue(CarUpgradeSlot slot, float value, boolean notify) {
        CarUpgrade2 current = slot.getUpgrade();
        // With no upgrade installed the value is dropped, but the flag call and notification still
        // run.
        if (current != null) {
            current.setCurrent(value);
        }
        clearDirtyFlag();
        if (notify && listener != null) {
            listener.onTuningChanged();
        }
    }

    public TuningSuspensionMenu withListener(TuningListener l) {
        listener = l;
        return this;
    }

    public interface TuningListener {
        void onTuningChanged();

        void onTuningSaved();
    }

    @Override
    public void layout() {
        // The table's cells must be positioned by super.layout before rearSpring's y is read
        // below.
        super.layout();
        float sw = getWidth();
        float sh = getHeight();
        // The right shadow is pinned to the right edge, and both shadows span the full height.
        rightShadow.setX(sw - rightShadow.getWidth());
        leftShadow.setHeight(sh);
        rightShadow.setHeight(sh);
        float sy = rearSpring.getY();
        // The pneumatic panel is centered horizontally and aligned with the rear spring slider's
        // y.
        slider.setPosition((sw - slider.getWidth()) * 0.5f, sy);
    }

    public void selectTuning(Object... objects) {
        // The first argument must be an Integer slot index. Anything else fails the cast, and an
        // empty array fails the index.
        int index = (Integer) objects[0];
        User user = GameApp.getInstance().getActiveUser();
        UserCar car = user.getGarage().getCurrentCar();
        CarSettings settings = car.getSettings();
        SuspensionSetManager.SuspensionSet set = settings.getSlot(index);
        boolean current = settings.getSlotCount() == index;
        RearSpringSlot rearSpring = car.getRearSpring();
        SpringUpgradeSlot frontSpring = car.getFrontSpring();
        RearSuspensionSlot rearSuspension = car.getRearSuspension();
        SuspensionUpgradeSlot frontSuspension = car.getFrontSuspension();
        PneumaticSuspensionSlot pneumo = car.getPneumo();
        // setSelectedIndex also refreshes the widgets, but from values read before applyAll. That
        // is why both refresh calls repeat below.
        setSelectedIndex(index);
        tunings.get(selectedIndex).applyAll(rearSuspension, frontSuspension, rearSpring, frontSpring, pneumo, set, current);
        refreshSuspensionValues();
        refreshSlider();
    }

    public void setSelectedIndex(int index) {
        User user = GameApp.getInstance().getActiveUser();
        UserCar car = user.getGarage().getCurrentCar();
        // clearSlot runs before the range check, so it receives the index as passed.
        car.getSettings().clearSlot(index, car);
        if (index >= 0 && index < tunings.size) {
            selectedIndex = index;
            refreshSuspensionValues();
            refreshSlider();
        } else
            throw new ArrayIndexOutOfBoundsException("");

    }

    public final void refreshSlider() {
        SlotAnimator tune = tunings.get(selectedIndex);
        slider.setSliderMax(tune.getCenterMin());
        slider.setSliderMin(tune.getCenterMax());
        // The panel is disabled and hidden whenever isAdjusting returns false.
        slider.setDisabled(!slider.isAdjusting());
        slider.setValue(tune.getCenterValue());
        slider.setVisible(slider.isAdjusting());
    }

    public final void refreshSuspensionValues() {
        SlotAnimator tune = tunings.get(selectedIndex);
        // Both bounds are set before hasRange is checked and before the values are assigned.
        rearSpring.setMinValue(tune.getRightMin());
        rearSuspension.setMinValue(tune.getTopMin());
        frontSpring.setMinValue(tune.getBottomMin());
        frontSuspension.setMinValue(tune.getLeftMin());
        rearSpring.setMaxValue(tune.getRightMax());
        rearSuspension.setMaxValue(tune.getTopMax());
        frontSpring.setMaxValue(tune.getBottomMax());
        frontSuspension.setMaxValue(tune.getLeftMax());
        // A slider without a range is flagged disabled but still receives its value below.
        rearSpring.setDisabledFlag(!rearSpring.hasRange());
        rearSuspension.setDisabledFlag(!rearSuspension.hasRange());
        frontSpring.setDisabledFlag(!frontSpring.hasRange());
        frontSuspension.setDisabledFlag(!frontSuspension.hasRange());
        rearSpring.setValue(tune.getRightValue());
        rearSuspension.setValue(tune.getTopValue());
        frontSpring.setValue(tune.getBottomValue());
        frontSuspension.setValue(tune.getLeftValue());
    }
}
