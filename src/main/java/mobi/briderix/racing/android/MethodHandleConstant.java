/*
 * Reads one method-handle entry of a DexFile. The constructor only resolves the entry's byte
 * offset from the file's method-handle section, and each getter reads from the file view at that
 * offset. The first int there is the handle type. The int 4 bytes later is an index, which
 * getMethodHandleInfo wraps in a handle object chosen by that type.
 */
package mobi.briderix.racing.android;

public class MethodHandleConstant extends MethodHandleBase {

    /**
     * Byte position of this entry in the file view, fixed at construction from the index.
     */
    public final int offset;

    public final DexFile owner;

    public final int index;

    public MethodHandleConstant(DexFile dexFile, int index) {
        this.owner = dexFile;
        this.index = index;
        this.offset = dexFile.getMethodHandles().getOffset(index);
    }

    @Override
    public int getHandleType() {
        return this.owner.getView().readInt(this.offset);
    }

    @Override
    public MarkerInterface4 getMethodHandleInfo() {
        // Types 0 to 3 wrap the index in a DirectMethodHandle, and types 4 to 8 wrap it in an
        // InterfaceMethodHandle. Any other type, such as 9, throws ChainedMessageException with
        // the type in the message.
        int fieldMethodIndex = this.owner.getView().readInt(this.offset + 4);
        switch (getHandleType()) {
            case 0:
            case 1:
            case 2:
            case 3:
                return new DirectMethodHandle(this.owner, fieldMethodIndex);
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return new InterfaceMethodHandle(this.owner, fieldMethodIndex);
            default:
                throw new ChainedMessageException("Invalid method handle type: %d", getHandleType());
        }
    }

}
