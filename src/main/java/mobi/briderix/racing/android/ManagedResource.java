/*
 * Contract for a disposable world object that holds typed data and a context, has an id, attaches
 * to a WorldManager and advances by a time delta.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

public interface ManagedResource<D extends WorldDataObject, C> extends Disposable {
   ManagedResource<D, C> acquire();

   ManagedResource<D, C> attach(WorldManager manager);

   C getContext();

   D getData();

   long getId();

   boolean isActive();

   boolean isDestroyed();

   void setData(D data);

   void update(float delta);
}
