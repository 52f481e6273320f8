package mobi.briderix.racing.android;

import javax.crypto.Cipher;

/**
 * Wraps the session cipher: Packet.send encrypts the payload with it, PacketFactory decodes with it.
 */
public class PacketCipher {

    public final Cipher cipher;

    public PacketCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public synchronized byte[] encrypt(byte[] data) throws Exception {
        return cipher.doFinal(data);
    }

    public synchronized byte[] decode(byte[] data) throws Exception {
        return cipher.doFinal(data);
    }
}
