/*
 * Pairs a decal id of a paint with its loaded texture asset. Sizes are the texture's pixel
 * dimensions divided by SRConfig.DECAL_PIXELS_PER_METER. Position, scale and rotation are looked
 * up from the paint on each call, so they follow later edits to the paint.
 */
package mobi.sr.game.car.render;

import com.badlogic.gdx.graphics.Texture;

import mobi.sr.game.SRConfig;
import mobi.sr.game.res.AssetCache;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.Paint;

public class DecalInfo {
	
	private final AssetCache.Asset<Texture> asset;
	private final Paint paint;	
	private final int decalId;		
	
	public DecalInfo(Paint paint, int decalId, AssetCache.Asset<Texture> asset) {		
		this.asset = asset;	    
		this.paint = paint;
		this.decalId = decalId;
	}	
	
	public int getDecalId() {
		return decalId;
	}
	
	/**
	 * Looked up on every call; the result can be null, which the getters below turn into 0.
	 */
	public Decal getDecal() {
		return paint.getDecalById(decalId);
	}

	public AssetCache.Asset<Texture> getAsset() {
		return asset;
	}
	
	public int getWidthPixels() {
	    return asset.getAsset().getWidth();
	}
	
	public int getHeighPixels() {
	    return asset.getAsset().getHeight();
	}
	
	public float getWidthMeters() {
		return getWidthPixels() / SRConfig.DECAL_PIXELS_PER_METER;
	}
	
	public boolean isAssetDisposed() {
	    return asset.isDisposed();
	}
	
	public float getHeightMeters() {
		return getHeighPixels() / SRConfig.DECAL_PIXELS_PER_METER;
	}
	
	/**
	 * Returns 0 when the paint has no decal with this id; scale also falls back to 0, not 1.
	 */
	public float getX() {
	    Decal decal = getDecal();
	               
        return decal == null ? 0.0f : decal.getX();
	}
	
	public float getY() {
	    Decal decal = getDecal();
        
        return decal == null ? 0.0f : decal.getY();
	}
	
	public float getScale() {
	    Decal decal = getDecal();
        
        return decal == null ? 0.0f : decal.getScale();
	}
	
	public float getRotation() {
	    Decal decal = getDecal();
        
        return decal == null ? 0.0f : decal.getRotation();
	}
}
