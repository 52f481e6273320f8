package mobi.briderix.racing.android;

/**
 * Declares no members beyond those inherited from MessageLiteOrBuilder.
 */
public interface ContractTaskProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
