/*
 * Matches certificates by their content. The constructor requires exactly 25 bytes and caches
 * their array hash, which serves both as hashCode and as the version number exposed to remote
 * peers. equals first compares a remote session's version with this hash as a cheap filter, then
 * unwraps the session's bytes and compares them with getCertificateBytes.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import com.google.common.base.Preconditions;

public abstract class SignatureMatcher extends RemoteSessionStub {
    public final int hash;

    public SignatureMatcher(byte[] certificate) {
        Preconditions.checkArgument(certificate.length == 25);
        this.hash = Arrays.hashCode(certificate);
    }

    /**
     * ISO-8859-1 maps each char from 0 to 255 to one byte, and every Java platform must support
     * that charset, so the catch never runs in practice.
     */
    public static byte[] toBytes(String input) {
        try {
            return input.getBytes("ISO-8859-1");
        }
        catch(UnsupportedEncodingException impossible) {
            throw new AssertionError(impossible);
        }
    }
    public abstract byte[] getCertificateBytes();

    @Override
    public final boolean equals(Object other) {
        if(other != null && other instanceof IRemoteSession) {
            try {
                IRemoteSession otherCert = (IRemoteSession)other;
                if(otherCert.getVersion() != this.hashCode()) {
                    return false;
                } else {
                    ObjectWrapper otherBytes = otherCert.getSession();
                    if(otherBytes == null) {
                        return false;
                    } else {
                        byte[] otherBytesArray = (byte[])WrapperUtil.unwrap(otherBytes);
                        // hashCode and equals agree only while getCertificateBytes returns the
                        // same bytes the constructor hashed.
                        return Arrays.equals(this.getCertificateBytes(), otherBytesArray);
                    }
                }
            }
            catch (RemoteException ex) {
                // A remote failure counts as no match.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", ex);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int getVersion() {
        return this.hash;
    }

    @Override
    public final ObjectWrapper getSession() {
        return WrapperUtil.wrap(this.getCertificateBytes());
    }
}
