package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Adds no members; everything it requires is inherited from MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderP extends MessageLiteOrBuilder {
}
