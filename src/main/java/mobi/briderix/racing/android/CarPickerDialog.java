/*
 * Each car becomes one button row, added in the same order to the group and to the buttons array,
 * so a row's index in buttons is its car's index in cars; getCheckedCar depends on that pairing,
 * so the cars array should not be reordered while the dialog is open.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * OK/Cancel dialog listing the cars by name, one row each; the given car starts checked. OK hands
 * the checked car to the callback, Cancel only closes.
 */
public class CarPickerDialog extends ConfirmDialog3 {
    public final Array<UserCar> cars;
    /**
     * By default the group lets at most one row be checked at a time, so checking the selected row
     * unchecks any row checked before it.
     */
    public final ButtonGroup<SoundButtonContainer> buttonGroup = new ButtonGroup<>();
    public final Array<SoundButtonContainer> buttons = new Array<>();

    public CarPickerDialog(UserCar selectedCar, Array<UserCar> cars, final Callbacks.ValueCallback<UserCar> callback) {
        super(null, ButtonType.OK.getKey(), ButtonType.CANCEL.getKey());
        this.cars = cars;

        Table list = new Table();
        for (UserCar car : cars) {
            SoundButtonContainer row = createRow(car);
            buttonGroup.add(row);
            buttons.add(row);
            list.add(row).growX().height(90).row();
            // Compared by identity, so only the very object passed as selectedCar starts checked,
            // not an equal copy of it.
            if (car == selectedCar) {
                row.setChecked(true);
            }
        }

        setWindowSize(900, 700);
        setBodyActor(new ScrollPane(list));

        bindListeners(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The dialog is hidden before the callback runs, and the callback is skipped when
                // no row is checked.
                hide();
                UserCar car = getCheckedCar();
                if (car != null) {
                    callback.invoke(car);
                }
            }

            @Override
            public void onCancel() {
                hide();
            }
        });
    }

    /**
     * The car of the checked row; null when no row is checked.
     */
    public UserCar getCheckedCar() {
        // Identity search for the group's checked button in buttons; with the third row checked
        // the index is 2 and the result is cars.get(2).
        int index = buttons.indexOf(buttonGroup.getChecked(), true);
        return index < 0 ? null : cars.get(index);
    }

    public final SoundButtonContainer createRow(UserCar car) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        // A checked row gets a lighter background than the others.
        style.up = new RoundedColorDrawable(Colors.color212A58Alt);
        style.checked = new RoundedColorDrawable(Colors.color6C90C5);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.fontSize = 36;
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        labelStyle.fontColor = Color.WHITE;

        SoundButtonContainer row = new SoundButtonContainer(style);
        row.setContent(AdaptiveLabel.createWithStyle(car.getName(), labelStyle));
        return row;
    }
}
