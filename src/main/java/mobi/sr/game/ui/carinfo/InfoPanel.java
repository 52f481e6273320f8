/*
 * Lays out two label and value rows, for power and mass. It fills the values from a UserCar's
 * config or a BaseCar's figures, both formatted with SRUtils.formatFloat0. show clears running
 * actions, sets alpha to 0 and fades to full over 0.2 s. hide cancels any fade and hides at once,
 * leaving alpha where it was.
 */
package mobi.sr.game.ui.carinfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

/**
 * Power and mass of a car, the right part of the car summary strip. show and hide fade it in and
 * out.
 */
public class InfoPanel extends Table {

    private AdaptiveLabel hpValue;
    private AdaptiveLabel massValue;

    public InfoPanel() {
        SRGame game = SRGame.getInstance();
        AdaptiveLabel hp = AdaptiveLabel.newInstance(game.getString("L_HEADER_HP").toUpperCase(),
                game.getFontTahoma(), Color.LIGHT_GRAY, 26f);
        hpValue = AdaptiveLabel.newInstance("", game.getFontTahoma(), Color.WHITE, 30f);
        AdaptiveLabel mass = AdaptiveLabel.newInstance(game.getString("L_CAR_INFO_MASS"),
                game.getFontTahoma(), Color.LIGHT_GRAY, 26f);
        massValue = AdaptiveLabel.newInstance("", game.getFontTahoma(), Color.WHITE, 30f);
        add(hp).left().padRight(10);
        add(hpValue).right().row();
        add(mass).left().padRight(10);
        add(massValue).right();
    }

    public void update(UserCar userCar) {
        // For a user car, power is the config's peak power and mass is the config's mass value.
        hpValue.setText(SRUtils.formatFloat0(userCar.getConfig().peakPower()));
        massValue.setText(SRUtils.formatFloat0(userCar.getConfig().mass.getValue()));
    }

    public void update(BaseCar baseCar) {
        hpValue.setText(SRUtils.formatFloat0(baseCar.getHorsepower()));
        massValue.setText(SRUtils.formatFloat0(baseCar.getMass()));
    }

    public void reset() {
        hpValue.setText("");
        massValue.setText("");
    }

    public void show() {
        clearActions();
        // Alpha is reset first so that each show fades from fully transparent, even after a fade
        // that was cut short.
        getColor().a = 0f;
        setVisible(true);
        addAction(Actions.alpha(1f, 0.2f));
    }

    public void hide() {
        clearActions();
        setVisible(false);
    }
}
