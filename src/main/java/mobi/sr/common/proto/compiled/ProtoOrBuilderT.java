package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * An empty interface that only inherits the MessageLiteOrBuilder contract.
 */
public interface ProtoOrBuilderT extends MessageLiteOrBuilder {
}
