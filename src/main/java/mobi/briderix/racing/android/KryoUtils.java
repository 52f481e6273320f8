/*
 * Static helpers for naming classes and logging values through minlog under the "kryo" category.
 * getTypeName builds readable names for arrays and common types, and describe turns an object into
 * a short log string. logValue logs boxed primitives and Strings only at trace level and other
 * objects at debug level. A static initializer sets isAndroid by probing for an Android class.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.minlog.Log;

import java.lang.reflect.Method;

public class KryoUtils {
  public static boolean isAndroid = false;

  static {

    // Class.forName succeeds only when android.os.Process is on the class path; the caught
    // exception leaves isAndroid false elsewhere.
    try {
      Class.forName("android.os.Process");
      isAndroid = true;
    } catch (Exception ignored) {
    }
  }

  /** Returns the name of the class, formatting array types using []. */
  public static String getTypeName(Class type) {
    // Arrays become base name plus brackets: int[][] has base int and depth 2, giving "int[][]",
    // and String[] gives "String[]". Other classes use the fully qualified name, such as
    // "java.util.List".
    if (type.isArray()) {
      Class elementType = getBaseComponentType(type);
      StringBuilder buffer = new StringBuilder(16);
      int dimensions = getArrayDepth(type);
      for (int i = 0; i < dimensions; i++)
        buffer.append("[]");
      return getTypeName(elementType) + buffer;
    } else if (type.isPrimitive() || type == Object.class || type == Boolean.class
        || type == Byte.class || type == Character.class || type == Short.class
        || type == Integer.class || type == Long.class || type == Float.class
        || type == Double.class || type == String.class) {
      return type.getSimpleName();
    }
    return type.getName();

  }

  /**
   * Counts nesting by peeling component types: int[][] goes to int[], then int, then null, giving
   * 2; a non-array gives 0.
   */
  public static int getArrayDepth(Class type) {
    int depth = 0;
    while ((type = type.getComponentType()) != null)
      depth++;
    return depth;
  }

  /**
   * For a non-array class the loop does not run and the class itself is returned.
   */
  public static Class getBaseComponentType(Class type) {
    while (type.getComponentType() != null) {
      type = type.getComponentType();
    }
    return type;
  }

  /**
   * Anything other than the eight value primitives, including void.class and reference classes,
   * maps to Void.class.
   */
  public static Class primitiveToWrapper(Class primitive) {
    if (primitive == int.class) return Integer.class;
    if (primitive == float.class) return Float.class;
    if (primitive == boolean.class) return Boolean.class;
    if (primitive == long.class) return Long.class;
    if (primitive == byte.class) return Byte.class;
    if (primitive == char.class) return Character.class;
    if (primitive == short.class) return Short.class;
    if (primitive == double.class) return Double.class;
    return Void.class;
  }

  /**
   * Covers only the eight boxed primitive types; String and Void give false.
   */
  public static boolean isWrapperType(Class type) {
    return type == Integer.class //
        || type == Float.class //
        || type == Boolean.class //
        || type == Long.class //
        || type == Byte.class //
        || type == Character.class //
        || type == Short.class //
        || type == Double.class;
  }

  public static void logValue(String prefix, Object object) {
    if (object == null) {
      if (Log.TRACE) {
        Log.trace("kryo", prefix + ": null");
      }
    } else {
      Class object_class = object.getClass();
      // Boxed values and Strings are logged only when trace is on.
      if (object_class.isPrimitive() || object_class == Boolean.class ||
          object_class == Byte.class ||
          object_class == Character.class ||
          object_class == Short.class ||
          object_class == Integer.class ||
          object_class == Long.class ||
          object_class == Float.class ||
          object_class == Double.class ||
          object_class == String.class) {
        if (Log.TRACE) {
          Log.trace("kryo", prefix + ": " + describe(object));
        }

      } else {
        Log.debug("kryo", prefix + ": " + describe(object));
      }
    }
  }

  public static String describe(Object object) {
    if (object == null) {
      return "null";
    }
    Class object_class = object.getClass();
    // For arrays only the type name is returned; contents are not printed.
    if (object_class.isArray()) {
      return getTypeName(object_class);
    }
    try {
      // If the public toString is inherited from Object, its default output is skipped in favour
      // of the type name: the full name at trace level, the simple name otherwise.
      Method method = object_class.getMethod("toString");
      if (method.getDeclaringClass() == Object.class) {
        if (Log.TRACE) {
          return getTypeName(object_class);
        } else {
          return object_class.getSimpleName();
        }
      }
    } catch (Exception ex) {
    }
    // Reached when the class overrides toString, or when the reflection lookup threw.
    return String.valueOf(object);
  }

}
