/*
 * Character sequence backed by one entry of the file's string list, which is looked up by index on
 * every asString call.
 */
package mobi.briderix.racing.android;

public class StringListItem extends CharSequenceWrapper {

	public final DexFile source;
	public final int index;

	public StringListItem(DexFile source, int index) {
		this.source = source;
		this.index = index;
	}

	@Override
	public String asString() {
		return (String) source.getStrings().get(index);
	}

}
