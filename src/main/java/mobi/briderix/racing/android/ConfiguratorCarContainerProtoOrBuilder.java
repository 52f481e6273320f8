/*
 * Protobuf-lite read accessor interface for a configurator car container message.
 */
package mobi.briderix.racing.android;

public interface ConfiguratorCarContainerProtoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
