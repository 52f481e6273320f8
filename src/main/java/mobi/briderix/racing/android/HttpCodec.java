package mobi.briderix.racing.android;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.Request;
import okhttp3.Response;
import okio.Sink;
import okio.Source;

/**
 * Declares the operations for one HTTP exchange over an OkHttp connection. These cover writing
 * request headers and body, flushing and finishing the request, reading response headers, length
 * and body, and cancelling.
 */
public interface HttpCodec {
    void cancel();

    Sink createRequestBody(Request httpRequest, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    Connection connection();

    long contentLength(Response response) throws IOException;

    Source openResponseBody(Response response) throws IOException;

    Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(Request httpRequest) throws IOException;
}
