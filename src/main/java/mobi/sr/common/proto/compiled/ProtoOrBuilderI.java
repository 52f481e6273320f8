package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Declares no methods or constants beyond those of MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderI extends MessageLiteOrBuilder {
}
