/*
 * Shows a car's name above a second, yellow-orange line, in two left-aligned labels. update fills
 * them from a UserCar, using its safety cage name, or from a BaseCar, using its title. In tuning
 * mode the second label is never added to the table, though update still sets its text.
 */
package mobi.sr.game.ui.carinfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

/**
 * Car name and class, the left part of the car summary strip. In tuning mode the class line is
 * left out.
 */
public class CarMainInfo extends Table {

    private AdaptiveLabel nameLabel;
    private AdaptiveLabel classLabel;

    public CarMainInfo(boolean tuningMode) {
        SRGame game = SRGame.getInstance();
        nameLabel = AdaptiveLabel.newInstance("", game.getFontTahoma(), Color.WHITE, 40f);
        nameLabel.setAlignment(Align.left);
        // 0xe8b30cff is read as RGBA8888, so the colour is fully opaque.
        classLabel = AdaptiveLabel.newInstance("", game.getFontTahoma(), new Color(0xe8b30cff), 30f);
        classLabel.setAlignment(Align.left);
        add(nameLabel).growX().left().row();
        if (!tuningMode) {
            add(classLabel).growX().left();
        }
    }

    public void update(UserCar userCar) {
        nameLabel.setText(SRGame.getInstance().getCarName(userCar.getBaseId()));
        classLabel.setText(userCar.getSafetyCageName());
    }

    public void update(BaseCar baseCar) {
        nameLabel.setText(SRGame.getInstance().getCarName(baseCar.getBaseId()));
        classLabel.setText(baseCar.getTitle());
    }

    public void reset() {
        nameLabel.setText("");
        classLabel.setText("");
    }
}
