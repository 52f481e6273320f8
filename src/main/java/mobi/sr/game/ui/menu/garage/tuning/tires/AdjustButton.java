/*
 * A plus or minus SRButton for the tire pressure screen, created only through its two factories,
 * which choose the "Dyno" background regions and a sign icon. layout packs the icon to its region
 * size, pins it to the right edge for plus or the left edge for minus, and centres it vertically.
 * hit accepts touches only inside the icon's rectangle, so the rest of the button lets touches
 * fall through to actors beneath it.
 */
package mobi.sr.game.ui.menu.garage.tuning.tires;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

public class AdjustButton extends SRButton implements Disposable {
	
	private Image iconSign;
	private boolean isPlus;
	
	private Pixmap pixmap;

	private AdjustButton(Button.ButtonStyle style) {
		super(style);
		TextureRegionDrawable region = (TextureRegionDrawable) style.up;
		
		this.iconSign = new Image();
		
		this.addActor(iconSign);
	}
	
	public static AdjustButton newPlusInstance() {
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");
		
		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = new TextureRegionDrawable(atlas.findRegion("psi_button_plus"));
		style.down = new TextureRegionDrawable(atlas.findRegion("psi_button_plus_down"));
		style.disabled = new TextureRegionDrawable(atlas.findRegion("psi_button_plus"));
		
		AdjustButton button = new AdjustButton(style);
		button.iconSign.setRegion(atlas.findRegion("button_icon_plus"));
		button.isPlus = true;
		
		return button;
	}
	
	public static AdjustButton newMinusInstance() {
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");
		
		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = new TextureRegionDrawable(atlas.findRegion("psi_button_minus"));
		style.down = new TextureRegionDrawable(atlas.findRegion("psi_button_minus_down"));
		style.disabled = new TextureRegionDrawable(atlas.findRegion("psi_button_minus"));
		
		AdjustButton button = new AdjustButton(style);
		button.iconSign.setRegion(atlas.findRegion("button_icon_minus"));
		button.isPlus = false;
		
		return button;
	}

	@Override
	public void layout() {
		super.layout();
		
		float width = this.getWidth();
		float height = this.getHeight();
		
		iconSign.pack();
		
		// With a 200-wide button and a 60-wide icon, the plus icon goes to x = 140 and the minus
		// icon to x = 0.
		if (isPlus) {
			iconSign.setPosition(
					(width - iconSign.getWidth()) * 1f,
					(height - iconSign.getHeight()) * 0.5f
			);
		} else {
			iconSign.setPosition(
					(width - iconSign.getWidth()) * 0f,
					(height - iconSign.getHeight()) * 0.5f
			);
		}
	}

	@Override
	public void dispose() {
	}
	
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// When touchability is respected and the button is not fully touchable, nothing is hit.
		if (touchable && this.getTouchable() != Touchable.enabled) {
			return null;
		}
		
		// x and y arrive in this button's local coordinates. The icon's left and bottom edges
		// count as inside; its right and top edges do not.
		return x >= iconSign.getX() &&
					 x < iconSign.getX() + iconSign.getWidth() &&
					 y >= iconSign.getY() &&
					 y < iconSign.getY() + iconSign.getHeight() ? this : null;
	}
}
