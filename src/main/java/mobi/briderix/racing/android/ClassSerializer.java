package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class ClassSerializer extends Codec<Class> {

    {
        // Active and enabled from construction.
        setActive(true);
        setEnabled(true);
    }

    /**
     * Reads a class; a primitive class is turned into its wrapper unless the primitive flag is set.
     */
    @Override
    public Class create(Kryo kryo, Input input, Class<Class> type) {
        // Read order must match update: class info first, then one flag byte.
        com.esotericsoftware.kryo.Registration registration = kryo.readClass(input);
        int isPrimitive = input.read();

        Class aClass = registration != null ? registration.getType() : null;
        // Only a flag of 1 returns the primitive class; any other value gives its wrapper. A null
        // registration gives null.
        if ((aClass != null) && aClass.isPrimitive()) {
            if (isPrimitive == 1)
                return aClass;
            else
                return KryoUtils.primitiveToWrapper(aClass);
        }
        return aClass;
    }

    /**
     * Writes the class and a primitive flag to the output.
     */
    @Override
    public void update(Kryo kryo, Output output, Class object) {
        kryo.writeClass(output, object);
        // A null class is written with flag 0.
        boolean isPrimitive = (object != null) && object.isPrimitive();
        output.write((isPrimitive ? 1 : 0));
    }

}
