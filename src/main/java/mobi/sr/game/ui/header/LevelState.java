/*
 * Builds the header block that pairs a settings button with the player's level. The button sits on
 * the left, and a nested table to its right stacks a localized caption over a larger numeric
 * value. Day and night button styles are built once from atlas regions. The IDaypartStyle methods
 * only swap the button's style, so the labels stay white in both dayparts.
 */
package mobi.sr.game.ui.header;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.IDaypartStyle;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;

/**
 * Level state widget.
 *
 *
 */
public class LevelState extends Table implements IDaypartStyle {

    private Button.ButtonStyle styleNight;
    private Button.ButtonStyle styleDay;

    private AdaptiveLabel labelLevel;
    private AdaptiveLabel labelValue;

    private SRButton settingsButton;

    /**
     * Constructor level state.
     *
     * @param atlas
     * @param font
     */
    public LevelState(TextureAtlas atlas, DistanceFieldFont font) {
        styleDay = new Button.ButtonStyle();
        styleDay.up = new TextureRegionDrawable(atlas.findRegion("button_settings_day_up"));
        styleDay.down = new TextureRegionDrawable(atlas.findRegion("button_settings_day_down"));
        styleDay.disabled =  new TextureRegionDrawable(atlas.findRegion("button_settings_day_disabled"));

        styleNight = new Button.ButtonStyle();
        styleNight.up = new TextureRegionDrawable(atlas.findRegion("button_settings_night_up"));
        styleNight.down = new TextureRegionDrawable(atlas.findRegion("button_settings_night_down"));
        styleNight.disabled =  new TextureRegionDrawable(atlas.findRegion("button_settings_night_disabled"));

        // The caption text comes from the L_HEADER_LEVEL string key at size 20; the value below it
        // is twice as large at 40 and stays empty until setValue is called.
        labelLevel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_HEADER_LEVEL"), font, Color.WHITE, 20F);
        labelLevel.setAlignment(Align.center);
        labelValue = AdaptiveLabel.newInstance("", font, Color.WHITE, 40F);
        labelValue.setAlignment(Align.center);

        // The button is created with the day style, and setDayStyle at the end of the constructor
        // applies it again, so a new widget always starts in day mode.
        settingsButton = SRButton.newInstance(styleDay);
        add(settingsButton);
        Table level = new Table();
        level.add(labelLevel).expandX().fillX().row();
        level.add(labelValue).expandX().fillX();
        // 10 units separate the button from the level text, and 15 follow the text on the right.
        add(level).padRight(15).padLeft(10);
        setDayStyle();
    }

    /**
     * Set value.
     *
     * @param value
     */
    public void setValue(int value) {
        labelValue.setValue(value);
    }

    /**
     * Create new level state widget.
     *
     * @param atlas
     * @param font
     * @return levelState
     */
    public static LevelState newInstance(TextureAtlas atlas, DistanceFieldFont font) {
        return new LevelState(atlas, font);
    }

    /**
     * Set day style.
     */
    @Override
    public void setDayStyle() {
        settingsButton.setStyle(styleDay);
    }

    /**
     * Set night style.
     */
    @Override
    public void setNightStyle() {
        settingsButton.setStyle(styleNight);
    }

    /**
     * @return the settingsButton
     */
    public SRButton getSettingsButton() {
        // Returns the live button; the widget attaches no listener of its own, so any action on it
        // has to be added by the caller.
        return settingsButton;
    }
}
