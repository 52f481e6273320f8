/*
 * Runs the last step of the request chain. The request headers go out first. The body follows
 * unless an Expect: 100-continue wait already produced response headers. Then the response headers
 * are read, and one interim 100 is replaced by the next headers. Finally a body is attached, and
 * connection reuse and empty-status lengths are checked. The order of exchange calls matters:
 * responseHeadersStart is signalled once on whichever path first reads headers, and always before
 * responseHeadersEnd.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.net.ProtocolException;

/** Writes the request through the exchange and reads the server's response. */
public final class ServerCallInterceptor implements RequestProcessor {
  public final boolean forWebSocket;

  public ServerCallInterceptor(boolean forWebSocket) {
    super();
    this.forWebSocket = forWebSocket;
  }

  @Override public Response2 process(RequestProcessor.ProcessorContext chain) throws IOException {
    Checks2.checkParameterNotNull(chain, "chain");

    RealChain2 realChain = (RealChain2) chain;
    Exchange2 exchange = realChain.getExchange();
    HttpRequest request = realChain.getRequest();
    RequestBody2 requestBody = request.getBody();
    // Taken before any header is written, so the response records when sending began rather than
    // when the body finished.
    long sentRequestMillis = System.currentTimeMillis();

    exchange.writeRequestHeaders(request);
    boolean responseHeadersStarted = false;
    Response2.Builder responseBuilder = null;
    // A body is written only for methods that permit one and only when a body exists; every other
    // case tells the exchange there is no body.
    if (HttpMethods.permitsRequestBody(request.getMethod()) && requestBody != null) {
      if (StringCompare.matches("100-continue", request.header("Expect"), true)) {
        // Send the headers first and read the response headers before the body is written.
        exchange.flushRequest();
        responseBuilder = exchange.readResponseHeaders(true);
        exchange.responseHeadersStart();
        responseHeadersStarted = true;
      }

      // Non-null only when the 100-continue wait returned headers; the body is then skipped, and
      // the connection takes no new exchanges unless it is multiplexed.
      if (responseBuilder != null) {
        // Response headers already arrived: the request body is not sent.
        exchange.noRequestBody();
        if (!exchange.getConnection().isMultiplexed()) {
          exchange.noNewExchangesOnConnection();
        }
      } else if (requestBody.isDuplex()) {
        exchange.flushRequest();
        requestBody.writeTo(StreamBuffers.buffer(exchange.createRequestBody(request, true)));
      } else {
        BufferedOutput output = StreamBuffers.buffer(exchange.createRequestBody(request, false));
        requestBody.writeTo(output);
        output.close();
      }
    } else {
      exchange.noRequestBody();
    }

    // The request is finished for every case except a duplex body, whose stream stays open.
    if (requestBody == null || !requestBody.isDuplex()) {
      exchange.finishRequest();
    }

    if (responseBuilder == null) {
      responseBuilder = exchange.readResponseHeaders(false);
      // A null builder from this read is rejected through Checks2.throwNpe.
      if (responseBuilder == null) Checks2.throwNpe();
      // Skipped when the 100-continue path already signalled the start of the response headers, so
      // the signal fires only once.
      if (!responseHeadersStarted) {
        exchange.responseHeadersStart();
        responseHeadersStarted = true;
      }
    }

    Response2 response = responseBuilder
        .request(request)
        .handshake(exchange.getConnection().getHandshake())
        .sentRequestAtMillis(sentRequestMillis)
        .receivedResponseAtMillis(System.currentTimeMillis())
        .build();

    int code = response.getCode();
    if (code == 100) {
      // A 100 status was received; read the next response headers.
      responseBuilder = exchange.readResponseHeaders(false);
      if (responseBuilder == null) Checks2.throwNpe();

      if (!responseHeadersStarted) {
        exchange.responseHeadersStart();
      }

      response = responseBuilder
          .request(request)
          .handshake(exchange.getConnection().getHandshake())
          .sentRequestAtMillis(sentRequestMillis)
          .receivedResponseAtMillis(System.currentTimeMillis())
          .build();

      code = response.getCode();
    }

    exchange.responseHeadersEnd(response);

    Response2 responseWrapper = null;
    // Example: a WebSocket upgrade answered with 101 gets an empty body, while the same 101
    // without forWebSocket gets the exchange's response body.
    if (forWebSocket && code == 101) {
      // Switching protocols: attach an empty body.
      responseWrapper = response.newBuilder()
          .body(HttpUtil2.EMPTY_RESPONSE)
          .build();
    } else {
      responseWrapper = response.newBuilder()
          .body(exchange.openResponseBody(response))
          .build();
    }

    // A Connection: close header on either the request or the response stops further exchanges on
    // this connection.
    if (StringCompare.matches("close", responseWrapper.getRequest().header("Connection"), true)
        || StringCompare.matches("close", Response2.headerDefault(responseWrapper, "Connection", null, 2, null), true)) {
      exchange.noNewExchangesOnConnection();
    }

    // Example: a 204 whose body reports length 12 throws ProtocolException; a 204 with no body
    // maps to -1 and passes, as does an unknown length of -1.
    if ((code == 204 || code == 205)
        && (responseWrapper.getBody() != null ? responseWrapper.getBody().contentLength() : -1L) > 0L) {
      throw new ProtocolException(
          "HTTP " + code + " had non-zero Content-Length: "
              + (responseWrapper.getBody() != null ? Long.valueOf(responseWrapper.getBody().contentLength()) : null));
    }
    return responseWrapper;
  }
}
