package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * An empty subinterface of MessageLiteOrBuilder that declares no members.
 */
public interface ProtoOrBuilderK extends MessageLiteOrBuilder {
}
