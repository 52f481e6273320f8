/*
 * Wraps an existing TextureAtlas under a display name. Each override forwards to the wrapped
 * atlas, and the three region lookups also write a debug log naming the missing region and the
 * atlas when nothing is found. The TextureAtlas state this class inherits stays empty; only the
 * wrapped atlas holds regions and textures. hashCode and toString come from the wrapped atlas, and
 * equals accepts the wrapper itself or anything the wrapped atlas calls equal. Disposing the
 * wrapper disposes the wrapped atlas.
 */
package mobi.briderix.res;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

public final class TextureAtlasWrapper extends TextureAtlas
{
	private static final String TAG = "TextureAtlasWrapper";

	private final TextureAtlas atlas;
	/**
	 * Used only in the debug messages for missing regions.
	 */
	private final String name;

	/**
	 * Private, so instances come only from newInstance.
	 */
	private TextureAtlasWrapper(String name, TextureAtlas atlas)
	{
		this.name = name;
		this.atlas = atlas;
	}

	public static TextureAtlasWrapper newInstance(String name, TextureAtlas atlas)
	{
		return new TextureAtlasWrapper(name, atlas);
	}

	@Override
	public int hashCode()
	{
		return atlas.hashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj == this || atlas.equals(obj);
	}

	@Override
	public String toString()
	{
		return atlas.toString();
	}

	@Override
	public AtlasRegion addRegion(String name, Texture texture, int x, int y, int width, int height)
	{
		return atlas.addRegion(name, texture, x, y, width, height);
	}

	@Override
	public AtlasRegion addRegion(String name, TextureRegion textureRegion)
	{
		return atlas.addRegion(name, textureRegion);
	}

	@Override
	public Array<AtlasRegion> getRegions()
	{
		return atlas.getRegions();
	}

	@Override
	public AtlasRegion findRegion(String name)
	{
		AtlasRegion region = atlas.findRegion(name);
		if (region == null)
		{
			// Gdx.app.debug prints only when the application log level allows debug output; the
			// null still goes back to the caller.
			Gdx.app.debug(TAG, String.format("Region '%s' not found in '%s' atlas!", name, this.name));
		}
		return region;
	}

	@Override
	public AtlasRegion findRegion(String name, int index)
	{
		AtlasRegion region = atlas.findRegion(name, index);
		if (region == null)
		{
			// Same as above, with the requested index shown in brackets.
			Gdx.app.debug(TAG, String.format("Region '%s'[%d] not found in '%s' atlas!", name, index, this.name));
		}
		return region;
	}

	@Override
	public Array<AtlasRegion> findRegions(String name)
	{
		Array<AtlasRegion> regions = atlas.findRegions(name);
		// A missing name gives an empty array rather than null, so size is checked; the empty
		// array is still returned.
		if (regions.size == 0)
		{
			Gdx.app.debug(TAG, String.format("Regions '%s' not found in '%s' atlas!", name, this.name));
		}
		return regions;
	}

	@Override
	public Array<Sprite> createSprites()
	{
		return atlas.createSprites();
	}

	@Override
	public Sprite createSprite(String name)
	{
		return atlas.createSprite(name);
	}

	@Override
	public Sprite createSprite(String name, int index)
	{
		return atlas.createSprite(name, index);
	}

	@Override
	public Array<Sprite> createSprites(String name)
	{
		return atlas.createSprites(name);
	}

	@Override
	public NinePatch createPatch(String name)
	{
		return atlas.createPatch(name);
	}

	@Override
	public ObjectSet<Texture> getTextures()
	{
		return atlas.getTextures();
	}

	@Override
	public void dispose()
	{
		// Frees the wrapped atlas's resources; the wrapper must not be used afterwards.
		atlas.dispose();
	}
}
