/*
 * Pairs a field name with annotations keyed by their annotation type, so one annotation can be
 * looked up per type. Instances come from of, with no annotations; from the Builder, which
 * collects annotations and copies them into an unmodifiable map on build; or from the public
 * constructor, which keeps whatever map it is given. Equality and hash cover both the name and the
 * annotation map.
 */
package mobi.briderix.racing.android;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused", "unchecked"})
public final class FieldDescriptor {

   public static Builder builder(String name) {
      return new Builder(name);
   }

   public static FieldDescriptor of(String name) {
      return new FieldDescriptor(name, Collections.emptyMap());
   }

   public final String name;
   public final Map<Class<?>, Object> properties;

   public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
      this.name = name;
      this.properties = properties;
   }

   public String getName() {
      return name;
   }

   // Returns null when no annotation of that type was added; the unchecked cast holds for built
   // descriptors because addProperty keys each value by its own annotationType.
   public <T extends Annotation> T getProperty(Class<T> type) {
      return (T) properties.get(type);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof FieldDescriptor)) return false;
      FieldDescriptor that = (FieldDescriptor) o;
      return name.equals(that.name) && properties.equals(that.properties);
   }

   @Override
   public int hashCode() {
      int res = name.hashCode();
      res = 31 * res + properties.hashCode();
      return res;
   }

   @Override
   public String toString() {
      // Prints only the annotation values, not their type keys.
      return "FieldDescriptor{" +
              "name=" + name +
              ", properties=" + properties.values() +
              '}';
   }

   public static final class Builder {
      public Map<Class<?>, Object> properties = null;
      public final String name;

      public Builder(String name) {
         this.name = name;
      }

      /**
       * Because the map is copied, later addProperty calls on this builder do not change
       * descriptors already built; a builder with no properties yields the shared empty map.
       */
      public FieldDescriptor build() {
         final Map<Class<?>, Object> props;
         if (properties == null) {
            props = Collections.emptyMap();
         } else {
            props = Collections.unmodifiableMap(new HashMap<Class<?>, Object>(properties));
         }
         return new FieldDescriptor(name, props);
      }

      public <T extends Annotation> Builder addProperty(T property) {
         if (properties == null) {
            properties = new HashMap<Class<?>, Object>();
         }
         // A second annotation of the same type replaces the first one.
         properties.put(property.annotationType(), property);
         return this;
      }
   }
}
