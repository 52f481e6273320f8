package mobi.sr.common.proto.compiled;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

/**
 * Declares no members; its whole contract comes from MessageLiteOrBuilder.
 */
public interface ProtoOrBuilderD extends MessageLiteOrBuilder {
}
