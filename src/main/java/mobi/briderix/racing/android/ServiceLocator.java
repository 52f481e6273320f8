/*
 * Declares registration and lookup of Kryo Registration entries: by class, by numeric id, from an
 * Input, for an Output with a class, plus get-or-create, registering with a Kryo instance and
 * reset.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Registration;
import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public interface ServiceLocator {
    void register(Kryo componentSerializer);

    Registration getComponent(Class c);

    Registration findComponent(Class c);

    Registration getResource(Input byteArrayReader);

    Registration getComponentFor(Output serializationBuffer, Class clazz);

    Registration getById(int handle);

    Registration getOrCreate(Registration entry);

    void reset();
}
