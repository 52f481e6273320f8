/*
 * A marketplace vinyl filter made of a filter type and a list of long values, which can be read
 * from and written to a filter data proto. Every constructor goes through the no-argument one, so
 * values is never null. readFrom resets first, so loading replaces values instead of appending to
 * them.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylFilterDataProto;

public class VinylFilterSettings implements ProtoParam {

    public int filterType;
    public Array<Long> values;

    public VinylFilterSettings(VinylMarketPlace$VinylFilterDataProto proto) {
        this();

        readFrom(proto);
    }

    public VinylFilterSettings(int filterType) {
        this();

        this.filterType = filterType;
    }

    public VinylFilterSettings() {
        this.values = new Array<Long>();
    }

    /**
     * Returns this so several values can be added in one chain.
     */
    public VinylFilterSettings addValue(long value) {
        this.values.add(value);
        return this;
    }

    public void clearValues() {
        this.values.clear();
    }

    @Override
    public Object applyProto(Object object) {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public void loadProto(Object object) {
        // A ClassCastException results if the object is not a vinyl filter data proto.
        readFrom((VinylMarketPlace$VinylFilterDataProto) object);
    }

    @Override
    public void reset() {
        // Clears only values. filterType stays until readFrom overwrites it.
        this.values.clear();
    }

    @Override
    public VinylMarketPlace$VinylFilterDataProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return VinylMarketPlace$VinylFilterDataProto.parseFrom(data);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any failure, checked ones included, is rethrown as is through sneakyThrow.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void readFrom(VinylMarketPlace$VinylFilterDataProto proto) {
        // Example: with values [5], loading a proto holding [1, 2] leaves [1, 2], not [5, 1, 2].
        this.reset();

        this.filterType = proto.getFilterType();
        for (Long idSet : proto.getValuesList()) {
            this.values.add(idSet);
        }
    }

    @Override
    public VinylMarketPlace$VinylFilterDataProto toProto() {
        VinylMarketPlace$VinylFilterDataProto.VinylFilterDataProtoBuilder builder =
            VinylMarketPlace$VinylFilterDataProto.newBuilder();

        builder.setFilterType(this.filterType);
        // Values are written in list order, with duplicates kept.
        for (Long value : this.values) {
            builder.addValues(value);
        }

        return builder.build();
    }

    public int getFilterType() {
        return filterType;
    }

    public Array<Long> getValues() {
        // Returns the live array, so changes made through it change this object.
        return values;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast checks nothing and the original throwable goes up
        // unchanged.
        throw (T) thrown;
    }

}
