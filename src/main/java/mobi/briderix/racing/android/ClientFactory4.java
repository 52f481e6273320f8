/*
 * Builds this API's client as an AccountClient from the context, looper and settings, options
 * derived from those settings, both connection callbacks and the constant true as third argument.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory4 extends ServiceApi.ClientFactoryBase {

	@Override
	public final ServiceApi.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
			ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener failedListener) {
		// Приведение проверяет тип переданных параметров
		ClientExtraOptions extraOptions = (ClientExtraOptions) options;
		return new AccountClient(context, looper, true, settings, AccountClient.optionsFrom(settings), connectionCallbacks, failedListener);
	}
}
