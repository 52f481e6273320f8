/*
 * Keeps one VinylFilterSettings per filter type and converts the whole set to and from a
 * VinylFilterContainerProto. Values are added one or many at a time, with an entry created on the
 * first value for a type; clearFilter empties an entry without removing it. applyProto replaces
 * the entire map from a proto, and toProto writes one entry per stored filter in the map's
 * iteration order. The Object-typed parseBytes and applyProto go through ProtoCodec2, while
 * loadProto casts and uses the typed applyProto.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylFilterDataProto;
import mobi.sr.common.proto.compiled.VinylMarketPlace$VinylFilterContainerProto;

public class VinylFilterStore implements ProtoParam {

    // =====================================================
    // Fields
    // =====================================================
    public Map<Integer, VinylFilterSettings> filters = new HashMap<>();

    // =====================================================
    // Methods for/from SuperClass/Interfaces
    // =====================================================
    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any failure, including the checked InvalidProtocolBufferException, is rethrown as
            // the same exception object through sneakyThrow.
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
        // A proto of any other type fails with ClassCastException before the map is touched.
        applyProto((VinylMarketPlace$VinylFilterContainerProto) proto);
    }

    @Override
    public VinylMarketPlace$VinylFilterContainerProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return VinylMarketPlace$VinylFilterContainerProto.parseFrom(bytes);
    }
    // =====================================================
    // Methods
    // =====================================================
    public void recordValue(int filterType, long value) {
        VinylFilterSettings filter = filters.get(Integer.valueOf(filterType));
        if(filter == null) {
            // The first value for a type creates the entry with that value already in it, so it is
            // not added twice.
            filter = createEntry(filterType, value);
            filters.put(Integer.valueOf(filterType), filter);
        } else {
            filter.addValue(value);
        }
    }

    public void recordValues(int filterType, Array<Long> values) {
        VinylFilterSettings filter = filters.get(Integer.valueOf(filterType));
        if(values == null || values.size == 0) {
            return;
        }
        // Elements are unboxed, so a null element throws NullPointerException. Example:
        // recordValues(3, [5, 7]) with no entry for 3 creates it holding 5, then adds 7 to it.
        for(long value : values) {
            if(filter == null) {
                filter = createEntry(filterType, value);
                filters.put(Integer.valueOf(filterType), filter);
            } else {
                filter.addValue(value);
            }
        }
    }


    public void clearFilter(int filterType) {
        VinylFilterSettings filter = filters.get(Integer.valueOf(filterType));
        if(filter != null) {
            // The entry stays in the map, so isEmpty still reports false afterwards.
            filter.clearValues();
        }
    }

    public final VinylFilterSettings createEntry(int filterType, long value) {
        VinylFilterSettings filter = new VinylFilterSettings(filterType);
        filter.addValue(value);
        return filter;
    }
    // =====================================================
    // Methods
    // =====================================================
    @Override
    public VinylMarketPlace$VinylFilterContainerProto toProto() {
        VinylMarketPlace$VinylFilterContainerProto.VinylFilterContainerProtoBuilder builder = VinylMarketPlace$VinylFilterContainerProto.newBuilder();
        for(VinylFilterSettings filter : filters.values()) {
            builder.addFilters(filter.toProto());
        }
        return builder.build();
    }

    @Override
    public void reset() {
        filters.clear();
    }

    public void applyProto(VinylMarketPlace$VinylFilterContainerProto proto) {
        // Reset first so types missing from the proto do not survive; if the proto lists a type
        // twice, the later entry replaces the earlier one.
        reset();
        for(VinylMarketPlace$VinylFilterDataProto filterProto : proto.getFiltersList()) {
            VinylFilterSettings filter = new VinylFilterSettings(filterProto);
            filters.put(filter.getFilterType(), filter);
        }
    }

    public VinylFilterSettings getFilter(int filerType) {
        return filters.get(filerType);
    }

    public boolean isEmpty() {
        return this.filters.isEmpty();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer an unchecked type for T at the call site, so
        // the original exception propagates unwrapped; the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
