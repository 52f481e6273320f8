package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Contributes nothing beyond the inherited MessageLiteOrBuilder methods.
 */
public interface ProtoOrBuilderM extends MessageLiteOrBuilder {
}
