/*
 * Holds the paint items and vinyl items of one VinylMarketFastRatingBlockProto in two maps and
 * rebuilds that proto from them. Every load clears both maps first, so it replaces the whole
 * content; fromBytes turns a parse failure into null instead of an exception. toProto writes all
 * paint items, then all vinyl items, each in map iteration order.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylMarketFastRatingBlockProto;
import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylItemProto;
import mobi.sr.common.proto.compiled.Paint$PaintItemProto;

public class VinylMarketStore implements ProtoParam {

    public Map<Long, PaintItem> paintItems = new HashMap<>();
    public Map<Long, VinylItem> vinylItems = new HashMap<>();

    public VinylMarketStore() {

    }

    public static VinylMarketStore fromBytes(byte[] data) {
        try {
            return new VinylMarketStore(VinylMarketPlace$VinylMarketFastRatingBlockProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            // Malformed data yields null, so callers must check the result.
            return null;
        }
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Failures, including checked ones, are rethrown unchanged through sneakyThrow.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public void loadProto(Object proto) {
        applyProto((VinylMarketPlace$VinylMarketFastRatingBlockProto) proto);
    }

    public void applyProto(VinylMarketPlace$VinylMarketFastRatingBlockProto proto) {
        reset();
        for(Paint$PaintItemProto p : proto.getPaintItemsList()) {
            PaintItem paint = PaintItem.fromProto(p);
            this.paintItems.put(paint.getId(), paint);
        }
        for(VinylMarketPlace$VinylItemProto r : proto.getVinylItemsList()) {
            VinylItem vinyl = new VinylItem(r);
            // Vinyl items are keyed by getUserCarPaint and not by an id, so two items with the
            // same value keep only the later one; paint items with a repeated id behave the same
            // way.
            this.vinylItems.put(Long.valueOf(vinyl.getUserCarPaint()), vinyl);
        }
    }

    /**
     * Returns the map's live values view, which changes with later loads and resets.
     */
    public Collection<PaintItem> getPaintItems() {
        return this.paintItems.values();
    }

    public Collection<VinylItem> getVinylItems() {
        return this.vinylItems.values();
    }

    @Override
    public VinylMarketPlace$VinylMarketFastRatingBlockProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return VinylMarketPlace$VinylMarketFastRatingBlockProto.parseFrom(bytes);
    }

    @Override
    public VinylMarketPlace$VinylMarketFastRatingBlockProto toProto() {
        VinylMarketPlace$VinylMarketFastRatingBlockProto.VinylMarketFastRatingBlockProtoBuilder builder = VinylMarketPlace$VinylMarketFastRatingBlockProto.newBuilder();
        for(PaintItem p : paintItems.values()) {
            builder.addPaintItems(p.toProto());
        }
        for(VinylItem r : vinylItems.values()) {
            builder.addVinylItems(r.toProto());
        }
        return builder.build();
    }

    @Override
    public void reset() {
        this.vinylItems.clear();
        this.paintItems.clear();
    }

    /**
     * Builds the store directly from an already parsed proto; fromBytes uses this after parsing.
     */
    public VinylMarketStore(VinylMarketPlace$VinylMarketFastRatingBlockProto proto) {
        this();
        applyProto(proto);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
