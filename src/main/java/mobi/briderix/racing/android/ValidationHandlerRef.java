/*
 * Adapts a three-argument call into RemoteApi.fetchUser. invoke casts its untyped arguments to a
 * RemoteApi, a String and a UserInfo callback, checks each with Checks2.checkParameter, forwards
 * them and returns UnitValue.INSTANCE. RetryValidationChain passes the shared INSTANCE to obtain
 * user details, which then set the client's credentials.
 */
package mobi.briderix.racing.android;

public final class ValidationHandlerRef extends ReflectiveInvoke implements TriFunction {
    public static final ValidationHandlerRef INSTANCE;

    public ValidationHandlerRef() {
        super(3, RemoteApi.class, "handleValidation", "handleValidation(Ljava/lang/String;Lcom/vk/api/sdk/VKApiValidationHandler$Callback;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        handleValidation2((RemoteApi)p1, (String)p2, (RemoteApi.Callback<RemoteApi.UserInfo>)p3);
        return UnitValue.INSTANCE;
    }

    public final void handleValidation2(RemoteApi p1, String p2, RemoteApi.Callback<RemoteApi.UserInfo> p3) {
        Checks2.checkParameter(p1, "p1");
        Checks2.checkParameter(p2, "p2");
        Checks2.checkParameter(p3, "p3");
        p1.fetchUser(p2, p3);
    }

    static {
        INSTANCE = new ValidationHandlerRef();
    }
}
