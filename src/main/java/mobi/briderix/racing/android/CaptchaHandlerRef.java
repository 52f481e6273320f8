/*
 * Adapts a three-argument call into RemoteApi.fetchString. invoke casts its untyped arguments to a
 * RemoteApi, a String and a String callback, checks each with Checks2.checkParameter, forwards
 * them and returns UnitValue.INSTANCE. RetryValidationChain passes the shared INSTANCE when it
 * needs a captcha answer.
 */
package mobi.briderix.racing.android;

public final class CaptchaHandlerRef extends ReflectiveInvoke implements TriFunction {
    public static final CaptchaHandlerRef INSTANCE;

    public CaptchaHandlerRef() {
        super(3, RemoteApi.class, "handleCaptcha", "handleCaptcha(Ljava/lang/String;Lcom/vk/api/sdk/VKApiValidationHandler$Callback;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        handleCaptcha2((RemoteApi)p1, (String)p2, (RemoteApi.Callback<String>)p3);
        return UnitValue.INSTANCE;
    }

    public final void handleCaptcha2(RemoteApi p1, String p2, RemoteApi.Callback<String> p3) {
        Checks2.checkParameter(p1, "p1");
        Checks2.checkParameter(p2, "p2");
        Checks2.checkParameter(p3, "p3");
        p1.fetchString(p2, p3);
    }

    static {
        INSTANCE = new CaptchaHandlerRef();
    }
}
