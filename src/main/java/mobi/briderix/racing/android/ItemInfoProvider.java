/*
 * Reads a label index and a value index from a DexSection when constructed, and looks the label up
 * in the owner's string table on each call.
 */
package mobi.briderix.racing.android;

public class ItemInfoProvider extends BaseMessageHandler {

    public final DexFile owner;
    public final int labelIndex;
    public final int valueIndex;

    public ItemInfoProvider(DexFile owner, DexSection<? extends BufferReader> section) {
        this.owner = owner;
        // Order matters: the label index is read first, then the value index.
        this.labelIndex = section.readInt();
        this.valueIndex = section.readInt();
    }

    @Override
    public int getValueIndex() {
        return valueIndex;
    }

    @Override
    public String getLabel() {
        return owner.getStrings().get(labelIndex);
    }
}
