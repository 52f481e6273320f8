/*
 * Message contract with request and response accessors, a size, protobuf unknown fields, and
 * writing to a CodedOutputStream.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public interface Message2 extends ValueHolder10 { 

	ExtendedMessage getResponse();

	void write(com.google.protobuf.CodedOutputStream output) throws IOException;

	int getSize();

	com.google.protobuf.ByteString getUnknownFields();

	ExtendedMessage getRequest();
	
}
