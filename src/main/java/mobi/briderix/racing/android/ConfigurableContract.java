/*
 * Adds nothing to protobuf's MessageLiteOrBuilder; it only marks types that implement it.
 */
package mobi.briderix.racing.android;

public interface ConfigurableContract extends com.google.protobuf.MessageLiteOrBuilder {
	
	
}
