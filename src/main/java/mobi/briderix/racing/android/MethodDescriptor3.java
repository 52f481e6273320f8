/*
 * Describes one method prototype in a dex file by reading its proto_id entry straight from the
 * file's data on demand. The return type is the type index stored 4 bytes into the entry. The
 * parameters come from the type list whose offset is stored 8 bytes in, and a zero offset means an
 * empty list.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.List;

public class MethodDescriptor3 extends AbstractMethodSignature {

    public final DexFile owner;
    public final int protoId;

    /**
     * @param owner   the dex file that defines this method
     * @param protoId the index of this prototype in the proto id table
     */
    public MethodDescriptor3(DexFile owner, int protoId) {
        this.owner = owner;
        this.protoId = protoId;
    }

    @Override
    public String getReturnType() {
        return owner.getTypes().get(
                        owner.getView().readInt(
                                owner.getProtos().offsetOf(protoId) + 4));
    }

    @Override
    public List<String> getParameterNames() {
        int listOffset = owner.getView().readInt(
                owner.getProtos().offsetOf(protoId) + 8);

        if (listOffset > 0) {
            // A type list starts with a 4-byte count, followed by one 2-byte type index per entry;
            // for example, entry 2 is read at start + 4.
            final int count = owner.getDataView().readInt(listOffset);
            final int start = listOffset + 4;

            return new LazyList<String>() {

                @Override
                public String readItem(int index) {
                    return owner.getTypes().get(
                            owner.getDataView().readShort(start + index * 2) & 0xFFFF);
                }

                @Override
                public int size() {
                    return count;
                }
            };
        } else {
            return Collections.emptyList();
        }
    }
}
