package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Declares no members of its own; it only inherits MessageLiteOrBuilder.
 */
public interface BaseEngineProtoOrBuilder extends MessageLiteOrBuilder {
}
