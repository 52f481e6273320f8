/*
 * Holds a message's default instance, its info string and its object table, and derives an int of
 * flags from the leading chars of info. isReady tests bit 2. getModel picks PROTO2 when bit 1 is
 * set, otherwise EDITIONS when bit 4 is set, and otherwise PROTO3.
 */
package mobi.briderix.racing.android;

public final class EncodedMessageInfo implements ContextSource {

    public final String info;
    public final Object[] objects;
    public final int flags;
    public final ProtoMessage3 defaultInstance;

    public EncodedMessageInfo(ProtoMessage3 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // Flags are packed 13 bits per char; chars below 0xD800 end the sequence.
        int j = info.charAt(0);
        // When the first char is below 0xD800 it is the whole flags value. For example, a first
        // char of value 3 gives flags 3, so isReady is true and getModel returns PROTO2.
        if (j < '\ud800') {
            this.flags = j;
        } else {
            int result = j & 0x1fff;
            int shift = 13;
            int index;

            for (index = 1; (j = info.charAt(index)) >= '\ud800'; ++index) {
                result |= (j & 0x1fff) << shift;
                shift += 13;
            }

            this.flags = result | j << shift;
        }
    }

    @Override
    public boolean isReady() {
        return (this.flags & 2) == 2;
    }

    @Override
    public ProtoMessage3 getDataSource() {
        return this.defaultInstance;
    }

    @Override
    public ProtoSyntax getModel() {
        return (this.flags & 1) != 0 ? ProtoSyntax.PROTO2 :
                ((this.flags & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3);
    }

    public Object[] getObjects() {
        return this.objects;
    }

    public String getInfo() {
        return this.info;
    }
}
