package mobi.briderix.racing.android;

import com.vk.api.sdk.exceptions.VKApiException;

/**
 * @param <Result> The type of computed result.
 */
public interface StringMapper<Result>
{

	/**
	 * Parse string and return result.
	 * 
	 * @param data: raw data.
	 * @return {@link Result} of the computation.
	 * @throws ApiException if an error occurred during computing.
	 */
	public Result parse(String data)
		throws VKApiException;

}
