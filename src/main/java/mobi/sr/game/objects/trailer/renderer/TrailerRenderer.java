/*
 * Draws a trailer each frame from its entity's ITrailerData: the shadow, then the body sprite,
 * then the rear wheel. Sprites are built lazily on the first draw, because building the body
 * texture pauses the batch while TrailerTextureFactory renders off-screen. The shadow renderer
 * reads centre, rotation and width back through the ShadowEffectRender methods. Those methods use
 * the data captured in the constructor and return 0 when there is none. After dispose, draw
 * returns immediately.
 */
package mobi.sr.game.objects.trailer.renderer;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.IBlendFunc;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.Sprite;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.render.ShadowEffectRender;
import mobi.sr.game.car.render.ShadowRender;
import mobi.sr.game.car.render.WheelSpriteRenderer;
import mobi.sr.game.objects.trailer.physics.ITrailerData;
import mobi.sr.game.ui.entity.TrailerEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public class TrailerRenderer implements ShadowEffectRender
{
	protected boolean disposed = false;
    protected Color tempColor = new Color(1.0f, 1.0f, 1.0f, 1.0f);
    protected WorldViewer viewer;
    protected WheelSpriteRenderer wheelSpriteRenderer = null;
    protected ShadowRender shadow;
    /**
     * True until the first draw triggers createSprites.
     */
    protected boolean init = true;
    protected TrailerEntity trailerEntity;
    /**
     * Captured once in the constructor for the shadow callbacks; draw fetches the data from the
     * entity again each frame.
     */
    protected ITrailerData data;

    protected Sprite trailerTexture;
    
    protected TrailerTextureFactory trailerTextureFactory;

	
    public TrailerRenderer(TrailerEntity trailerEntity)
    {
    	this.trailerEntity = trailerEntity; 
        if (this.trailerEntity != null) {
            this.data = this.trailerEntity.getData();
        }
        
        this.trailerTextureFactory = new TrailerTextureFactory();
    }


    public void createSprites(PolygonBatch batch) 
    {
    	// The outer batch is ended while the factory draws into its frame buffer with its own
    	// batch, then restarted so the caller can keep drawing.
    	batch.end();
    	
    	Texture texture = this.trailerTextureFactory.createTrailer();
    	if (texture != null)
    	{
    		this.trailerTexture = new Sprite(texture);
    	}
    	else
    	{
    		// If the factory returns no texture, an empty sprite still gives later draw calls a
    		// non-null object.
    		this.trailerTexture = new Sprite();
    	}
    	// Flipped vertically because a libGDX frame buffer's colour texture is stored bottom-up.
    	this.trailerTexture.flip(false, true);
    	
    	batch.begin();
    	
    	if (this.wheelSpriteRenderer == null)
    	{
    		// Created once, with the wheel geometry taken from the trailer data's static wheel
    		// data and the named atlas regions.
    		wheelSpriteRenderer = new WheelSpriteRenderer(batch, this.trailerEntity.getData().getWheelStaticData(), "wheel_disk_id1", "tires_id3", false, Color.WHITE, 0.0f, false);
    	}
    	
    	 this.shadow = new ShadowRender(
                 trailerEntity.getViewer(),  this, 
                 SRGame.getInstance().getAtlasUpgrade().findRegion("shadow_night"));
    }
    
    public void draw(PolygonBatch batch)
    {
        if (disposed) {
            return;
        }

        if (init) 
        {
            // Cleared before createSprites so sprite setup happens only on the first draw after
            // construction.
            init = false;
            createSprites(batch);
        }
        
        ITrailerData data = this.trailerEntity.getData();
        
        if (this.shadow != null)
        {
        	this.shadow.draw(batch, false);
        }
        drawTrailer(batch, data);
        drawWheel(batch, data);
    }
    
    public void drawTrailer(PolygonBatch batch, ITrailerData trailerData)
    {
    	((IBlendFunc) batch).pushBlendFunc();
    	
    	batch.setBlendFunctionSeparate(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE);
    	
    	// The batch tint is saved into the reused tempColor, the trailer is drawn untinted, and
    	// the tint is restored at the end.
    	Color color = tempColor.set(batch.getColor());
    	batch.setColor(Color.WHITE);
    	
    	// The sprite origin uses the same x offset and 0.49 up, so rotation pivots at (getX, getY
    	// − 0.343 + 0.49). For example, getX 10 and getY 5 put the corner at (9.0215, 4.657) and
    	// the pivot at (10, 5.147); the sprite is drawn 2.575 by 0.98 at scale 1.
    	float x = trailerData.getX() - 0.9785f;
    	float y = trailerData.getY() - 0.343f;

    	float rotation = trailerData.getCarcassAngle();
    	
    	this.trailerTexture.getOriginX();
    	this.trailerTexture.getOriginX();
    	
    	if (this.trailerTexture != null)
    	{
	    	batch.draw(this.trailerTexture, x, y, 0.9785f, 0.49f, 2.575f, 0.98f, 1.0f, 1.0f, rotation);
    	}
    	((IBlendFunc) batch).popBlendFunc();
    	batch.setColor(color);
    }
    
    public void drawWheel(PolygonBatch batch, ITrailerData trailerData)
    {
        if (wheelSpriteRenderer != null)
        {
        	// The renderer's data object is overwritten each frame: the trailer wheel draws fully
        	// opaque, with no blur, smoke or spin speed, and is never shown damaged or removed.
        	WheelSpriteRenderer.WheelRendererData wheelRendererData = wheelSpriteRenderer.getWheelRendererData();
        	wheelRendererData.position.x = trailerData.getRearWheelPosition().x;
        	wheelRendererData.position.y = trailerData.getRearWheelPosition().y;
        	wheelRendererData.rotation = trailerData.getRearWheelAngle();
        	wheelRendererData.angularVelocity = 0.0f;
        	wheelRendererData.blurAlpha = 0.0f;
        	wheelRendererData.diskAlpha = 1.0f;
        	wheelRendererData.isTiresDestroyed = false;
        	wheelRendererData.isWheelRemoved = false;
        	wheelRendererData.smokeAlpha = 0.0f;
        	wheelSpriteRenderer.draw(batch);
        }
    }

    
    public void dispose()
    {
    	// disposed is set first so any later draw returns before touching the released factory and
    	// wheel renderer.
    	disposed = true;
    	this.trailerTextureFactory.dispose();
    	if (this.wheelSpriteRenderer != null)
    	{
    		this.wheelSpriteRenderer.dispose();
    	}
        this.trailerTextureFactory = null;
        this.wheelSpriteRenderer = null;
    }

    @Override
    public float getCarcassRotation() {
        if (data != null) {
            return this.data.getCarcassAngle();
        }
        return 0.0f;
    }

    @Override
    public float getCenterX() {
        if (data != null) {
            return this.data.getX();
        }
        return 0.0f;
    }

    @Override
    public float getCenterY() {
    	if (data != null) {
            return this.data.getY();
        }
        return 0.0f;
    }

    @Override
    public float getCarcassWidth() {
        if (data != null) {
            // Reports half the carcass width; for example, a width of 2 gives 1.
            return this.data.getCarcassWidth() * 0.5f;
        }
        return 0.0f;
    }

	@Override
	public float getVillyBarX() {
		return 0.0f;
	}

	@Override
	public float getVillyBarY() {
		return 0.0f;
	}


	@Override
	public float getVillyBarWheelSize() {
		return 0.0f;
	}


	@Override
	public boolean isEntityCreated() {
		// Unlike the other callbacks, this reads the entity directly and so needs it to be
		// non-null.
		return trailerEntity.isCreated();
	}


	public boolean update(float dt) {
		return false;
	}


}
