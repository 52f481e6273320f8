/*
 * Creates a TypeBinding from a fresh anonymous SerializerType and its class.
 */
package mobi.briderix.racing.android;

public class SerializerTypes {

    public static TypeBinding<?> serializerType() {
        return TypeBinding.of(new SerializerType() {}, SerializerType.class);
    }

}
