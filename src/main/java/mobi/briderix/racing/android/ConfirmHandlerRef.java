/*
 * Adapts a three-argument call into RemoteApi.fetchBoolean. invoke casts its untyped arguments to
 * a RemoteApi, a String and a Boolean callback, checks each with Checks2.checkParameter, forwards
 * them and returns UnitValue.INSTANCE. RetryValidationChain passes the shared INSTANCE when an
 * error needs user confirmation.
 */
package mobi.briderix.racing.android;

public final class ConfirmHandlerRef extends ReflectiveInvoke implements TriFunction {
    public static final ConfirmHandlerRef INSTANCE;

    public ConfirmHandlerRef() {
        super(3, RemoteApi.class, "handleConfirm", "handleConfirm(Ljava/lang/String;Lcom/vk/api/sdk/VKApiValidationHandler$Callback;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        handleConfirm2((RemoteApi)p1, (String)p2, (RemoteApi.Callback<Boolean>)p3);
        return UnitValue.INSTANCE;
    }

    public final void handleConfirm2(RemoteApi p1, String p2, RemoteApi.Callback<Boolean> p3) {
        Checks2.checkParameter(p1, "p1");
        Checks2.checkParameter(p2, "p2");
        Checks2.checkParameter(p3, "p3");
        p1.fetchBoolean(p2, p3);
    }

    static {
        INSTANCE = new ConfirmHandlerRef();
    }
}
