package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * An empty interface whose only contract is the inherited MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderH extends MessageLiteOrBuilder {
}
