package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Contributes no members; implementers need only satisfy MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderF extends MessageLiteOrBuilder {
}
