/*
 * Description popup for a car: a nine-patch background, a white Tahoma title with a localized
 * caption, and a Tahoma description in its own color that holds the car's display name. The
 * description stays empty until one of the setCar overloads is called.
 */
package mobi.sr.game.ui.car;

import com.badlogic.gdx.graphics.Color;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.DescriptionWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

/**
 * Всплывающая информация по авто
 *
 */
public class CarWidgetPopup extends DescriptionWidget {
    public CarWidgetPopup() {
        setPatch(SRGame.getInstance().getAtlasCommon().createPatch("popup_info_bg"));
        final AdaptiveLabel.AdaptiveLabelStyle styleTitle = getTitleLabel().getStyle();
        styleTitle.fontColor = Color.WHITE;
        styleTitle.font = SRGame.getInstance().getFontTahoma();
        final AdaptiveLabel.AdaptiveLabelStyle styleDesc = getDescLabel().getStyle();
        styleDesc.fontColor = Color.valueOf("b8ffc2");
        styleDesc.font = SRGame.getInstance().getFontTahoma();
        setTitle(SRGame.getInstance().getString("L_CAR_TITLE"));
        setDesc("");
        getRoot().pad(20.0f);
    }

    /**
     * установка авто
     */
    public void setCar(final UserCar car) {
        // Both overloads look up the name by base id. Here the user car must not be null, because
        // its base car is read first.
        setDesc(SRGame.getInstance().getCarName(car.getBaseCar().getBaseId()));
    }
    
    /**
     * установка авто
     */
    public void setCar(final BaseCar car) {
        setDesc(SRGame.getInstance().getCarName(car.getBaseId()));
    }
}
