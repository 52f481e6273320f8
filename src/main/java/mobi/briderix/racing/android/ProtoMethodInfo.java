/*
 * Describes one method by reading its entries in a DEX file on demand through the reader. The
 * method_id item gives the defining class (ushort at 0), the proto (ushort at 2) and the name
 * (uint at 4). The proto item gives the return type (at 4) and the offset of the parameter type
 * list (at 8). Only the proto item's offset is cached, and every other field is read again on each
 * call.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.List;

public class ProtoMethodInfo extends MethodSignature {
    public final int index;
    public final DexFile reader;
    /**
     * 0 means not yet computed, and it is filled on the first call to readDescriptorOffset.
     */
    public int cachedOffset;

    public ProtoMethodInfo(DexFile reader, int index) {
        super();
        this.reader = reader;
        this.index = index;
    }

    /**
     * Reads the proto index from byte 2 of the method_id item and caches the offset of that proto
     * item.
     */
    private int readDescriptorOffset() {
        if (this.cachedOffset == 0) {
            DexSection view = this.reader.getView();
            int methodOffset = this.reader.getMethods().getItemOffset(this.index);
            int protoId = view.getUShort(methodOffset + 2);
            this.cachedOffset = this.reader.getProtos().getItemOffset(protoId);
        }

        return this.cachedOffset;
    }

    @Override
    public List<String> getParameterTypes() {
        int protoOffset = this.readDescriptorOffset();
        DexSection indexReader = this.reader.getView();
        // An offset of 0 means the method has no parameters.
        int paramsOffset = indexReader.getNonNegativeInt(protoOffset + 8);
        if (paramsOffset > 0) {
            DexSection dataReader = this.reader.getDataView();
            // The type list begins with a uint count, followed by one ushort type index per
            // parameter.
            final int size = dataReader.getNonNegativeInt(paramsOffset);
            final int base = paramsOffset + 4;
            return new LazyList<String>() {
                @Override
                public String getElement(int index) {
                    // Each element is read only when asked for. With a list at offset 100, the
                    // entries start at 104, so index 2 reads the ushort at 108.
                    int typeId = ProtoMethodInfo.this.reader.getDataView().getUShort(base + index * 2);
                    return (String) ProtoMethodInfo.this.reader.getTypes().get(typeId);
                }

                @Override
                public int size() {
                    return size;
                }
            };
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public String getName() {
        int methodOffset = this.reader.getMethods().getItemOffset(this.index);
        DexSection indexReader = this.reader.getView();
        // The name index is the uint at byte 4 of the method_id item.
        int nameId = indexReader.getNonNegativeInt(methodOffset + 4);
        return (String) this.reader.getStrings().get(nameId);
    }

    @Override
    public String getReturnType() {
        int protoOffset = this.readDescriptorOffset();
        DexSection indexReader = this.reader.getView();
        int returnId = indexReader.getNonNegativeInt(protoOffset + 4);
        return (String) this.reader.getTypes().get(returnId);
    }

    @Override
    public String getDefiningClass() {
        DexSection indexReader = this.reader.getView();
        int methodOffset = this.reader.getMethods().getItemOffset(this.index);
        // The class index is the ushort at byte 0 of the method_id item.
        int classId = indexReader.getUShort(methodOffset);
        return (String) this.reader.getTypes().get(classId);
    }
}
