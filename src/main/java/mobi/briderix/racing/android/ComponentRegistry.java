/*
 * A contract for a registry that maps classes and objects to integer ids, stores values by id,
 * registers itself with a Kryo serializer and can be reset.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;

public interface ComponentRegistry {

  void register(Kryo serializer);

  int getIdOfClass(Class type);

  int getIdOf(Object value);

  boolean hasClass(Class type);

  void put(int id, Object value);

  int indexOf(Object value);

  Object get(Class type, int id);

  void reset();
}
