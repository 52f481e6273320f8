/*
 * Footer with a car preview on the left and a select button on the right. setUserCar and
 * setBaseCar swap the actor in the preview cell: a car puts the preview widget back, and null
 * empties it and shows a "not selected" label instead. A button press runs the callback given to
 * setListener, and setDisabled switches the button on or off.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.util.Callbacks;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.render.CarDrawable;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

/**
 * Виджет для выбора используемой машины.
 *
 */
public class CarPreviewFooter extends Table {

    private Callbacks.SimpleCallback callback;
    private CarPreviewWidget previewWidget;
    private AdaptiveLabel labelNotChoose;
    private SRTextButton selectCar;
    /**
     * Kept so the left cell's actor can be swapped without rebuilding the table.
     */
    private Cell previewCell;

    public CarPreviewFooter() {
        previewWidget = CarPreviewWidget.newInstance(CarDrawable.CarDrawableDefinition.MEDIUM);
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontSize = 32;
        style.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;
        labelNotChoose = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CLAN_PUBLIC_CAR_NOT_SELECTED"), style);
        labelNotChoose.setAlignment(Align.center);
        selectCar = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CLAN_PUBLIC_SELECT_CAR_LABEL"), 32);
        previewCell = add(previewWidget).grow().pad(15).center();
        add(selectCar).right();

        // The callback field is read at press time, so a listener set after construction still
        // takes effect.
        selectCar.addObserver((IPressedObserver) (sender, args) -> Callbacks.onComplete(CarPreviewFooter.this.callback));
    }

    public void setListener(Callbacks.SimpleCallback callback) {
        this.callback = callback;
    }

    public void setDisabled(boolean disabled) {
        selectCar.setDisabled(disabled);
    }

    public void setUserCar(UserCar userCar) {
        if (userCar != null) {
            previewWidget.setUserCar(userCar);
            previewCell.setActor(previewWidget);
        } else {
            // The preview is emptied even while hidden, so it shows no stale car if a later call
            // puts it back.
            previewWidget.setEmpty();
            previewCell.setActor(labelNotChoose);
        }
    }

    public void setBaseCar(BaseCar baseCar) {
        if (baseCar != null) {
            previewWidget.setBaseCar(baseCar);
            previewCell.setActor(previewWidget);
        } else {
            previewWidget.setEmpty();
            previewCell.setActor(labelNotChoose);
        }
    }
}
