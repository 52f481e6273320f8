/*
 * A half-scale panel shows a car's number plate beside its power-to-weight value, rounded to a
 * whole number. setCarInfo fills it from a UserCar and stores the car id that StartInfoContainer
 * uses to find the car on screen. Until a car is set, or after null is passed, the panel reports
 * itself invisible.
 */
package mobi.sr.game.ui.race.userinfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;

public class UserInfo extends ScaleContainer {

    private boolean inited = false;
    /**
     * Stays -1 until a car is set, and is not cleared when null is passed later.
     */
    private long carId = -1;
    private CarNumberWidget carNumberWidget;
    private HPTLabel hptLabel;

    public UserInfo() {
        super();
        carNumberWidget = CarNumberWidget.newInstance(Police.Countries.RU);
        hptLabel = new HPTLabel();

        // The panel is drawn at half size. pack sizes it from the table, including the 250-unit
        // minimum width of the power label.
        setScale(0.5f, 0.5f);

        Table table = new Table();
        table.add(carNumberWidget).padRight(7f);
        table.add(hptLabel).padLeft(6f);

        setWidget(table);

        pack();
    }

    private void setCarNumber(CarNumber number) {
        carNumberWidget.setCarNumber(number);
    }

    private void setHPT(float hpt) {
        hptLabel.setHPT(hpt);
    }

    public void setCarInfo(UserCar userCar) {
        if (userCar != null) {
            inited = true;
            setHPT(userCar.getPowerToWeight());
            setCarNumber(userCar.getCarNumber());
            carId = userCar.getId();
        } else {
            inited = false;
            setHPT(0f);
        }
    }

    public long getCarId() {
        return carId;
    }

    public boolean isInited() {
        return inited;
    }

    @Override
    public boolean isVisible() {
        return super.isVisible() && inited;
    }

    /**
     * Power-label widget: a stretched background image behind a large number and a smaller units
     * label taken from the L_HEADER_HP string.
     */
    private class HPTLabel extends Table {
        private Image bg;
        private AdaptiveLabel hptLabel;
        private AdaptiveLabel units;

        public HPTLabel() {
            super();
            TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
            bg = new Image(atlasCommon.findRegion("race_hpt_bg"));
            // The background is added as a loose actor filling the table, not as a cell, so it
            // spans the whole label behind both cells.
            bg.setFillParent(true);
            addActor(bg);
            hptLabel = AdaptiveLabel.newInstance("0.0",
                    SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    Color.valueOf("d8f0fc"), 75f);
            units = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_HEADER_HP"),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("d8f0fc"), 40f);

            pad(10f);
            add(hptLabel).expand().right().padRight(10f);
            add(units).expand().left().bottom().padLeft(10f).padBottom(3f);
            // This replaces the initial text 0.0 straight away, so the label shows 2035 until real
            // car data arrives.
            setHPT(2035f);
        }

        public void setHPT(float value) {
            // Rounds to the nearest integer, so 123.6 shows as 124 and 0.4 as 0.
            int ihp = Math.round(value);
            hptLabel.setText(String.format("%d", ihp));
        }

        @Override
        public float getMinWidth() {
            // Keeps the label at least 250 wide whatever the digit count, so the panel width does
            // not jump as values change.
            return 250f;
        }
    }
}
