package mobi.briderix.racing.android;

import java.io.IOException;

/**
 * Writes an HTTP request and reads its response over the connection returned by connection().
 */
public interface HttpCodec {
    void cancel();

    Sink createRequestBody(HttpRequest httpRequest, long contentLength) throws IOException;

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    Connection2 connection();

    long contentLength(Response2 response) throws IOException;

    Source openResponseBody(Response2 response) throws IOException;

    Response2.Builder readResponseHeaders(boolean expectContinue) throws IOException;

    void writeRequestHeaders(HttpRequest httpRequest) throws IOException;
}
