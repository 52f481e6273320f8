/*
 * Shows a caption label above a car name label, over a background image from the "Challenge"
 * atlas, and sizes itself to that background. The background stretches over the table as a loose
 * actor, while the two labels sit in stacked table cells. setCarName is the only way to change the
 * name after construction.
 */
package mobi.sr.game.ui.challenge.trackinfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class CarNameWidget extends Table {

    private Image bg;
    private AdaptiveLabel carLabel;
    private AdaptiveLabel carNameLabel;

    public CarNameWidget() {
        TextureAtlas atlasChallenge = SRGame.getInstance().getAtlasByName("Challenge");

        bg = new Image(atlasChallenge.findRegion("car_title_bg"));
        // The background is added with addActor, not as a cell, so it draws behind the labels and
        // stretches to the table's bounds without taking part in the cell layout.
        bg.setFillParent(true);
        addActor(bg);

        carLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_CHALLENGE_CAR"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fefefe"), 22.0f);

        // This label is created without text and stays empty until setCarName is called.
        carNameLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("fefefe"), 40.0f);

        add(carLabel).expandX().bottom().left().pad(2.0f).padLeft(20.0f).row();
        add(carNameLabel).expandX().top().left().pad(2.0f).padLeft(20.0f).row();
    }

    public void setCarName(String name) {
        carNameLabel.setText(name);
    }

    /**
     * Width and height come from the background's preferred size rather than from the layout, so
     * the widget reports the image's size whatever size a parent assigns.
     */
    @Override
    public float getWidth() {
        return bg.getPrefWidth();
    }

    @Override
    public float getHeight() {
        return bg.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
