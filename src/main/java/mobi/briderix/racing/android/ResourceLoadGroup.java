/*
 * Collects cached asset requests for a screen and polls them on the screen's ticker until all are
 * loaded, then runs a completion callback once. addLoad requests the assets and startLoading
 * registers the polling. dispose discards each request and makes update report done without
 * running the callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Iterator;

public class ResourceLoadGroup implements Disposable, Updatable2 {
   public final BaseScreen2 stage;
   public final AssetCache resources;
   public final Array<AssetCache.CachedAsset<?>> tasks;
   public static final String TAG = AssetLoaderActor.class.getSimpleName();

   public ResourceLoadGroup(BaseScreen2 core) {
      this(core, defaultResources());
   }

   private static AssetCache defaultResources() {
      return GameApp.getInstance().getModelCache();
   }

   public ResourceLoadGroup(BaseScreen2 core, AssetCache res) {
      this.tasks = new Array<>();
      this.stage = core;
      this.resources = res;
   }

   public ResourceLoadGroup addLoad(String file, Class<?> type) {
      this.tasks.add(this.resources.get(file, type));
      return this;
   }

   public final boolean isLoaded() {
      // Returns false at the first asset that is not yet loaded, and true when all are loaded or
      // the group is empty.
      Iterator iterator = this.tasks.iterator();

      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(((AssetCache.CachedAsset)iterator.next()).isLoaded());

      return false;
   }

   private void disposeTasks() {
      Iterator iterator = this.tasks.iterator();

      while(iterator.hasNext()) {
         AssetCache.CachedAsset<?> task = (AssetCache.CachedAsset)iterator.next();
         task.discard();
      }

   }

   @Override
   public void dispose() {
      this.disposed = true;
      this.disposeTasks();
   }

   public boolean disposed;
   public Runnable onComplete;

   public ResourceLoadGroup startLoading(Runnable cb) {
      this.onComplete = cb;
      this.stage.getTicker().add(this::update);
      return this;
   }

   @Override
   public boolean update(float delta) {
      // After disposal, update reports done without ever running the callback.
      if (this.disposed) {
         return true;
      }

      if (this.isLoaded()) {
         if (this.onComplete != null) {
            // The callback is cleared before it runs, so it fires only once even if update is
            // called again.
            Runnable cb = this.onComplete;
            this.onComplete = null;
            cb.run();
         }

         return true;
      } else {
         return false;
      }
   }
}
