/*
 * Base for brick renderers: draw paints a shadow, then calls the subclass drawRender under a
 * pushed blend function and a white tint, and restores both afterwards. The renderer also serves
 * as the shadow's geometry source, reading centre, angle and width from the brick data it took
 * from its entity. After dispose, draw returns without drawing.
 */
package mobi.sr.game.objects.brick.renderer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.IBlendFunc;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.render.ShadowRender;
import mobi.sr.game.objects.IEntityRenderer;
import mobi.sr.game.objects.bricks.physics.IBrickData;
import mobi.sr.game.ui.entity.BrickEntity;

public abstract class AbstractBrickRenderer implements IEntityRenderer {
	
	private boolean disposed = false;
	protected boolean isDrawShadow = true;
	private BrickEntity entity;
	private IBrickData data;
	private ShadowRender shadowRender;

	public AbstractBrickRenderer(BrickEntity entity) {
		TextureAtlas atlas = SRGame.getInstance().getAtlasUpgrade();
		TextureAtlas.AtlasRegion shadowTexture = atlas.findRegion("shadow_night");
		
		this.entity = entity;
		this.data = entity.getData();
		// Passing this makes the shadow read position, rotation and width from the getters below.
		this.shadowRender = new ShadowRender(entity.getViewer(), this, shadowTexture);
	}
	
	protected void drawShadow(PolygonBatch batch) {
		if(isDrawShadow)
			shadowRender.draw(batch, true);
	}
	
	@Override
	public void draw(PolygonBatch batch){
		if(disposed) return;
		drawShadow(batch);
		
		// A copy is kept so the caller's tint can be put back after drawing in white.
		Color base = new Color(batch.getColor());
		((IBlendFunc) batch).pushBlendFunc();
		// The cast above requires a batch that also implements IBlendFunc. Colour blends as normal
		// alpha, while the result alpha is srcA*(1-srcA)+dstA, e.g. 0.5 drawn over 0.2 gives 0.45.
		batch.setBlendFunctionSeparate(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_ONE);
		batch.setColor(Color.WHITE);
		
		drawRender(batch);
		
		((IBlendFunc) batch).popBlendFunc();
		batch.setColor(base);
		
	}
	
	protected abstract void drawRender(PolygonBatch batch);
	
	public IBrickData getData(){
		return data;
	}
	
	public boolean isDisposed() {
		return disposed;
	}
	
	@Override
	public void dispose() {
		entity = null;
		data = null;
		disposed = true;
	}

	@Override
	public float getCenterX() {
		return data.getX();
	}

	@Override
	public float getCenterY() {
		return data.getY();
	}

	@Override
	public float getCarcassRotation() {
		return data.getAngle();
	}

	@Override
	public float getCarcassWidth() {
		return data.getWidth();
	}

	/**
	 * Bricks supply zero for these three getters.
	 */
	@Override
	public float getVillyBarWheelSize() {
		return 0;
	}

	@Override
	public float getVillyBarX() {
		return 0;
	}

	@Override
	public float getVillyBarY() {
		return 0;
	}

	@Override
	public boolean isEntityCreated() {
		return entity.isCreated();
	}
}
