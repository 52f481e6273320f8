package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Declares nothing itself; implementing it means implementing MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderU extends MessageLiteOrBuilder {
}
