/*
 * Stateless singleton step of a request chain that opens an exchange for the call and continues
 * the chain with it.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public final class RequestInterceptor implements RequestProcessor {
    public static final RequestInterceptor INSTANCE = new RequestInterceptor();

    @Override
    public Response2 process(RequestProcessor.ProcessorContext chain) throws IOException {
        Checks2.checkParameterNotNull(chain, "chain");

        // The chain must be a RealChain, or the cast fails. The copy carries the exchange from
        // initExchange and proceeds with the unchanged request.
        RealChain realChain = (RealChain) chain;
        return RealChain.copy$default(realChain, 0, realChain.getCall().initExchange(realChain), null, 0, 0, 0, 61, null)
                .proceed(realChain.getRequest());
    }
}
