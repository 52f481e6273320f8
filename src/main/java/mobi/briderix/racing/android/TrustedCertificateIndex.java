/*
 * Finds, among a fixed set of CA certificates, the one that signed a given certificate. The
 * constructor groups the CAs by subject name. A lookup takes the candidates whose subject equals
 * the certificate's issuer and returns the first whose public key verifies its signature. Equality
 * and hash code follow the grouped map.
 */
package mobi.briderix.racing.android;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * A simple {@link CertificateCleaner} based on a known set of certificates.
 */
public final class TrustedCertificateIndex implements TrustRootIndex {
    /**
     * Insertion-ordered, so candidates under one name are tried in the order they were passed; the
     * set drops a certificate equal to one already added.
     */
    public final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal =
            new LinkedHashMap<X500Principal, Set<X509Certificate>>();

    /** Constructs an index of {@code caCerts}. */
    public TrustedCertificateIndex(X509Certificate... caCerts) {
        Checks2.checkNotNullParameter(caCerts, "caCerts");

        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> subjectCertificates = issuersByPrincipal.get(subject);
            if (subjectCertificates == null) {
                subjectCertificates = new LinkedHashSet<X509Certificate>();
                issuersByPrincipal.put(subject, subjectCertificates);
            }
            subjectCertificates.add(caCert);
        }
    }

    @Override public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Checks2.checkNotNullParameter(cert, "cert");

        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> issuerCertificates = issuersByPrincipal.get(issuer);
        if (issuerCertificates == null) {
            return null;
        }

        // A matching name alone is not enough, because several CAs may share a subject, so each
        // key is tried until one verifies.
        for (X509Certificate candidate : issuerCertificates) {
            try {
                // verify throws when the key does not match, and the catch moves on to the next
                // candidate; null is returned when none verifies.
                cert.verify(candidate.getPublicKey());
                return candidate;
            } catch (Exception ignored) {
            }
        }

        return null;
    }

    /**
     * Map equality ignores insertion order, so two indexes built from the same certificates in
     * different orders are equal.
     */
    @Override public boolean equals(Object other) {
        return other == this
                || other instanceof TrustedCertificateIndex
                && Checks2.areEqual(((TrustedCertificateIndex) other).issuersByPrincipal,
                issuersByPrincipal);
    }

    @Override public int hashCode() {
        return issuersByPrincipal.hashCode();
    }
}
