/*
 * Builds an HTTP/1.1 request line made of method, target and version.
 */
package mobi.briderix.racing.android;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Formats the request-line of the HTTP message and its sub-sections.
 */

public final class RequestLineFormatter {
    public static final RequestLineFormatter INSTANCE;

    static {
        INSTANCE = new RequestLineFormatter();
    }

    /**
     * The absolute form, meaning the full URL, is used only for plain HTTP through an HTTP proxy;
     * HTTPS and direct connections use the path form.
     */
    public final boolean useAbsoluteForm(Request httpRequest, Proxy.Type type) {
        return !httpRequest.isHttps() && type == Proxy.Type.HTTP;
    }

    public final String buildRequestLine(Request request, Proxy.Type proxType) {
        Checks2.checkNotNullParameter(request, "request");
        Checks2.checkNotNullParameter(proxType, "proxyType");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(request.method());
        stringBuilder.append(' ');
        if (this.useAbsoluteForm(request, proxType)) {
            stringBuilder.append(request.url());
        } else {
            // For a GET with path /a and query b=1 this yields "GET /a?b=1 HTTP/1.1".
            stringBuilder.append(this.formatPathWithQuery(request.url()));
        }
        stringBuilder.append(" HTTP/1.1");
        String stringBuilder2 = stringBuilder.toString();
        Checks2.checkNotNullExpressionValue(stringBuilder2, "StringBuilder().apply(builderAction).toString()");
        return stringBuilder2;

    }

    public final String formatPathWithQuery(HttpUrl httpUrl) {
        Checks2.checkNotNullParameter(httpUrl, "url");
        String path = httpUrl.encodedPath();
        String query = httpUrl.encodedQuery();
        // A null query means the URL has none, so no '?' is added; an empty query still gets one.
        if (query != null) {
            return path + '?' + query;
        }
        return path;
    }

}
