/*
 * Composes the trailer's body image by drawing eight atlas layers into an off-screen frame buffer
 * and returns that buffer's texture. The constructor creates its own batch and a 519 by 152 RGBA
 * frame buffer, then loads the atlas. createTrailer draws and then releases the atlas, so only its
 * first call yields a texture. The returned texture belongs to the frame buffer, so it is invalid
 * once dispose has run.
 */
package mobi.sr.game.objects.trailer.renderer;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.IBlendFunc;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.graphics.GLUtils;
import mobi.sr.game.SRGame;
import mobi.sr.game.res.AssetCache;

public class TrailerTextureFactory implements Disposable
{
	private boolean disposed;
	private PolygonBatch batch;
    private FrameBuffer frameBuffer;
    
    private AssetCache.Asset<TextureAtlas> trailerAsset;
    private static final String TRAILER_ATLAS = "atlas/Trailer.pack";
    
    /**
     * Frame buffer size in pixels, also used as the camera viewport so one world unit equals one
     * pixel.
     */
    private static final float WIDTH = 519.0f;
    private static final float HEIGHT = 152.0f;
	
	public TrailerTextureFactory()
	{
		this.disposed = false;
		
		
		batch = new SRPolygonSpriteBatch();
		
        frameBuffer = new FrameBuffer(
                Pixmap.Format.RGBA8888,
                (int) WIDTH, (int) HEIGHT, false);
        
        loadAssets();
    }
	
	
    private void loadAssets() 
    {
        this.trailerAsset = AssetCache.reloadSync(SRGame.getInstance().getAssetCache(),
                trailerAsset, TRAILER_ATLAS, TextureAtlas.class);
    }
	
	
	public Texture createTrailer()
	{
		if (disposed)
		{
			throw new IllegalStateException("Cannot create texture on disposed TrailerTextureFactory");
		}
		
		// Null here after an earlier call has freed the atlas.
		if (this.trailerAsset == null || this.trailerAsset.isDisposed())
		{
			return null;
		}
    	
    	TextureAtlas trailerAtlas = this.trailerAsset.getAsset();
    	
    	TextureAtlas.AtlasRegion arcsRegion = trailerAtlas.findRegion("arcs");
    	TextureAtlas.AtlasRegion baseRegion = trailerAtlas.findRegion("base");
    	TextureAtlas.AtlasRegion detailsRegion = trailerAtlas.findRegion("details"); 
    	TextureAtlas.AtlasRegion hitchRegion = trailerAtlas.findRegion("hitch");
    	TextureAtlas.AtlasRegion lightRegion = trailerAtlas.findRegion("light");
    	TextureAtlas.AtlasRegion parkingLightsOffRegion = trailerAtlas.findRegion("parking_lights_off");
    	TextureAtlas.AtlasRegion shadowRegion = trailerAtlas.findRegion("shadow");
    	TextureAtlas.AtlasRegion shaftRegion = trailerAtlas.findRegion("shaft");
    	
    	
    	
    	// Centring the camera at half the buffer size (259.5, 76) maps world units straight to
    	// pixels, so a region drawn at (0,0) with size 519 by 152 fills the buffer exactly.
    	Camera camera = new OrthographicCamera();
        camera.viewportWidth = WIDTH;
        camera.viewportHeight = HEIGHT;
        camera.position.x = frameBuffer.getWidth() * 0.5f;
        camera.position.y = frameBuffer.getHeight() * 0.5f;
        camera.update();
        
        batch.setProjectionMatrix(camera.combined);
        ((IBlendFunc) batch).pushBlendFunc();
        // Colour uses normal alpha blending, while alpha uses SRC_ALPHA and ONE so coverage only
        // adds up. An opaque layer over the cleared buffer gives 1·1 + 0 = 1, and no later layer
        // can lower it.
        batch.setBlendFunctionSeparate(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA, GL20.GL_SRC_ALPHA, GL20.GL_ONE);
        // The frame buffer is bound and then cleared, so earlier contents never show through the
        // new composition.
        frameBuffer.begin();
        batch.begin();
        GLUtils.glClear();
        

        // Draw order is stacking order: each later region covers the earlier ones, and every
        // region is stretched to the full buffer.
        batch.draw(arcsRegion, 0, 0, WIDTH, HEIGHT);
        batch.draw(hitchRegion, 0, 0, WIDTH, HEIGHT);
        batch.draw(shaftRegion, 0, 0, WIDTH, HEIGHT);
        batch.draw(baseRegion, 0, 0, WIDTH, HEIGHT);
        batch.draw(shadowRegion, 0, 0, WIDTH, HEIGHT);
        batch.draw(detailsRegion, 0, 0, WIDTH, HEIGHT);
        batch.draw(lightRegion, 0, 0, WIDTH, HEIGHT);
        batch.draw(parkingLightsOffRegion, 0, 0, WIDTH, HEIGHT);
        

        
        batch.end();
        frameBuffer.end();
        ((IBlendFunc) batch).popBlendFunc();
        
        // The composed image lives in the frame buffer, so the atlas is released once drawn and
        // later calls return null.
        this.trailerAsset.free();
        this.trailerAsset = null;
		return frameBuffer.getColorBufferTexture();
	}
	
	
	@Override
	public void dispose()
	{
		// The disposed flag makes repeated calls do nothing, and the atlas is freed here only if
		// createTrailer has not already freed it.
		if (!disposed)
		{
			disposed = true;
			batch.dispose();
			frameBuffer.dispose();
			if (trailerAsset != null && !trailerAsset.isDisposed())
			{
				trailerAsset.free();
			}
		
			batch = null;
			frameBuffer = null;
		}
	}

}
