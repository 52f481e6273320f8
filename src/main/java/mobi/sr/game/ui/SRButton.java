/*
 * A base game button that plays a click sound when its observer reports event 1, plus a nested
 * variant that lays out a fuel-cost button. Both constructors run init, which loads the shared
 * click sound and registers the observer. setSoundClick can replace the sound later, or set it to
 * null to silence it. The observer reads the field on each click, so the change applies to later
 * clicks. FuelButton builds its own nine-patch style and a nested table layout, then wraps it in a
 * scale container that fills the button.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Button;
import mobi.briderix.racing.android.RoundedColorDrawable;

public class SRButton extends Button{
    
    /**
     * Puts the text label on top and the fuel count with an arrow below it, with a fuel icon to
     * the left. It goes through the protected no-argument constructor, so init still registers the
     * click sound.
     */
    public static class FuelButton extends SRButton {

        public FuelButton(String textButton, int fuel, int textSize) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            ButtonStyle style = new ButtonStyle();
            style.up = new NinePatchDrawable(atlas.createPatch("quest_button_ready_active"));
            style.down = new NinePatchDrawable(atlas.createPatch("quest_button_ready_down"));
            style.disabled = new NinePatchDrawable(atlas.createPatch("quest_button_inactive"));
            
            DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();
            AdaptiveLabel label = AdaptiveLabel.newInstance(textButton, font, ColorSchema.TOURNAMENT_DARKBLUE_COLOR, textSize);
            label.setAlignment(Align.top);
            
            AdaptiveLabel fuelLabel = AdaptiveLabel.newInstance(fuel + "", SRGame.getInstance().getFontCenturyGothicRegular(),Color.valueOf("C0FAE2"), textSize);
            
            fuelLabel.getStyle().background = new RoundedColorDrawable(Color.valueOf("3B4E78"));
            
            Image arrow = new Image(SRGame.getInstance().getAtlasCommon().findRegion("begin_arrow"));
            Image fuelIcon = new Image(SRGame.getInstance().getAtlasCommon().findRegion("icon_fuel_white_active") );
            fuelIcon.setColor(Color.valueOf("3B4E78"));

            Table table = new Table();
            table.add(label).colspan(2).expand().left().uniformX().row();
            Table fuelRow = new Table();
            fuelRow.add(fuelLabel).padRight(5).uniformY();
            // The arrow is sized to the label's width minus the fuel label's width, read before
            // any layout, so the fuel row lines up under the label above it.
            fuelRow.add(arrow).fillY().width(label.getWidth() - fuelLabel.getWidth()).expandX().uniformY();
            
            table.add(fuelRow).expandX().left().uniformX();
            
            Table iconAndText = new Table();
            // The icon follows the text block's preferred height less 7, so a text table 67 units
            // high gives a 60-unit icon.
            iconAndText.add(fuelIcon).size(table.getPrefHeight() - 7).bottom().padRight(5);
            iconAndText.add(table).growY();
            
            AdaptiveScaleContainer content = new AdaptiveScaleContainer(iconAndText);
            content.setFillParent(true);
            
            addActor(content);
            // The style is applied after the content is added and sets the up, down and disabled
            // backgrounds.
            setStyle(style);
        }
        
    }
    
    /**
     * Read at click time rather than captured, so a null value silences clicks and a replaced
     * sound is used from then on.
     */
    private Sound soundClick;

    protected SRButton() {
        super();
        init();
    }

    protected SRButton(ButtonStyle style) {
        super(style);
        init();
    }
    
    public static SRButton newFuelButton(String textButton,int fuel,int textSize){
        return new FuelButton(textButton, fuel, textSize);
    }

    private void init() {
        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int eventId, Object... args) {
                // event 1 is a click
                if (eventId == 1 && soundClick != null) {
                    soundClick.play();
                }
            }
        });
    }

    public static SRButton newInstance(ButtonStyle style) {
        return new SRButton(style);
    }

    public Sound getSoundClick() {
        return soundClick;
    }

    /**
     * Returns this so it can be chained after a factory call.
     */
    public SRButton setSoundClick(Sound soundClick) {
        this.soundClick = soundClick;
        return this;
    }
}
