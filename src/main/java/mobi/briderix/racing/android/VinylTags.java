package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.Base$BaseVinylTagProto;
import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylTagsProto;

/**
 * The tags of a vinyl, at most depth of them (0 means no limit). Depth travels with the tags in
 * the proto.
 */
public class VinylTags implements ProtoParam<VinylMarketPlace$VinylTagsProto> {

    public final Array<VinylTag> tags = new Array<>();
    public int depth;

    public VinylTags() {
        this(0);
    }

    public VinylTags(int depth) {
        this.depth = depth;
    }

    /**
     * Builds the tags already filled from the given proto.
     */
    public VinylTags(VinylMarketPlace$VinylTagsProto proto) {
        this();
        loadProto(proto);
    }

    /**
     * Returns false, and keeps the tags as they are, when the limit is already reached.
     */
    public boolean add(VinylTag tag) {
        if (depth > 0 && tags.size >= depth) {
            return false;
        }
        tags.add(tag);
        return true;
    }

    public int getCount() {
        return tags.size;
    }

    public Array<VinylTag> getTags() {
        return tags;
    }

    public void clear() {
        tags.clear();
    }

    /**
     * Only the tags are dropped; the depth stays.
     */
    @Override
    public void reset() {
        clear();
    }

    @Override
    public void loadProto(VinylMarketPlace$VinylTagsProto proto) {
        reset();
        depth = proto.getDepth();
        for (Base$BaseVinylTagProto tagProto : proto.getTagsList()) {
            tags.add(new VinylTag(tagProto));
        }
    }

    @Override
    public VinylMarketPlace$VinylTagsProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return VinylMarketPlace$VinylTagsProto.parseFrom(bytes);
    }

    @Override
    public VinylMarketPlace$VinylTagsProto toProto() {
        VinylMarketPlace$VinylTagsProto.Builder builder = VinylMarketPlace$VinylTagsProto.newBuilder();
        builder.setDepth2(depth);
        for (VinylTag tag : tags) {
            builder.addTag(tag.toProto());
        }
        return builder.build();
    }
}
