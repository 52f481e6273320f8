/*
 * Declares one step that takes a peer certificate chain and host and returns a cleaned certificate
 * list, or throws SSLPeerUnverifiedException. Companion.get asks the current TLS platform provider
 * to build the implementation for a given trust manager.
 */
package mobi.briderix.racing.android;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    public static final Companion Companion = new Companion(null);

    public abstract List<Certificate> clean(List<? extends Certificate> chain, String host) throws SSLPeerUnverifiedException;


    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this just delegates to the no-argument constructor.
         */
        public Companion(EmptyHolderA2 marker) {
            this();
        }

        public final CertificateChainCleaner get(X509TrustManager trustManager) {
            return TlsPlatform.provider.current().createChainCleaner(trustManager);
        }
    }
}
