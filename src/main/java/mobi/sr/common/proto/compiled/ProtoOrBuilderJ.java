package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Adds no members; implementing it means implementing MessageLiteOrBuilder only.
 */
public interface ProtoOrBuilderJ extends MessageLiteOrBuilder {
}
