package mobi.briderix.racing.android;

/**
 * Payload of a transport event: the encoding and the bytes encoded with it.
 */
public final class SettingsTarget {
    public final Encoding encoding;
    public final byte[] bytes;

    public SettingsTarget(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
