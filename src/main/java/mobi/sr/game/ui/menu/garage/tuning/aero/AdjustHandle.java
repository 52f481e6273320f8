/*
 * Builds a vertical control of a plus button, a central handle and a minus button, all styled from
 * the "Dyno" atlas. Presses on plus or minus go to an optional AdjustHandleListener as a fixed
 * signed step. The handle itself gets no listener here. isTouched lets a caller hit-test the
 * handle's rectangle, and the origin overrides keep the widget's pivot at its centre.
 */
package mobi.sr.game.ui.menu.garage.tuning.aero;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.utils.ChangeValueListener;

public class AdjustHandle extends Table {
	
	/**
	 * Each press reports this step: plus sends +0.01 and minus sends -0.01, and the value argument
	 * from ChangeValueListener is not used.
	 */
	private final float STEP = 0.01f;	
	private SRButton valuePlus;
	private SRButton valueMinus;
	private SRButton handle;
	private AdjustHandleListener listener;

	public AdjustHandle() {
		super();
		
		TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");
		
		Button.ButtonStyle handleStyle = new Button.ButtonStyle();
		handleStyle.up = new TextureRegionDrawable(atlas.findRegion("air_handle_up"));
		handleStyle.down = new TextureRegionDrawable(atlas.findRegion("air_handle_down"));
		handleStyle.disabled = new TextureRegionDrawable(atlas.findRegion("air_handle_up"));
		
		Button.ButtonStyle plusStyle = new Button.ButtonStyle();
		plusStyle.up = new TextureRegionDrawable(atlas.findRegion("air_adj_plus_up"));
		plusStyle.down = new TextureRegionDrawable(atlas.findRegion("air_adj_plus_down"));
		plusStyle.disabled = new TextureRegionDrawable(atlas.findRegion("air_adj_plus_up"));
		
		Button.ButtonStyle minusStyle = new Button.ButtonStyle();
		minusStyle.up = new TextureRegionDrawable(atlas.findRegion("air_adj_minus_up"));
		minusStyle.down = new TextureRegionDrawable(atlas.findRegion("air_adj_minus_down"));
		minusStyle.disabled = new TextureRegionDrawable(atlas.findRegion("air_adj_minus_up"));
		
		this.handle = SRButton.newInstance(handleStyle);
		this.valuePlus = SRButton.newInstance(plusStyle);
		this.valueMinus = SRButton.newInstance(minusStyle);
		
		valuePlus.addListener(new ChangeValueListener(valuePlus) {
			
			@Override
			public void changeValue(float value) {
				// The listener is optional, so presses made before setListener is called are
				// dropped.
				if(AdjustHandle.this.listener != null) {
					AdjustHandle.this.listener.valueChanged(STEP);
				}
			}
		});
		
		valueMinus.addListener(new ChangeValueListener(valueMinus) {
			
			@Override
			public void changeValue(float value) {
				if(AdjustHandle.this.listener != null) {
					AdjustHandle.this.listener.valueChanged(-STEP);
				}
			}
		});
		

		// Rows stack from top to bottom; plus hugs the bottom of its cell and minus the top, so
		// both sit against the handle.
		this.add(valuePlus).bottom().row();
		this.add(handle).row();
		this.add(valueMinus).top().row();
	}
	
	public void setListener(AdjustHandleListener listener) {
		this.listener = listener;
	}
	
	/**
	 * x and y must be in this table's own coordinates, since the handle is its child. All four
	 * edges count as inside: a handle at (0, 40) sized 60x60 accepts (30, 100) but rejects (30,
	 * 100.1).
	 */
	public boolean isTouched(float x, float y) {
		if(x < handle.getX()) {
			return false;
		}
		
		if(y < handle.getY()) {
			return false;
		}
		
		if(x > handle.getX() + handle.getWidth()) {
			return false;
		}

		return !(y > handle.getY() + handle.getHeight());
	}

	@Override
	public float getOriginX() {
		return getWidth() * 0.5f;
	}

	@Override
	public float getOriginY() {
		return getHeight() * 0.5f;
	}

	public static interface AdjustHandleListener {
		void valueChanged(float value);
	}
}
