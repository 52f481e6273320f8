package mobi.briderix.racing.android;

/**
 * Interface StringResolver
 * 
 * @param <StringKey>
 * @param <StringRef>
 */
public interface StringResolver<StringKey, StringRef extends TextSupplier> extends KeyIndexer<StringKey>{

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
