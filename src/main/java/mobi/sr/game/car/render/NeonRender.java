/*
 * Renders a car's neon as a BottomEffectRender, passing PCW and 0.46 to the parent constructor.
 * Drawing goes through the parent's draw with fixed arguments, and only for some carcass
 * rotations.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import mobi.briderix.racing.android.RandomUtils;
import mobi.sr.game.ui.viewer.base.WorldViewer;

/**
 * Рендер неона
 */
public class NeonRender extends BottomEffectRender {
    // //////////////////////////////////////////////////////////////////////////
    // CONST
    // //////////////////////////////////////////////////////////////////////////

	
	public static final float PCW = 0.54285717f;

    // //////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    // //////////////////////////////////////////////////////////////////////////

    public NeonRender(WorldViewer viewer, CarRender parent, TextureRegion texture) {
        super(viewer, parent, texture, PCW, 0.46f);
    }

    // //////////////////////////////////////////////////////////////////////////
    // METHODS
    // //////////////////////////////////////////////////////////////////////////

    @Override
    public void draw(PolygonBatch batch) {
    	// The carcass rotation is normalised with normalizeAngle180, and the neon is drawn only
    	// when the result lies in -90..90 inclusive; e.g. 45 draws, 135 does not.
    	float rotation = RandomUtils.normalizeAngle180(parent.getCarcassRotation());
    	boolean cond = (rotation >= -90f && rotation <= 90f);
    	
    	if (cond) {
    		super.draw(batch, 2f, 0.4f, 1.08f);
    	}    	 
    }

}
