package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Adds nothing beyond MessageLiteOrBuilder; it declares no methods or constants.
 */
public interface ProtoOrBuilderC extends MessageLiteOrBuilder {
}
