/*
 * Creates TelemetryClient instances as TelemetryService, with a given ApiKey or, by default,
 * ApiKey.EMPTY.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public class DataStoreFactory
{
	public static TelemetryService createDefault(Context context)
	{
		return create(context, ApiKey.EMPTY);
	}

	public static TelemetryService create(Context context, ApiKey apiKey)
	{
		return new TelemetryClient(context, apiKey);
	}
}
