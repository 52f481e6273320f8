/*
 * Holds one constant entry as a tag plus payload fields. Each setter picks the tag, fills the
 * matching fields and computes a non-negative hash from them. isEqualTo then compares only the
 * payload fields that this entry's tag selects, so hash and equality agree for each tag. The next
 * field is a link slot that no method here reads or writes.
 */
package mobi.briderix.racing.android;

/** ConstantPool entry */
public final class ConstantEntry {
    public int tag;
    public int intValue;
    public long longValue;
    public String owner;
    public String name;
    public String descriptor;
    public int hash;
    public ConstantEntry next;
    public int index;

    public ConstantEntry() {

    }

    public ConstantEntry(int index) {
        this.index=index;
    }

    /**
     * Copies every field except next, so the copy gets the new index and no link.
     */
    public ConstantEntry (int index, ConstantEntry entry) {
        this.index = index;
        this.tag = entry.tag;
        this.intValue = entry.intValue;
        this.longValue = entry.longValue;
        this.owner = entry.owner;
        this.name = entry.name;
        this.descriptor = entry.descriptor;
        this.hash = entry.hash;
    }

    /**
     * The hash uses the truncated value, so 1.2 and 1.7 both hash to 6 + 1 = 7, while the stored
     * raw bits still tell them apart in isEqualTo.
     */
    public void setDouble(double value) {
        this.tag = 6;
        this.longValue = Double.doubleToRawLongBits(value);
        this.hash = (this.tag + (int) value) & 0x7fffffff;
    }

    public void setFloat(float value) {
        this.tag = 4;
        this.intValue = Float.floatToRawIntBits(value);
        this.hash = (this.tag + (int) value) & 0x7fffffff;
    }

    public void setInt(int value) {
        this.tag = 3;
        this.intValue = value;
        // The mask clears the sign bit: setInt(-5) gives 3 + -5 = -2, which is masked to
        // 2147483646.
        this.hash = (3 + value) & 0x7fffffff;
    }

    public void setIndexed(int intValue, int hash) {
        this.tag = 33;
        this.intValue = intValue;
        this.hash = hash;
    }

    public void setReference(int tag, String owner, String name, String descriptor) {
        this.tag = tag;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        // Tags 1, 7, 8, 16 and 30 hash on owner alone, and tag 12 hashes on owner and name. Any
        // other tag needs all three strings to be non-null.
        switch (tag) {
            case 1:
                this.hash = (tag + owner.hashCode()) & 0x7fffffff;
                break;
            case 7:
            case 8:
            case 16:
            case 30:
                this.hash = (tag + owner.hashCode()) & 0x7fffffff;
                break;
            case 12:
                this.hash = (tag + (owner.hashCode()
                        * name.hashCode())) & 0x7fffffff;
                break;
            default:
                this.hash = (tag + (owner.hashCode() * name.hashCode()
                        * descriptor.hashCode())) & 0x7fffffff;
                break;
        }
    }
    public void setLong(long value) {
        this.tag = 5;
        this.longValue = value;
        this.hash = (5+(int)value) & 0x7fffffff;
    }

    public void setInvokeDynamic(String owner, String name, int index) {
        this.tag = 18;
        this.longValue = index;
        this.owner = owner;
        this.name = name;
        // The index is kept in longValue, which isEqualTo compares for tag 18 along with owner and
        // name.
        this.hash = (index * owner.hashCode()
                * this.name.hashCode() + 18) & 0x7fffffff;
    }

    /**
     * The other entry's tag is not compared. The string cases throw if that entry's owner, name or
     * descriptor is null where the case reads it.
     */
    public boolean isEqualTo(ConstantEntry entry) {
        switch (this.tag) {
            case 1:
                return entry.owner.equals(this.owner);
            case 3:
            case 4:
                return entry.intValue == this.intValue;
            case 5:
            case 6:
            case 32:
                return entry.longValue == this.longValue;
            case 7:
            case 8:
            case 16:
            case 30:
                return entry.owner.equals(this.owner);
            case 31:
                return entry.intValue == this.intValue
                        && entry.owner.equals(this.owner);
            case 18:
                return entry.longValue == this.longValue
                        && entry.owner.equals(this.owner)
                        && entry.name.equals(this.name);
            case 12:
                return entry.owner.equals(this.owner)
                        && entry.name.equals(this.name);
            default:
                return entry.owner.equals(this.owner)
                        && entry.name.equals(this.name)
                        && entry.descriptor.equals(this.descriptor);
        }
    }
}
