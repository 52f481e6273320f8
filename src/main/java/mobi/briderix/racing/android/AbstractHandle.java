/*
 * Abstract subclass of ByteStringData whose constructor accepts a builder but never reads it.
 */
package mobi.briderix.racing.android;

public abstract class AbstractHandle extends ByteStringData {
	
	public AbstractHandle(EmptyHolder46 builder) {
	}

}
