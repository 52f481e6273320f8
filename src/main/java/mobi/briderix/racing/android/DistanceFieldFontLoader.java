/*
 * Loads a distance-field bitmap font through the asset manager in two steps. getDependencies
 * parses the font file and queues one texture for each page image, with linear filtering and no
 * mipmaps. loadSync then wraps those loaded textures in regions and builds the font with the
 * requested smoothing. The parsed font data is kept in a field between the two calls, so
 * getDependencies must run before loadSync and a second font started in between overwrites it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class DistanceFieldFontLoader extends AsynchronousAssetLoader<DistanceFieldFont, DistanceFieldFontLoader.DistanceFieldFontParameters> {
	/**
	 * Parameter type to configure the loading of a {@link DistanceFieldFont}
	 *
	 */
	static public class DistanceFieldFontParameters extends AssetLoaderParameters<DistanceFieldFont> {
		/**
		 * Passed to setDistanceFieldSmoothing; defaults to 1.0.
		 */
		public float smoothing;
		public DistanceFieldFontParameters() {
			this(1.0f);
		}

		public DistanceFieldFontParameters(float smoothing) {
			this.smoothing = smoothing;
		}
	}

	public BitmapFont.BitmapFontData data;

	public DistanceFieldFontLoader (FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Array<AssetDescriptor> getDependencies (String fileName, FileHandle file, DistanceFieldFontParameters parameter) {
		Array<AssetDescriptor> deps = new Array<AssetDescriptor>();
		// false means the glyph data is read without flipping it vertically.
		data = new BitmapFont.BitmapFontData(file, false);
		for (int i = 0; i < data.getImagePaths().length; i++) {
			FileHandle fileHandle = resolve(data.getImagePath(i));
			TextureLoader.TextureParameter textureParameter = new TextureLoader.TextureParameter();
			textureParameter.genMipMaps = false;
			textureParameter.minFilter = Texture.TextureFilter.Linear;
			textureParameter.magFilter = Texture.TextureFilter.Linear;
			deps.add(new AssetDescriptor(fileHandle, Texture.class, textureParameter));
		}
		return deps;
	}

	/**
	 * Does nothing; all building happens in loadSync once the page textures are loaded.
	 */
	@Override
	public void loadAsync (AssetManager manager, String fileName, FileHandle file, DistanceFieldFontParameters parameter) {
	}

	@Override
	public DistanceFieldFont loadSync (AssetManager manager, String fileName, FileHandle file, DistanceFieldFontParameters parameter) {
		int len = data.getImagePaths().length;
		Array<TextureRegion> regions = new Array<TextureRegion>(len);
		for (int i = 0; i < len; i++) {
			// Textures are looked up by the same image paths queued as dependencies, so the
			// regions follow the page order in the font data.
			regions.add(new TextureRegion(manager.get(data.getImagePath(i), Texture.class)));
		}
		DistanceFieldFont font = new DistanceFieldFont(data, regions, false);
		// A null parameter falls back to smoothing 1.0, the same value the no-argument parameter
		// constructor uses.
		if (parameter != null) {
			font.setDistanceFieldSmoothing(parameter.smoothing);
		} else {
			font.setDistanceFieldSmoothing(1.0f);
		}
		return font;
	}
}
