/*
 * Slider row bound to one entry, index, of a TuningValues object, with an optional checkbox that
 * switches that entry on and off. Slider changes are written to the setting, and the stored value
 * is shown back. The checkbox flips the active flag, and refreshState disables the row while the
 * entry is inactive. The increase and decrease buttons are disabled when the setting reports no
 * room to move.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class SettingToggle extends ValueSlider {

    public final HoldToPreviewButton checkbox;
    public Cell<HoldToPreviewButton> toggle;

    public final int index;
    public final TuningValues setting;

    public SettingToggle(int index, TuningValues setting, DynoTransmissionStrings strings, ViewState viewState) {
        super(viewState);
        this.setting = setting;
        this.index = index;
        // The checkbox exists only after super returns, so it is attached to the already prepared
        // cell here rather than in layoutCells.
        checkbox = new HoldToPreviewButton(false, strings);
        // the toggle cell is created in layoutCells, called from the super constructor
        if (setting.hasToggle(index)) {
            toggle.setActor(checkbox);
        }

        initListeners();
        update();
    }

    private void initListeners() {
        checkbox.setClickListener(new ResultListener5() {
            @Override
            public void onResult(Object object) {
                SettingToggle.toggleSetting(SettingToggle.this, object);
            }
        });

        setListener(new ValueSlider.ValueListener() {

            @Override
            public void onValueChanged(float newValue) {
                setting.setValue(index, newValue);
                // Shows the value the setting kept, which reflects any adjustment the setting's
                // setValue makes.
                setValue(setting.getValue(index));
            }
        });
    }

    public static void toggleSetting(SettingToggle settingToggle, Object object) {
        // Flips the active flag, and the click payload is ignored.
        settingToggle.setting.setActive(settingToggle.index, !settingToggle.setting.isActive(settingToggle.index));
        settingToggle.refreshState();
    }


    @Override
    public void layoutCells(Orientation orientation) {
        switch (orientation) {
            case VERTICAL: {
                super.layoutCells(orientation);
                toggle = add();
                break;
            }
            case HORIZONTAL: {
                decreaseCell = add().growY();
                titleCell = add().growY().spaceLeft(6f);
                sliderCell = add().grow();
                valueCell = add().growY().spaceRight(6f);
                increaseCell = add().growY();
                // The horizontal layout puts the toggle last, as a 74-unit square spaced 50 units
                // from the increase button.
                toggle = add().size(74f).spaceLeft(50f);
                break;
            }
        }
    }

    @Override
    public void updateButtons() {
        if (increaseButton != null) {
            // A button is disabled when the whole row is disabled or the setting cannot move
            // further in that direction.
            increaseButton.setDisabled(isDisabled() || !setting.canIncrease(index));
        }
        if (decreaseButton != null) {
            decreaseButton.setDisabled(isDisabled() || !setting.canDecrease(index));
        }
    }

    public final void refreshState() {
        boolean active = setting.isActive(index);
        checkbox.setActive(active);
        setDisabledFlag(!active);
    }

    public void update() {
        setValue(setting.getValue(index));
        refreshState();
        invalidate();
    }
}
