/*
 * Wraps an ItemHolder as a deprecated DelegatingItem of ToolsItem and decodes stored bytes as an
 * inventory item protobuf.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

@Deprecated
public class ToolsHelper extends DelegatingItem<ToolsItem> {

    public ToolsHelper(final ItemHolder eh) {
        super(eh);
    }

    /**
     * Copies the holder's count onto the new helper; wrapChild reuses this, so children get the
     * same treatment.
     */
    public static ToolsHelper wrap(final ItemHolder eh) {
        final ToolsHelper helper = new ToolsHelper(eh);
        helper.setCount(eh.getCount());
        return helper;
    }

    @Override
    public ItemHolder wrapChild(final ItemHolder eh) {
        return wrap(eh);
    }

    @Override
    public InventoryItems$InventoryItemProto parseProto(final byte[] bytes)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes are not a valid message.
        return InventoryItems$InventoryItemProto.parseFrom(bytes);
    }
}
