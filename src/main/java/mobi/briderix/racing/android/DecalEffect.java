/*
 * Paint command that updates a group of decals. It holds parallel arrays of decal ids, positions
 * and three further per-decal floats, plus a width and height, and turns them into a
 * Paint$CommandProto's int and float argument lists and back. tryApply finds decals of a
 * PaintConfig by id and writes the stored values onto them. register first removes the owner's
 * existing decal-group commands, and constructors accept tuning bytes, a proto or raw arrays.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

import java.util.Iterator;

import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.briderix.common.exception.GameException;

public class DecalEffect extends PolygonShape2 {

    /**
     * Id-to-decal index, cleared and rebuilt on each tryApply.
     */
    public final IntMap<DecalSettings> decals = new IntMap<>();

    public interface FloatSink {
        void accept(float f);
    }
    public interface FloatSource {
        float get(int x);
    }

    /**
     * Passes each element to sink in array order; toProto uses it to append each float array in
     * turn.
     */
    public final void forEachFloat(float[] arr, final FloatSink sink) {
        for (float x : arr) {
            sink.accept(x);
        }
    }

    /**
     * Fills arr from consecutive source indices starting at index and returns the next unused
     * index, so calls can be chained. For example, index 0 and a 3-element array read 0, 1 and 2,
     * then return 3.
     */
    public final int fillFloats(float[] arr, int index, final FloatSource source) {
        for (int i = 0; i < arr.length; i++) {
            arr[i] = source.get(index++);
        }
        return index;
    }

    public DecalEffect() {
        super(PaintAction.GROUP_UPDATE_DECAL);
    }

    /**
     * Replaces all six arrays with zero-filled ones of the same length and resets width and height
     * to 0. tryApply reads them all with one loop index, so their lengths must match.
     */
    public final void allocate(int length) {
        ids = new int[length];
        xs = new float[length];
        ys = new float[length];
        angles = new float[length];
        scales = new float[length];
        weights = new float[length];
        width = 0;
        height = 0;
    }

    @Override
    public Paint$CommandProto parseProto(byte[] protoBytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(protoBytes);
    }

    /**
     * Int arguments are [format, length, ids...]. Float arguments are five blocks of length values
     * each, then width and height for format 2. Example: format 2 with length 2 reads ints 0 to 3,
     * floats 0 to 9 for the arrays, and floats 10 and 11 for width and height. Any format other
     * than 1 or 2 leaves empty arrays.
     */
    public final void readProto(Paint$CommandProto proto) {
        int format = proto.getIntArgs(0);
        int pos = 1;
        if (format <= 0 || format > 2) {
            allocate(0);
        } else {
            int length = proto.getIntArgs(pos++);
            allocate(length);
            for (int i = 0; i < length; i++) {
                ids[i] = proto.getIntArgs(pos++);
            }
            // float arguments live in their own list, starting at index 0
            pos = fillFloats(xs, 0, i -> proto.getFloatArgs(i));
            pos = fillFloats(ys, pos, i -> proto.getFloatArgs(i));
            pos = fillFloats(angles, pos, i -> proto.getFloatArgs(i));
            pos = fillFloats(scales, pos, i -> proto.getFloatArgs(i));
            pos = fillFloats(weights, pos, i -> proto.getFloatArgs(i));
            // format is already known to be 1 or 2 here, so this holds only for 2. Format 1 keeps
            // the zero width and height set by allocate.
            if (format - 2 >= 0) { // format 2 also carries width and height
                width = proto.getFloatArgs(pos++);
                height = proto.getFloatArgs(pos++);
            }
        }
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        // Always writes format 2, so width and height are always appended and readProto restores
        // them on a round trip.
        builder.addIntArgs(2);
        builder.addIntArgs(ids.length);
        for (int i: ids) {
            builder.addIntArgs(i);
        }
        forEachFloat(xs, x -> builder.addFloatArgs(x));
        forEachFloat(ys, y -> builder.addFloatArgs(y));
        forEachFloat(angles, a -> builder.addFloatArgs(a));
        forEachFloat(scales, s -> builder.addFloatArgs(s));
        forEachFloat(weights, w -> builder.addFloatArgs(w));
        builder.addFloatArgs(width);
        builder.addFloatArgs(height);
        return builder.build();
    }

    @Override
    public int[] getSlots() {
        return ids;
    }
    
    @Override
    public int getCount() {
        return -1;
    }

    @Override
    public DecalSettings getCost() {
        return null;
    }

    @Override
    public void register() throws CarIdException {
        // Removing through the iterator lets the owner's list be changed while it is scanned
        // without a ConcurrentModificationException.
        Iterator<PaintCommand> iterator = getOwner().getCommands().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getType() == PaintAction.GROUP_UPDATE_DECAL) {
                iterator.remove();
            }
        }
        super.register();
    }

    @Override
    public TuningData createHandler() {
        // The type name and serialized proto stored here are the dataBytes that the TuningData
        // constructor parses back.
        TuningData data = new TuningData();
        data.typeName = getType().name();
        data.dataBytes = toProto().toByteArray();
        return data;
    }

    @Override
    public boolean tryApply(PaintConfig paint) {
        boolean ok = false;

        // Cleared first so entries from an earlier paint cannot be matched.
        decals.clear();
        paint.setGroupScaleMultiplex(width);
        // Null decals are indexed under key -1.
        IntMap<DecalSettings> paintIndex = Indexing.buildIndex(paint.getDecals(), decals, decal -> {
            if (decal == null) {
                return -1;
            }
            return decal.getId();
        });

        // Ids with no matching decal are skipped. The result is true only if at least one decal
        // was updated.
        for (int i = 0; i < ids.length; i++) {
            DecalSettings decal = paintIndex.get(ids[i]);
            if (decal != null) {
                decal.setPosX(xs[i]);
                decal.setPosY(ys[i]);
                decal.setScaleX(angles[i]);
                decal.setScaleY(scales[i]);
                decal.setRotation(weights[i]);
                decal.setColor(decal.getColor());
                ok = true;
            }
        }
        paintIndex.clear();
        return ok;
    }

    @Override
    public boolean isMergeable() {
        return false;
    }

    public DecalEffect(TuningData tuning) {
        super(PaintAction.GROUP_UPDATE_DECAL);
        byte[] data = tuning.dataBytes;
        // Null or empty bytes, and bytes that fail to parse, all leave empty arrays instead of
        // throwing.
        if (data != null && data.length != 0) {
            Paint$CommandProto proto = null;
            try {
                proto = this.parseProto(data);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                allocate(0);
                return;
            }
            this.readProto(proto);
        } else {
            this.allocate(0);
        }
    }

    public DecalEffect(Paint$CommandProto proto) {
        super(PaintAction.GROUP_UPDATE_DECAL);
        this.readProto(proto);
    }

    public DecalEffect(int[] ids, float[] x, float[] y, float[] angles,
                       float[] scales, float[] weights, float width, float height) {
        super(PaintAction.GROUP_UPDATE_DECAL);
        setArrays(ids, x, y, angles, scales, weights, width, height);
    }

}
