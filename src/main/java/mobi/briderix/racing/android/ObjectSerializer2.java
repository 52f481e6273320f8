/*
 * Per-type operations on a value T: copy, equality, hashing, clearing, default check, size, plus
 * two stream methods taking a CodedReader with registry and a ProtoWriter.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public interface ObjectSerializer2<T>
{
	void copyFrom(T target, T source);

	boolean isEqual(T first, T second);

	T newInstance();

	int hashValue(T message);

	void clearValue(T message);

	boolean isDefault(T message);

	int sizeOf(T message);

	void writeTo(T message, CodedReader reader, ExtensionRegistry2 registry) throws IOException;

	void readFrom(T message, ProtoWriter writer) throws IOException;
}
