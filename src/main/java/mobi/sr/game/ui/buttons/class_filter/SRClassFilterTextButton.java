/*
 * Class filter button shown as blue text with the localized class caption, followed by the chosen
 * class's large icon when one is set.
 */
package mobi.sr.game.ui.buttons.class_filter;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.CarClasses;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.SRTextButton;

/**
 * Кнопка фильтра
 *
 */
public class SRClassFilterTextButton extends SRClassFilterButton {

    public SRClassFilterTextButton() {

    }

    @Override
    protected SRButton createButton() {
        SRTextButton button = UIFactory.SRButtonFactory.getBlueTextButton();
        button.setText(SRGame.getInstance().getString("L_SHOP_CAR_INFO_CLASS"));
        return button;
    }

    /**
     * The icon cell gets width 58 and left pad 10 when a class is set, or 0 and 0 for no class, so
     * the text alone fills the button.
     */
    @Override
    public void updateButton(String carClassId) {
        if (!carClassId.equals(CarClasses.NO_CLASS_SELECTED)) {
            classIcon.setRegion(common.findRegion("car_class_" + carClassId + "_large"));
            icon.width(58f).padLeft(10f);
        } else {
            classIcon.setRegion(null);
            icon.width(0f).padLeft(0f);
        }
    }
}
