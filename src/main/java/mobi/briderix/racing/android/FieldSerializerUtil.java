/*
 * Contract for computing field offsets and building serializer bindings, plus a factory that looks
 * up an implementation class by name when the factory class loads. If that class or its
 * FieldDescriptor2 constructor cannot be found, the constructor stays null and create returns
 * null. A failed instantiation also returns null, so callers must handle null.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

public interface FieldSerializerUtil {

  /**
   * Gets the field offset
   *
   * @param field field to get offset for
   */
  long getOffset (Field field);

  void buildSerializers (List<Field> fields, List<FieldDescriptor2.Binding> serializers, int varIndex,
                         IntList newVars);

  static class FieldSerializerUtilFactory {
    public static Constructor<FieldSerializerUtil> constructor;

    static {
      try {
        // Loaded through FieldDescriptor2's class loader, so only classes visible to that loader
        // are found.
        Class klass = FieldDescriptor2.class
            .getClassLoader()
            .loadClass("com.esotericsoftware.kryo.serializers.FieldSerializerUnsafeUtilImpl");

        constructor = (Constructor<FieldSerializerUtil>)klass
            .getConstructor(FieldDescriptor2.class);

      } catch (Throwable e) {
        // the unsafe implementation is not available
      }
    }

    public static FieldSerializerUtil create (FieldDescriptor2 sk) {
      Constructor<FieldSerializerUtil> ctor = constructor;
      if (ctor != null) {
        try {
          // Any exception from the constructor, including a reflective failure, is swallowed here
          // and reported as a null result.
          return ctor.newInstance(sk);
        } catch (Exception ex) {
          return null;
        }
      }
      return null;
    }
  }
}
