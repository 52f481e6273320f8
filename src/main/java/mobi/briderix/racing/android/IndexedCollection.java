/*
 * Abstract list base that routes size to count and index removal to removeAt. Both overrides are
 * final, so subclasses supply count and removeAt instead.
 */
package mobi.briderix.racing.android;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedCollection<E> extends AbstractList<E> implements List<E>, kotlin.jvm.internal.markers.KMutableList {
   public abstract E removeAt(int index);

   public abstract int count();

   @Override
   public final int size() {
      return this.count();
   }

   @Override
   public final E remove(int index) {
      return this.removeAt(index);
   }
}
