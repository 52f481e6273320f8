package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Declares nothing itself; everything it requires comes from MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderG extends MessageLiteOrBuilder {
}
