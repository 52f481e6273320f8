/*
 * Holds two protobuf Schema singletons created when the class loads: a lite one from
 * MutableInstanceFactory and a full one built by reflection. fullSchema is null when
 * ProtobufFlags.liteOnly is set or the class cannot be loaded or constructed.
 */
package mobi.briderix.racing.android;

public final class SchemaHolder {
   public static final Schema fullSchema = loadFullSchema();
   public static final Schema liteSchema = new MutableInstanceFactory();

   public static Schema getFullSchema() {
      return fullSchema;
   }

   public static Schema getLiteSchema() {
      return liteSchema;
   }

   public static Schema loadFullSchema() {
      if(!ProtobufFlags.liteOnly) {
         try {
            // Looked up by name, so the class is needed only when the lite-only flag is off.
            Class schemaClass = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            return (Schema)schemaClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
         } catch (Exception e) {
            // the full schema is not available
         }
      }

      return null;
   }
}
