package mobi.briderix.racing.android;

import org.jf.dexlib2.iface.reference.StringReference;

/**
 * Interface StringResolver
 * 
 * @param <StringKey>
 * @param <StringRef>
 */
public interface StringResolver<StringKey, StringRef extends StringReference> extends KeyIndexer<StringKey>{

	/**
	 * Typed ready
	 * 
	 * @return
	 */
	boolean isReady();
	
	/**
	 * Gets the index of a reference
	 * 
	 * @param ref
	 * @return
	 */
	int getIndex(StringRef ref);
}
