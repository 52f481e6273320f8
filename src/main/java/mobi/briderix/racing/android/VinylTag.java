/*
 * Converts between a vinyl tag proto and two plain fields. loadProto copies the proto's values in,
 * toProto builds a new message from them, and parseProto only parses bytes into a message without
 * loading it into this object.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseVinylTagProto;

public class VinylTag implements ProtoParam<Base$BaseVinylTagProto> {

    public int baseId;
    public String nameKey;

    @Override
    public void loadProto(Base$BaseVinylTagProto proto) {
        // reset is empty here, so loading simply overwrites both fields.
        reset();

        this.baseId = proto.getBaseId();
        this.nameKey = proto.getNameKey();
    }

    public int getBaseId() {
        return baseId;
    }

    public String getNameKey() {
        return nameKey;
    }

    @Override
    public Base$BaseVinylTagProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException, and this object's fields are
        // untouched either way.
        return Base$BaseVinylTagProto.parseFrom(bytes);
    }

    @Override
    public Base$BaseVinylTagProto toProto() {
        Base$BaseVinylTagProto.Builder builder = Base$BaseVinylTagProto.newBuilder();
        // Generated protobuf setters throw a NullPointerException for a null string, so toProto
        // fails while nameKey is still null, as on a new VinylTag.
        builder.setBaseId(this.baseId)
                .setNameKey(this.nameKey);
        return builder.build();
    }

    public VinylTag() {
    }

    @Override
    public void reset() {

    }

    /**
     * Builds a tag and fills it straight from the given proto through loadProto.
     */
    public VinylTag(Base$BaseVinylTagProto proto) {
        this();
        loadProto(proto);
    }
}
