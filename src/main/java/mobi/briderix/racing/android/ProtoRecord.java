/*
 * A generated message type with one shared default instance registered in the static block. The y
 * method answers requests chosen by an int type code.
 */
package mobi.briderix.racing.android;

public final class ProtoRecord extends GeneratedMessage implements ValueHolder10
{
    /**
     * Created at class load and returned by both getDefaultInstance and y, so all callers share
     * one object.
     */
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    // The zz* fields are resolved by name through the message info
    private int zzd;
    private int zzf;
    private ProtoList zze = GeneratedMessage.n();
    private String zzg = "";

    static {
        GeneratedMessage.s(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object y(final int type, final Object arg, final Object arg2) {
        // The code is shifted down by one. For example, y(4, ...) hits case 3 and returns a new
        // instance, y(6, ...) returns the default instance, and y(2, ...) or any unlisted code
        // returns null.
        switch (type - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessage.p(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new DefaultHandler(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
