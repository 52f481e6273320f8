/*
 * Implements RemoteApi by handing each request to a VK SDK activity helper and blocking on
 * GameModels.signalGate until it is released. It then reads the helper's result and passes it to
 * the callback. If the result is null, it calls countDown instead of setResult. Captcha,
 * confirmation and user-validation requests all follow this same hand-off, wait and read order,
 * and verify passes errors on to ErrorHandler.rethrow.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import com.vk.api.sdk.ui.VKCaptchaActivity;
import com.vk.api.sdk.ui.VKConfirmationActivity;
import com.vk.api.sdk.ui.VKWebViewAuthActivity;

public class CaptchaHandler implements RemoteApi {

    public final Context context;

    public CaptchaHandler(Context context) {
        this.context = context;
    }

    @Override
    public void verify(ApiException2 e, ApiClient apiManager) throws ApiException2 {
        // Passes this handler along with the error and client, so rethrow can reach the fetch
        // methods below.
        ErrorHandler.rethrow(this, e, apiManager);
    }

    @Override
    public void fetchString(final String img, final Callback<String> callback) {
        VKCaptchaActivity.e.b(context, img);
        // The calling thread blocks here, and the captcha result is read only after the gate is
        // released.
        GameModels.signalGate.await();
        deliverCaptcha(callback);
    }

    @Override
    public void fetchBoolean(String confirmationText, Callback<Boolean> callback) {
        VKConfirmationActivity.b.b(false);
        VKConfirmationActivity.b.c(context, confirmationText);
        GameModels.signalGate.await();
        Boolean value = VKConfirmationActivity.b.a();
        callback.setResult(value);
        VKConfirmationActivity.b.b(false);
    }

    @Override
    public void fetchUser(String validationUrl, Callback<UserInfo> callback) {
        VKWebViewAuthActivity.e.b(null);
        VKWebViewAuthActivity.e.d(context, validationUrl);
        GameModels.signalGate.await();
        UserInfo value = VKWebViewAuthActivity.e.a();
        // If no user came back, countDown is used instead of setResult, so a waiting caller still
        // gets released.
        if (value != null) {
            callback.setResult(value);
        } else {
            callback.countDown();
        }
        VKWebViewAuthActivity.e.b(null);
    }

    public final void deliverCaptcha(final Callback<String> callback) {
        // The helper's result is read twice, once for the null check and again for delivery.
        if (VKCaptchaActivity.e.a() != null) {
            callback.setResult(VKCaptchaActivity.e.a());
        } else {
            callback.countDown();
        }
    }
}
