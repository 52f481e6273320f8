package mobi.briderix.racing.android;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class uC {
    public static final a a = new a(null);

    public abstract List<Certificate> a(List<? extends Certificate> chain, String host) throws SSLPeerUnverifiedException;


    public static final class a {
        public a() {
        }

        /**
         * The marker is ignored. This behaves like the no-argument constructor.
         */
        public a(EmptyHolderA2 marker) {
            this();
        }

        /**
         * Delegates to the current TLS platform to build a chain cleaner for this trust manager.
         */
        public final uC a(X509TrustManager trustManager) {
            return TlsPlatform.provider.current().createChainCleaner(trustManager);
        }
    }
}
