/*
 * Wraps one libGDX AssetManager that loads and tracks the game's assets, and registers custom
 * loaders at construction for distance field fonts, shader programs, text files and .webp
 * textures. Callers either queue loads and poll update or updateTimed, or load synchronously
 * through loadAll, finishLoading or acquire; get then returns loaded assets. AssetProvider batches
 * are loaded and unloaded by their descriptors' file names. dispose releases the manager and nulls
 * the field, so it must be the last call.
 */
package mobi.briderix.racing.android;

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
import com.badlogic.gdx.utils.Logger;

import java.util.Iterator;

import mobi.briderix.res.TextLoader;

public class AssetService implements Disposable {
   public AssetManager manager;

   public AssetService() {
      this(new InternalFileHandleResolver());
   }

   public AssetService(FileHandleResolver resolver) {
      this.manager = new AssetManager(resolver);
      // Logger level 0 is libGDX's Logger.NONE, so the manager logs nothing.
      this.manager.setLogger(new Logger("AssetManager", 0));
      Class type = DistanceFieldFont.class;
      AssetManager assets = this.manager;
      // Each custom loader resolves paths through the same resolver the manager was built with.
      assets.setLoader(type, (AssetLoader)(new DistanceFieldFontLoader(assets.getFileHandleResolver())));
      type = ShaderProgram.class;
      assets = this.manager;
      assets.setLoader(type, (AssetLoader)(new ShaderProgramLoader(assets.getFileHandleResolver())));
      type = String.class;
      assets = this.manager;
      assets.setLoader(type, (AssetLoader)(new TextLoader(assets.getFileHandleResolver())));
      type = Texture.class;
      assets = this.manager;
      // The suffix limits this loader to Texture file names ending in webp; other textures keep
      // the default texture loader.
      assets.setLoader(type, "webp", (AssetLoader)(new CustomTextureLoader(assets.getFileHandleResolver())));
   }

   /**
    * Returns a new descriptor with the same file name and type but the given parameters; the
    * passed descriptor is left as it was.
    */
   public static <T> AssetDescriptor<T> withParameters(AssetDescriptor<T> descriptor, AssetLoaderParameters<T> parameters) {
      return new AssetDescriptor(descriptor.fileName, descriptor.type, parameters);
   }

   public static <T> AssetDescriptor<T> describe(String fileName, Class<T> type) {
      return new AssetDescriptor(fileName, type);
   }

   public static <T> AssetDescriptor<T> describeWith(String fileName, Class<T> type, AssetLoaderParameters<T> parameters) {
      return new AssetDescriptor(fileName, type, parameters);
   }

   /**
    * Loads the provider's descriptors one at a time, blocking until each finishes before queuing
    * the next, so on return every listed asset has been loaded.
    */
   public void loadAll(AssetProvider provider) {
      Iterator iterator = provider.getAssetDescriptors().iterator();

      while(iterator.hasNext()) {
         AssetDescriptor descriptor = (AssetDescriptor)iterator.next();
         this.manager.load(descriptor);
         this.manager.finishLoadingAsset(descriptor.fileName);
      }

   }

   public void setErrorListener(AssetErrorListener listener) {
      this.manager.setErrorListener(listener);
   }

   public <T, P extends AssetLoaderParameters<T>> void setLoader(Class<T> type, AssetLoader<T, P> loader) {
      this.manager.setLoader(type, loader);
   }

   public <T, P extends AssetLoaderParameters<T>> void setLoaderForSuffix(Class<T> type, String suffix, AssetLoader<T, P> loader) {
      this.manager.setLoader(type, suffix, loader);
   }

   public void unload(String fileName) {
      this.manager.unload(fileName);
   }

   /**
    * Unloads by file name only; libGDX lowers the reference count on each unload, so an asset also
    * held elsewhere stays loaded until its count reaches zero.
    */
   public void unloadAll(AssetProvider provider) {
      Iterator iterator = provider.getAssetDescriptors().iterator();

      while(iterator.hasNext()) {
         AssetDescriptor descriptor = (AssetDescriptor)iterator.next();
         this.manager.unload(descriptor.fileName);
      }

   }

   /**
    * Advances queued loading by one step and returns true once nothing is left to load.
    */
   public boolean update() {
      return this.manager.update();
   }

   /**
    * Keeps loading for about the given number of milliseconds, returning true when all queued
    * assets are done.
    */
   public boolean updateTimed(int millis) {
      return this.manager.update(millis);
   }

   public boolean contains(String fileName) {
      return this.getManager().contains(fileName);
   }

   public void finishLoading(String fileName) {
      this.manager.finishLoadingAsset(fileName);
   }

   public <T> T get(AssetDescriptor<T> descriptor) {
      T asset;
      // A null descriptor yields null instead of reaching the manager.
      if(descriptor == null) {
         asset = null;
      } else {
         asset = this.getManager().get(descriptor.fileName, descriptor.type);
      }

      return asset;
   }

   @Override
   public void dispose() {
      // The null check makes repeated dispose calls do nothing; clearing the field drops the
      // reference to the disposed manager.
      if(this.manager != null) {
         this.manager.dispose();
         this.manager = null;
      }

   }

   public <T> T get(String fileName) {
      return this.getManager().get(fileName);
   }

   public <T> T get(String fileName, Class<T> type) {
      return this.getManager().get(fileName, type);
   }

   public <T> Array<T> getAll(Class<T> type, Array<T> out) {
      return this.getManager().getAll(type, out);
   }

   public Array<String> getAssetNames() {
      return this.manager.getAssetNames();
   }

   public FileHandleResolver getFileHandleResolver() {
      return this.manager.getFileHandleResolver();
   }

   public AssetManager getManager() {
      return this.manager;
   }

   public boolean isLoaded(String fileName) {
      return this.manager.isLoaded(fileName);
   }

   public boolean isLoaded(String fileName, Class<?> type) {
      return this.manager.isLoaded(fileName, type);
   }

   public void load(AssetDescriptor<?> descriptor) {
      this.manager.load(descriptor);
   }

   public <T> void load(String fileName, Class<T> type) {
      this.manager.load(fileName, type);
   }

   /**
    * Loads the asset synchronously on first use; when it is already loaded, raises its reference
    * count by one so each holder needs its own unload. Example: two acquire calls on a new name
    * leave the count at 2, so two unload calls are needed before it is disposed.
    */
   public <T> T acquire(String fileName, Class<T> assetType) {
      if (!this.getManager().isLoaded(fileName)) {
         this.getManager().load(fileName, assetType);
         this.getManager().finishLoadingAsset(fileName);
      } else {
         this.getManager().setReferenceCount(fileName, this.getManager().getReferenceCount(fileName) + 1);
      }

      return this.getManager().get(fileName);
   }
}
