/*
 * Declares an interface that adds nothing to ProtoMessageOrBuilder.
 */
package mobi.briderix.racing.android;

public interface MarketSlotIdOrBuilder extends
    ProtoMessageOrBuilder {
}
