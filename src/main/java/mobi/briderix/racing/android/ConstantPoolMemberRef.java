/*
 * Resolves one entry of a dex file's fields table by index, reading fixed-width values at byte
 * offsets 0, 2 and 4 of the entry and looking them up in the type and string tables.
 */
package mobi.briderix.racing.android;

public class ConstantPoolMemberRef extends TypedNamedKey {
    public final DexFile dexFile;

    public final int index;

    public ConstantPoolMemberRef(DexFile dexFile, int index) {
        this.dexFile = dexFile;
        this.index = index;
    }

    @Override
    public String getName() {
        // The int at entry offset +4 is an index into the string table, giving the name.
        return (String) this.dexFile.getStrings().get(this.dexFile.getView().readInt(this.dexFile.getFields().offsetOf(this.index) + 4));
    }

    @Override
    public String getType() {
        // The short at +2 indexes the type table; the & 0xFFFF mask reads it unsigned, so e.g. a
        // stored 0x8001 becomes 32769 rather than a negative index.
        return (String) this.dexFile.getTypes().get(this.dexFile.getView().readShort(this.dexFile.getFields().offsetOf(this.index) + 2) & 0xFFFF);
    }

    @Override
    public String describe() {
        // Reads the unsigned short at the start of the entry and returns that type string.
        return (String) this.dexFile.getTypes().get(this.dexFile.getView().readShort(this.dexFile.getFields().offsetOf(this.index)) & 0xFFFF);
    }
}
