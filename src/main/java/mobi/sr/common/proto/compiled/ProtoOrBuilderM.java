/*
 * Marker interface adding no members to protobuf's lite MessageLiteOrBuilder contract.
 */
package mobi.sr.common.proto.compiled;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoOrBuilderM extends MessageLiteOrBuilder {
}
