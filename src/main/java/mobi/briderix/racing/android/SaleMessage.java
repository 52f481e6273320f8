/*
 * Protobuf-style message with no set fields, answering runtime requests through dynamicMethod. A
 * static block creates the single default instance and registers it for this class.
 */
package mobi.briderix.racing.android;

public final class SaleMessage extends GeneratedMessage implements ValueHolder10
{
    private static final SaleMessage DEFAULT_INSTANCE;
    private int bits1;
    private int bits2;

    @Override
    public final Object dynamicMethod(int method, Object otherValue, Object otherValue2)
    {
        // Subtracts one before switching. Method 1 returns the byte 1, 3 returns message info
        // built from the default instance, 4 a new message, 5 a new builder and 6 the default
        // instance; method 2 and any other value return null.
        switch(method - 1)
        {
            case 0:
            {
                return Byte.valueOf((byte) 1);
            }
            case 2:
            {
                Object objects[] = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
            {
                return new SaleMessage();
            }
            case 4:
            {
                return new SaleMessageBuilder(null);
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            default:
            {
                return null;
            }
        }
    }

    public final static SaleMessage getDefaultInstance() { return DEFAULT_INSTANCE; }

    static
    {
        DEFAULT_INSTANCE = new SaleMessage();
        // Registered at class load, so the default instance is in place before any lookup by
        // class.
        GeneratedMessage.registerDefaultInstance(SaleMessage.class, DEFAULT_INSTANCE);
    }
}
