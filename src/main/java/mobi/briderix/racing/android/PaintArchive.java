package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCarPaints$PaintArchiveProto;

/**
 * The user's paint archive: paints moved out of the car paints, held in one PAINT_ARCHIVE
 * container and converted to and from UserCarPaints.PaintArchiveProto.
 */
public class PaintArchive implements ProtoParam<UserCarPaints$PaintArchiveProto> {

    public long userId;
    public PaintContainer paints = new PaintContainer(PaintState.PAINT_ARCHIVE);
    /**
     * Set once a proto carrying the archive container has been loaded.
     */
    public boolean loaded = false;

    public PaintArchive(long userId) {
        this.userId = userId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isEmpty() {
        return paints.getPaints().size == 0;
    }

    public boolean contains(long paintId) {
        return paints.containsPaintId(paintId);
    }

    /**
     * Null when the paint is not in the archive.
     */
    public PaintItem findArchived(long paintId) {
        return paints.findPaintById(paintId);
    }

    public Array<PaintItem> getPaints() {
        return paints.getPaints();
    }

    /**
     * Like UserCarPaints.buildProto, writes the container through buildIdsProto.
     */
    public UserCarPaints$PaintArchiveProto buildProto() {
        return UserCarPaints$PaintArchiveProto.newBuilder()
                .setUserId(userId)
                .setPaintContainerProto(paints.buildIdsProto())
                .build();
    }

    @Override
    public void loadProto(UserCarPaints$PaintArchiveProto proto) {
        reset();
        if (proto.hasUserId()) {
            this.userId = proto.getUserId();
        }
        if (proto.hasPaintContainerProto()) {
            this.paints = new PaintContainer(proto.getPaintContainerProto());
            this.loaded = true;
        }
    }

    @Override
    public UserCarPaints$PaintArchiveProto toProto() {
        return UserCarPaints$PaintArchiveProto.newBuilder()
                .setUserId(userId)
                .setPaintContainerProto(paints.toProto())
                .build();
    }

    @Override
    public UserCarPaints$PaintArchiveProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCarPaints$PaintArchiveProto.parseFrom(data);
    }

    @Override
    public void reset() {
        this.paints = new PaintContainer(PaintState.PAINT_ARCHIVE);
        this.loaded = false;
    }
}
