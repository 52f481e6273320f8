/*
 * Declares no members beyond those of protobuf's MessageLiteOrBuilder.
 */
package mobi.briderix.racing.android;

public interface MarkerInterface8 extends com.google.protobuf.MessageLiteOrBuilder {}
