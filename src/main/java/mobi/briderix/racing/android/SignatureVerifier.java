/*
 * Decides whether data verifies against an RSA public key given as base64 X.509 bytes:
 * verifyPurchase first rejects null or empty inputs, then lets the Helper decode the key and check
 * the base64 signature over the data's bytes. The key and decoding failures listed in the catch
 * clauses come back as false rather than as exceptions, so callers get a plain yes or no.
 */
package mobi.briderix.racing.android;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * Checks a store purchase against the app's base64 RSA public key: the purchase JSON must carry a
 * valid SHA1withRSA signature. An empty key, data or signature never passes.
 */
public final class SignatureVerifier {

    private SignatureVerifier() {
    }

    public static boolean verifyPurchase(Helper helper, String base64PublicKey, String signedData, String signature) {
        if (isEmpty(base64PublicKey) || isEmpty(signedData) || isEmpty(signature)) {
            return false;
        }
        try {
            // The helper is a parameter, so a subclass can replace key decoding or the check; a
            // key that is not valid base64 throws IllegalArgumentException, caught below.
            PublicKey key = helper.generatePublicKey(base64PublicKey);
            return helper.verify(key, signedData, signature);
        } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
            return false;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Key decoding and the signature check. */
    public static class Helper {
        public static final String KEY_FACTORY_ALGORITHM = "RSA";
        public static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

        public PublicKey generatePublicKey(String encodedPublicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
            byte[] decodedKey = Base64.getDecoder().decode(encodedPublicKey);
            return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(new X509EncodedKeySpec(decodedKey));
        }

        public boolean verify(PublicKey publicKey, String signedData, String signature) {
            try {
                byte[] signatureBytes = Base64.getDecoder().decode(signature);
                Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
                verifier.initVerify(publicKey);
                // getBytes() uses the platform default charset, so for non-ASCII data the bytes
                // must match what was signed.
                verifier.update(signedData.getBytes());
                // A well-formed but wrong signature gives false; one the RSA check cannot parse
                // throws SignatureException, which is also turned into false.
                return verifier.verify(signatureBytes);
            } catch (IllegalArgumentException | NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
                return false;
            }
        }
    }
}
