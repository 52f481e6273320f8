package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * An empty interface: implementers take on only the MessageLiteOrBuilder contract.
 */
public interface ProtoOrBuilderB extends MessageLiteOrBuilder {
}
