/*
 * Protobuf read-only view interface with no fields of its own.
 */
package mobi.briderix.racing.android;

public interface BaseOilCoolerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
