package mobi.briderix.racing.android;

/**
 * Declares no members of its own; all come from MessageLiteOrBuilder.
 */
public abstract interface Lifecycled
  extends com.google.protobuf.MessageLiteOrBuilder
{}
