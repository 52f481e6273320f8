/*
 * Entity with no external data: incoming bytes are discarded and outgoing bytes are null.
 */
package mobi.briderix.racing.android;

public class NoOpSerializer extends AbstractBaseEntity.ProtoBackedEntity {

    @Override
    public void setExternalData(byte[] data) {
    }

    @Override
    public byte[] getExternalBytes() {

        return null;
    }
}
