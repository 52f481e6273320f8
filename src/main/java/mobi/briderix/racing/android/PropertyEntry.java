/*
 * Name and value pair from a dex section: the name is kept as a string-table index and resolved on
 * each getName call, while the value is parsed once in the constructor.
 */
package mobi.briderix.racing.android;

public class PropertyEntry extends NamedValueBase{

    public final DexFile owner;
    public final int index;
    public final Keyed value;

    public PropertyEntry(DexFile owner, DexSection<? extends BufferReader> data){
        this.owner = owner;
        this.index = data.getNameIndex();
        this.value = EncodedValueParser.parse(owner, data);
    }

    @Override
    public String getName(){
        return (String) owner.getStrings().get(index);
    }

    @Override
    public Keyed getValue(){
        return value;
    }
}
