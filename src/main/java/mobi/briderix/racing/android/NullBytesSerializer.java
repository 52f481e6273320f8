/*
 * Ignores any incoming external bytes and always returns null when asked for them.
 */
package mobi.briderix.racing.android;

public class NullBytesSerializer extends AbstractBaseEntity.ProtoBackedEntity {

    @Override
    public void setExternalData(byte[] bytes) {
        // Do nothing
    }

    @Override
    public byte[] getExternalBytes() {
        return null;
    }
}
