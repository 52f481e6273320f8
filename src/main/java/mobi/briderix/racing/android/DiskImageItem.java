/*
 * Holds a car upgrade of the disk-image kind together with the name of its image, and converts it
 * to and from its protobuf form. Loading always resets the item first, then fills the common
 * upgrade fields from the nested base message and the image name from the image field. Generic
 * byte parsing goes through ProtoCodec2, with checked exceptions rethrown undeclared.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDiskImageProto;

/**
 * Disk image item.
 */
public class DiskImageItem extends CarUpgrade implements ProtoParam {

    /**
     * Null until loadProto or a copy sets it, and null again after reset.
     */
    public String imageName = null;

    /**
     * ctor.
     */
    public DiskImageItem() {
        super();

        setType(TuningPart.DISK_IMAGE);
    }

    public DiskImageItem(int id) {
        super(id, TuningPart.DISK_IMAGE);
    }

    @Override
    public Object applyProto(Object dst) {
        return ProtoCodec2.applyProto(this, dst);
    }

    public void loadProto(BaseCarContainer$BaseDiskImageProto proto) {
        // Clearing first means no value from an earlier load survives into the new state.
        reset();

        super.loadFromProto(proto.getBase());
        // Interning lets items that share an image name share one String instance.
        this.imageName = proto.getImage().intern();
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((BaseCarContainer$BaseDiskImageProto) proto);
    }

    @Override
    public BaseCarContainer$BaseDiskImageProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return BaseCarContainer$BaseDiskImageProto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseDiskImageProto toProto() {
        BaseCarContainer$BaseDiskImageProto.BaseDiskImageProtoBuilder builder = BaseCarContainer$BaseDiskImageProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setImage(imageName);

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // The helper never returns; the throw keyword only tells the compiler that this branch
            // ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void reset() {
        super.reset();

        this.imageName = null;
    }

    @Override
    public CarUpgrade newInstance() {
        // The new item is then filled by loading this item's own toProto output.
        DiskImageItem result = new DiskImageItem();
        result.loadFromProto(toProto());
        return result;
    }

    public String getImageName() {
        return imageName;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased to Throwable at runtime, so this cast performs no check, and a checked
        // exception escapes without being declared.
        throw (T) thrown;
    }
}
