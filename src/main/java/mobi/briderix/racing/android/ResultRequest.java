/*
 * Service request that passes fixed integer values, plus the application id and nonce from the
 * auth request, to ServiceClient; it adds nothing when handling the result bundle.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Bundle;

public final class ResultRequest extends ServiceClient
{
    public ResultRequest(Context context, AuthClient.Request connection)
    {
        super(context, 65536, 65537, 20121101, connection.getApplicationId(), connection.getNonce());
    }

    @Override
    public void onResult(Bundle data)
    {
        // Nothing is added to the request data.
    }
}
