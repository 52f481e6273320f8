package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Declares no methods; implementers satisfy it by satisfying MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderO extends MessageLiteOrBuilder {
}
