package mobi.briderix.racing.android;

public final class UrlDownloader {

    public static final UrlDownloader instance = new UrlDownloader();

    /**
     * Returns the response bytes, or null when the response or its body is null or any exception
     * occurs.
     */
    public final byte[] download(String url) {
        Checks2.checkNotNull(url, "url");
        ResponseBody body = null;
        try {
            Request2 request = new Request2.Builder().url(url).build();
            HttpClient client = new HttpClient.Builder().build();
            Response2 response = client.send(request).execute();
            if (response == null) {
                return null;
            }
            body = response.getBody();
            return body != null ? body.getBytes() : null;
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
