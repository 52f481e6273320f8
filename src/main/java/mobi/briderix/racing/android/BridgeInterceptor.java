/*
 * Adds the framing and default headers a network request needs and returns a response tied back to
 * the caller's own request. process copies the request into a builder and sets Host, Connection,
 * Accept-Encoding, Cookie and User-Agent only where the caller left them out. The rebuilt request
 * goes on through processorContext.handle. Cookies pass both ways through the shared CookieJar:
 * they are loaded before the call and stored from the response headers after it. When this stage
 * asked for gzip, it also decompresses the body.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.List;

/**
 * Bridges from application code to network code. First it builds a network request from a
 * user request. Then it proceeds to call the network. Finally it builds a
 * user response from the network response.
 */
public final class BridgeInterceptor implements RequestProcessor {

    /**
     * Supplies cookies for outgoing requests and stores the ones that responses set.
     */
    public final CookieJar cookieJar;

    public BridgeInterceptor(final CookieJar cookieJar) {
        Checks2.checkNotNullParameter(cookieJar, "cookieJar");

        this.cookieJar = cookieJar;
    }

    @Override
    public Response2 process(RequestProcessor.ProcessorContext processorContext) throws IOException {
        Checks2.checkNotNullParameter(processorContext, "chain");

        HttpRequest userRequest = processorContext.getRequest();
        HttpRequest.Builder requestBuilder = userRequest.newBuilder();

        RequestBody body = userRequest.body();
        if (body != null) {
            MediaType contentType = body.contentType();
            if (contentType != null) {
                requestBuilder.setHeader("Content-Type", contentType.toString());
            }

            // A length of -1 means unknown, so the body is sent chunked and any Content-Length is
            // removed. A known length such as 512 sets Content-Length: 512 and drops
            // Transfer-Encoding, so the two headers are not both kept.
            long contentLength = body.contentLength();
            if (contentLength != -1L) {
                requestBuilder.setHeader("Content-Length", String.valueOf(contentLength));
                requestBuilder.removeHeader("Transfer-Encoding");
            } else {
                requestBuilder.setHeader("Transfer-Encoding", "chunked");
                requestBuilder.removeHeader("Content-Length");
            }
        }

        if (userRequest.header("Host") == null) {
            requestBuilder.setHeader("Host", UrlUtils.toHostHeader(userRequest.url(), false, 1, null));
        }

        if (userRequest.header("Connection") == null) {
            requestBuilder.setHeader("Connection", "Keep-Alive");
        }

        // If we add an "Accept-Encoding: gzip" header field we're responsible for also decompressing
        // the transfer stream.

        boolean transparentGzip = false;
        // Gzip is requested here only when the caller set neither Accept-Encoding nor Range. If
        // the caller chose an encoding, the response body passes through undecoded.
        if (userRequest.header("Accept-Encoding") == null && userRequest.header("Range") == null) {
            transparentGzip = true;
            requestBuilder.setHeader("Accept-Encoding", "gzip");
        }

        List<Cookie> cookies = cookieJar.loadForRequest(userRequest.url());
        if (!cookies.isEmpty()) {
            requestBuilder.setHeader("Cookie", cookieHeader(cookies));
        }

        if (userRequest.header("User-Agent") == null) {
            requestBuilder.setHeader("User-Agent", "okhttp/4.5.0");
        }

        // Later stages see the added headers, while the response builder below puts back the
        // caller's original request.
        Response2 networkResponse = processorContext.handle(requestBuilder.build());

        HttpHeadersHelper.receiveHeaders(cookieJar, userRequest.url() ,networkResponse.headers());

        Response2.Builder responseBuilder = networkResponse.newBuilder().request(userRequest);

        // Decompression needs all three: gzip requested by this stage, a Content-Encoding of gzip
        // in the response (case ignored), and a response that has a body.
        if (transparentGzip
                && StringsHelper.equalsIgnoreCase("gzip", Response2.header(networkResponse, "Content-Encoding", null, 2, null), true)
                && HttpHeadersHelper.hasBody(networkResponse)) {
            ResponseBody responseBody = networkResponse.body();
            if (responseBody != null) {
                GzipSource gzipSource = new GzipSource(
                                                    responseBody.source());

                // Content-Encoding and Content-Length describe the compressed bytes, so both are
                // removed, and the new body reports length -1 because the decompressed size is
                // unknown.
                Headers receivedHeaders = networkResponse.headers().newBuilder()
                        .removeAll("Content-Encoding")
                        .removeAll("Content-Length")
                        .build();

                responseBuilder.headers(receivedHeaders);

                responseBuilder.body(new TimedSource(
                                Response2.header(networkResponse, "Content-Type", null, 2, null),
                                        -1L,
                                        IoExtensionsKt.bufferedSource(gzipSource)));
            }
        }

        return responseBuilder.build();
    }

    /**
     * Returns a 'Cookie' HTTP request header with all cookies, like `a=b; c=d`.
     */
    public final String cookieHeader(final List<Cookie> list) {
        final StringBuilder builderAction = new StringBuilder();
        int i = 0;
        for (Object element : list) {
            final int index = i;
            i = index + 1;
            // Guards the int counter against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsHelper.throwIndexOverflow();
            }

            final Cookie cookie = (Cookie) element;
            if (index > 0) {
                builderAction.append("; ");
            }
            builderAction.append(cookie.name());
            builderAction.append('=');
            builderAction.append(cookie.value());
        }

        final String cookieHeader = builderAction.toString();
        Checks2.checkNotNullExpressionValue(cookieHeader, "StringBuilder().apply(builderAction).toString()");

        return cookieHeader;
    }

}
