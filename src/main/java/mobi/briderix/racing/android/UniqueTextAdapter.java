/*
 * Records each text once. addUnique writes a string to the dispatcher's writer only the first time
 * that string is seen, and resolve returns getCountOf for the key's type.
 */
package mobi.briderix.racing.android;

public class UniqueTextAdapter extends NameIndexMap implements KeyedTypeResolver<CharSequence, CharSequence, TypedCharSequence2> {

    public UniqueTextAdapter(ValueDispatcher writer) {
        super(writer);
    }

    @Override
    public int resolve(TypedCharSequence2 key) {
        return getCountOf(key.getType());
    }

    @Override
    public CharSequence getStringKey(CharSequence key) {
        return key;
    }

    public void addUnique(CharSequence text) {
        // Keys are stored in their String form, so different CharSequence objects with equal text
        // count as one.
        String s = text.toString();
        // put returns null only for a new key, so duplicates are skipped and written only once.
        if (entries.put(s, 0) == null) {
            dispatcher.writer.writeString(s);
        }
    }

    public void addIfNotNull(CharSequence text) {
        if (text != null) {
            addUnique(text);
        }
    }
}
