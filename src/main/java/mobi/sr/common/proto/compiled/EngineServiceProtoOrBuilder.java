/*
 * Declares no members of its own; it only extends MessageLiteOrBuilder.
 */
package mobi.sr.common.proto.compiled;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EngineServiceProtoOrBuilder extends MessageLiteOrBuilder {
}
