/*
 * Class filter button drawn as a square icon: it uses the empty style images while no class is
 * chosen, and the full style with the class's large icon otherwise.
 */
package mobi.sr.game.ui.buttons.class_filter;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.logic.CarClasses;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;

/**
 * Кнопка фильтра
 *
 */
public class SRClassFilterIcon extends SRClassFilterButton {

    /**
     * Runs after the base constructor's first updateButton, so the cell's expand and center
     * settings apply from then on.
     */
    public SRClassFilterIcon() {
        icon.expand().center();
    }

    @Override
    protected SRButton createButton() {
        return UIFactory.SRButtonFactory.getEmptyButton();
    }

    /**
     * Switching back to no class clears the image region but leaves on the cell the 72 size and 4
     * padding set by an earlier pick.
     */
    @Override
    public void updateButton(String carClassId) {
        if (carClassId.equals(CarClasses.NO_CLASS_SELECTED)) {
            classIcon.setRegion(null);
            button.getStyle().up = new TextureRegionDrawable(common.findRegion("button_class_auto_empty"));
            button.getStyle().down = new TextureRegionDrawable(common.findRegion("button_class_auto_down_empty"));
            button.getStyle().disabled = new TextureRegionDrawable(common.findRegion("button_class_auto_disabled_empty"));
        } else {
            button.getStyle().up = new TextureRegionDrawable(common.findRegion("button_class_auto"));
            button.getStyle().down = new TextureRegionDrawable(common.findRegion("button_class_auto_down"));
            button.getStyle().disabled = new TextureRegionDrawable(common.findRegion("button_class_auto_disabled"));
            classIcon.setRegion(common.findRegion("car_class_" + carClassId + "_large"));
            icon.size(72f).pad(4f);
        }
    }
}
