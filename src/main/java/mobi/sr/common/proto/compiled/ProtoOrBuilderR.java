package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Declares no members; its only contract is MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderR extends MessageLiteOrBuilder {
}
