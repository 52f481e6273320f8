/*
 * Resolves its string on each getValue call from the owner's type list, at the offset the section
 * gives for index plus one.
 */
package mobi.briderix.racing.android;

public class StringListValue extends ComparableValue6
{
    public final DexFile owner;
    public final int index;

    public StringListValue(DexFile file, DexSection<? extends BufferReader> section, int index) {
        owner = file;
        this.index = section.getOffset(index + 1);
    }

    @Override
    public String getValue() {
        IndexList list = owner.getTypes();

        return (String)list.get(index);
    }
}
