/*
 * Wraps a libGDX AssetManager that has extra loaders for distance-field fonts, shader programs,
 * text and webp textures, and picks a Russian or US English locale from the device default. Most
 * methods delegate straight to the manager. loadSync and loadAndGet block until their assets
 * finish loading, and loadAndGet together with free keeps a manual reference count, so a shared
 * asset is unloaded only by its last free. After dispose the manager is null, so any further call
 * except dispose throws NullPointerException.
 */
package mobi.briderix.res;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Locale;

import mobi.briderix.racing.android.CustomTextureLoader;
import mobi.briderix.racing.android.DistanceFieldFontLoader;

public class Resource implements Disposable
{
	private static final String TAG = "Resource";

	private AssetManager manager = null;

	/**
	 * Chosen once in the constructor; null after dispose.
	 */
	private Locale locale = null;

	public Resource(FileHandleResolver resolver)
	{
		manager = new AssetManager(resolver);
		// Each loader gets the manager's resolver, so it finds files the same way as the built-in
		// loaders.
		manager.setLoader(DistanceFieldFont.class, new DistanceFieldFontLoader(manager.getFileHandleResolver()));
		manager.setLoader(ShaderProgram.class, new ShaderProgramLoader(manager.getFileHandleResolver()));
		// Plain-text String assets; ShaderProgramLoader depends on this for its .vs and .fs
		// sources.
		manager.setLoader(String.class, new TextLoader(manager.getFileHandleResolver()));
		// Only Texture files whose names end in "webp" use this loader; other textures keep the
		// default one.
		manager.setLoader(Texture.class, "webp", new CustomTextureLoader(manager.getFileHandleResolver()));

		// Only the language code matters: a device set to Russian in any country gets ru_RU, and
		// every other language, German for example, gets en_US.
		if (Locale.getDefault().getLanguage().equals("ru"))
		{
			locale = new Locale("ru", "RU");
		}
		else
		{
			locale = new Locale("en", "US");
		}

	}

	public Resource()
	{
		// Resolves file names as internal application files.
		this(new InternalFileHandleResolver());
	}

	@Override
	public void dispose()
	{
		if (manager != null)
		{
			manager.dispose();
			// Nulling the manager makes a second dispose skip this block.
			manager = null;
		}
		locale = null;
	}

	public void finishLoadingAsset(String name)
	{
		manager.finishLoadingAsset(name);
	}

	public void loadSync(IRequiredAssets asset)
	{
		for (AssetDescriptor<?> r : asset.getRequiredAssets())
		{
			// Each asset is queued and then waited on before the next one, so assets load one at a
			// time in array order on the calling thread.
			manager.load(r);
			manager.finishLoadingAsset(r.fileName);
		}
	}

	public Array<String> getAssetNames()
	{
		return manager.getAssetNames();
	}

	public boolean isLoaded(String fileName)
	{
		return manager.isLoaded(fileName);
	}

	public boolean isLoaded(String fileName, Class<?> type)
	{
		return manager.isLoaded(fileName, type);
	}

	public <T> void load(String fileName, Class<T> type)
	{
		manager.load(fileName, type);
	}

	public <T> void load(String fileName, Class<T> type, AssetLoaderParameters<T> parameter)
	{
		manager.load(fileName, type, parameter);
	}

	public void load(AssetDescriptor<?> assetDescriptor)
	{
		manager.load(assetDescriptor);
	}

	public <T> T loadAndGet(String fileName, Class<T> classz)
	{
		// The first call loads synchronously. A later call finds it loaded and raises the count
		// instead, so two calls leave a count of 2, which needs two free calls.
		if (!getManager().isLoaded(fileName))
		{
			getManager().load(fileName, classz);
			getManager().finishLoadingAsset(fileName);
		}
		else
		{
			getManager().setReferenceCount(fileName, getManager().getReferenceCount(fileName) + 1);
		}
		// Untyped lookup; the result is cast to whatever T the caller expects.
		return getManager().get(fileName);
	}

	public boolean update()
	{
		return manager.update();
	}

	public boolean update(int millis)
	{
		return manager.update(millis);
	}

	public void unload(IRequiredAssets asset)
	{
		for (AssetDescriptor<?> r : asset.getRequiredAssets())
		{
			// Unloads once per descriptor, matching one loadSync of the same list.
			manager.unload(r.fileName);
		}
	}

	public void unload(String fileName)
	{
		manager.unload(fileName);
	}

	public <T> T get(AssetDescriptor<T> asset)
	{
		// A null descriptor yields null instead of a manager error.
		if (asset == null) return null;
		return getManager().get(asset.fileName, asset.type);
	}

	public <T> T get(String fileName)
	{
		return getManager().get(fileName);
	}

	public <T> T get(String fileName, Class<T> type)
	{
		return getManager().get(fileName, type);
	}

	public <T> Array<T> getAll(Class<T> type, Array<T> out)
	{
		return getManager().getAll(type, out);
	}

	public void free(String fileName)
	{
		// With a count of 3, free leaves 2; at a count of 1 or less, the asset is handed to the
		// manager's unload.
		int count = getManager().getReferenceCount(fileName);
		if (count > 1)
		{
			getManager().setReferenceCount(fileName, count - 1);
		}
		else
		{
			getManager().unload(fileName);
		}
	}

	/**
	 * Exposes the raw manager to subclasses; null after dispose.
	 */
	protected AssetManager getManager()
	{
		return manager;
	}

	public Locale getLocale()
	{
		return locale;
	}

	public <T, P extends AssetLoaderParameters<T>> void setLoader(Class<T> type, AssetLoader<T, P> loader)
	{
		manager.setLoader(type, loader);
	}

	public <T, P extends AssetLoaderParameters<T>> void setLoader(Class<T> clazz, String suffix, AssetLoader<T, P> loader)
	{
		manager.setLoader(clazz, suffix, loader);
	}

	public FileHandleResolver getFileHandleResolver()
	{
		return manager.getFileHandleResolver();
	}

	public void setErrorListener(AssetErrorListener listener)
	{
		manager.setErrorListener(listener);
	}

	public static <T> AssetDescriptor<T> newAsset(String fileName, Class<T> type)
	{
		return new AssetDescriptor<T>(fileName, type);
	}

	public static <T> AssetDescriptor<T> newAsset(String fileName, Class<T> type, AssetLoaderParameters<T> parameter)
	{
		return new AssetDescriptor<T>(fileName, type, parameter);
	}

	public static <T> AssetDescriptor<T> newAsset(AssetDescriptor<T> source, AssetLoaderParameters<T> parameter)
	{
		// Keeps the source's file name and type but replaces its parameters.
		return new AssetDescriptor<T>(source.fileName, source.type, parameter);
	}
}
