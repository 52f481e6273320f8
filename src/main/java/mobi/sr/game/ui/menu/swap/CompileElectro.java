/*
 * A clickable electric-swap button made of a background image chosen by the disabled flag, an
 * additive-blended glow image whose alpha is animated, and a wrapped, centered label. Clicks while
 * enabled are sent to observers as event code 1 through a private Observable. The style is applied
 * again on every draw: drawables are set, images packed and placed relative to the table's size.
 * setDisabled drives the glow, fading it in and pulsing it only on a change from disabled to
 * enabled, and fading it out on every other call.
 */
package mobi.sr.game.ui.menu.swap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.utils.SRUtils;
import mobi.briderix.racing.android.GameUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class CompileElectro extends Table implements IObservable{

	private Style style;
	
	/** Неактивна?*/
	private boolean disabled;
	
	/** Включено свечение?*/
	private boolean shine;
	
	/** Задний план */
	private Image bg;
	
	/** Свечение */
	private Image shining;
	
	private Observable observable;
	
	/** Лейбл с текстом */
	private AdaptiveLabel label;
	
	public CompileElectro(){
		// The style is only stored here; it takes effect at the next draw, because updateStyle
		// runs every frame.
		setStyle(Style.createDefaultStyle());
		
		observable = new Observable();
		
		label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_ELECTRIC_SWAP_BUTTON").toUpperCase(), 
				SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 26);
		label.setAlignment(Align.center);
		label.setWrap(true);
		
		bg = new Image();
		
		// Additive blending makes the glow brighten what lies under it; normal blending is
		// restored right after so later actors draw as usual.
		shining = new Image(){
			@Override
			public void draw(Batch batch,float parentAlpha){			
				GameUtils.setAdditiveBlend(batch);

				super.draw(batch, parentAlpha);

				GameUtils.setNormalBlend(batch);
			}
		};
		
		// The glow starts invisible and only appears once setShine animates its alpha.
		shining.setAlpha(0);
		
		this.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// While disabled, the click is swallowed: neither the base handling nor the
				// observer event runs.
				if(!disabled){
					super.clicked(event, x, y);
					notifyEvent(CompileElectro.this, 1);
				}
			}
		});
		
		// The background and glow are added before the label cell, so they are drawn first and the
		// label ends up on top.
		this.addActor(bg);
		
		this.addActor(shining);
		
		// The pads are top 203, left 60, bottom 113, right 62; against the 326-wide preferred size
		// this leaves the label a column 204 wide, placed in the lower part of the button.
		this.pad(203, 60, 113, 62);
		this.add(label).grow();
		
		// Packing sizes the table to its fixed preferred size of 326 by 328, which updateStyle
		// then uses to place the images.
		this.pack();
	}
	
	/**
	 * Обновление стиля
	 */
	private void updateStyle() {
		
		final float halfRatio = 0.5f;
		
        bg.setDrawable(this.disabled ? style.disabled : style.active);
        
        shining.setDrawable(style.shining);
        shining.pack();
        
        bg.pack();
        
        // The background is centered in the table, for example a 300 by 300 region in the 326 by
        // 328 table lands at (13, 14).
        bg.setPosition((this.getWidth() - bg.getWidth()) * halfRatio,
                (this.getHeight() - bg.getHeight()) * halfRatio);
        
        // The glow is placed using the background's size, not its own, so it shares the
        // background's lower-left corner.
        shining.setPosition((this.getWidth() - bg.getWidth()) * halfRatio,
                (this.getHeight() - bg.getHeight()) * halfRatio);

    }
	
	@Override
	public void draw(Batch batch, float parentAlpha){
        
		updateStyle();

        super.draw(batch, parentAlpha);

    }
	
	@Override
    public float getPrefHeight() {
        return 328;
    }

    @Override
    public float getPrefWidth() {
        return 326;
    }
    
    public void setStyle(Style style) {
        this.style = style;
    }

    public static class Style {

        public Drawable active;
        public Drawable disabled;
        public Drawable shining;
        
        public static Style createDefaultStyle() {
        	TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        	
        	Style newStyle = new Style();
        	
        	newStyle.active = new TextureRegionDrawable(atlas.findRegion("icon_electronics_bg_active"));
        	newStyle.disabled = new TextureRegionDrawable(atlas.findRegion("icon_electronics_bg_disabled"));
        	newStyle.shining = new TextureRegionDrawable(atlas.findRegion("icon_electronics_bg_shine"));
        	
        	return newStyle;
        }
    }
    
    /**
     * The comparison must come before the assignment: shine turns on only for a change from true
     * to false; calling with the current value, or disabling, fades the glow out.
     */
    public void setDisabled(boolean disabled){
    	if(this.disabled != disabled && !disabled)setShine(true);
    	else setShine(false);
    	
    	this.disabled = disabled;
    }
    
    public boolean isDisabled(){
    	return disabled;
    }
    
    public void setShine(boolean shine){
    	this.shine = shine; 	
    	
    	// Clearing actions stops any running pulse, so the new fade does not compete with the old
    	// one.
    	this.shining.clearActions();
    	
    	if(this.shine){
    		// The glow fades to full in half a second, then pulses between alpha 0.5 and 1 every
    		// half second until setShine is called again.
    		this.shining.addAction(Actions.sequence(
    				Actions.alpha(1.0f, 0.5f, Interpolation.sine),
    				Actions.forever(
    						Actions.sequence(
    								Actions.alpha(0.5f, 0.5f, Interpolation.sine),
    								Actions.alpha(1.0f, 0.5f, Interpolation.sine)))));
    	}
    	else{
    		this.shining.addAction(
    				Actions.alpha(0f, 0.5f, Interpolation.sine));
    	}
    }
    
    public boolean isShine(){
    	return shine;
    }

	@Override
	public void addObserver(IObserver observer) {
		
		observable.addObserver(observer);
		
	}

	@Override
	public void removeObserver(IObserver observer) {
		observable.removeObserver(observer);
		
	}

	@Override
	public void notifyEvent(Object sender, int eventCode, Object... args) {
		
		observable.notifyEvent(sender, eventCode, args);
		
	}

}
