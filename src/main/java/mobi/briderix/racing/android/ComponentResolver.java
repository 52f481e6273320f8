/*
 * Chooses the Codec to use for a given class within a Kryo instance.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;

public interface ComponentResolver {

    Codec resolve(Kryo serializer, Class<?> clazz);
}
