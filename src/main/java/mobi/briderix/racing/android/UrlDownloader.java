package mobi.briderix.racing.android;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UrlDownloader {

    public static final UrlDownloader instance = new UrlDownloader();

    /**
     * Returns the response bytes, or null when the response or its body is null, the status is not
     * successful or any exception occurs.
     */
    public final byte[] download(String url) {
        Checks2.checkNotNull(url, "url");
        ResponseBody body = null;
        try {
            Request request = new Request.Builder().url(url).build();
            OkHttpClient client = new OkHttpClient.Builder().build();
            Response response = client.newCall(request).execute();
            if (response == null) {
                return null;
            }
            body = response.body();
            return body != null && response.isSuccessful() ? body.bytes() : null;
        } catch (Exception ignore) {
            // a failed download yields null
        } finally {
            // The body is closed even when reading it fails.
            if (body != null) {
                body.close();
            }
        }
        return null;
    }

}
