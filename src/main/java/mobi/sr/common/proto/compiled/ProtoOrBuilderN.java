package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * An empty interface: its contract is exactly that of MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderN extends MessageLiteOrBuilder {
}
