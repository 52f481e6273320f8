package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Contributes no methods or constants beyond MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderS extends MessageLiteOrBuilder {
}
