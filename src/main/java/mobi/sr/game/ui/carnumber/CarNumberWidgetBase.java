/*
 * Common shell for country plates: a full-size background image, a hidden shine image behind it,
 * and the current CarNumber. Subclasses give the background region name and redraw their labels in
 * carNumberChanged, which both setCarNumber and update trigger. setTransit swaps the background
 * between the country's usual drawable and a shared transit one, and the preferred size comes from
 * the background.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;

/**
 * Базовый виджет номера машины
 */
public abstract class CarNumberWidgetBase extends Container {
    
    private static final String TRANSIT_DRAWABLE = "car_number_transit_bg";

    private CarNumber carNumber;
    
    protected Image effect; 
    protected Drawable drawableUsual;
    protected Drawable drawableTransit;
    protected Image background;
    
    private boolean isTransit;
    
    /**
     * getBackgroundName is called here, before subclass field initializers have run, so
     * implementations must not rely on subclass fields.
     */
    public CarNumberWidgetBase() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        drawableUsual = new TextureRegionDrawable(atlas.findRegion(getBackgroundName()));
        drawableTransit = new TextureRegionDrawable(atlas.findRegion(TRANSIT_DRAWABLE));
                
        background = new Image();
        background.setDrawable(drawableUsual);
        background.setFillParent(true);
        
        addActor(background);
        isTransit = false;
        initEffect();
    }
    
    public CarNumber getCarNumber() {
        return carNumber;
    }
    
    public void setCarNumber(CarNumber carNumber) {
        this.carNumber = carNumber;
        carNumberChanged();
    }
    
    protected void initEffect(){
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        
        effect = new Image();
        effect.setVisible(false);
        effect.setRegion(atlas.findRegion("car_number_effect_shine_orange"));
        addActor(effect);
        // Moved to the back so it draws before the background image and therefore sits beneath it.
        effect.toBack();
    }
    
    
    protected abstract void carNumberChanged();
    protected abstract String getBackgroundName();
    
    /**
     * Reapplies the stored number, which reruns carNumberChanged even when the number has not
     * changed.
     */
    public void update() {
        setCarNumber(carNumber);
    }
    
    public void setEffectVisible(boolean visible) {
        effect.setVisible(visible);
    }
    
    public boolean isTransit() {
        return isTransit;
    }
    
    @Override
    public void layout() {
        super.layout();
        float containerWidth = getWidth();
        float containerHeight = getHeight();
        
        float effectPw = effect.getPrefWidth();
        float containerPw = getPrefWidth();
        // The effect keeps its size relative to the plate. With a 433-wide preferred background,
        // an effect preferring 500 and an actual width of 433 gets 500/433 × 433 = 500, and
        // centring makes it overhang each side by 33.5.
        float width = effectPw / containerPw;
        
        float effectPh = effect.getPrefHeight();
        float containerPh = getPrefHeight();
        float height = effectPh / containerPh;
        effect.setSize(width * containerWidth, height * containerHeight);
        effect.setPosition(containerWidth * 0.5f, containerHeight * 0.5f, Align.center); 
        
    }
    
    public void setTransit(boolean isTransit) {
        this.isTransit = isTransit;
        if (this.isTransit) {
            background.setDrawable(drawableTransit);
        } else {
            background.setDrawable(drawableUsual);
        }
    }
    
    @Override
    public float getPrefWidth() {
        return this.background.getPrefWidth();
    }
    
    @Override
    public float getPrefHeight() {
        return this.background.getPrefHeight();
    }
}
