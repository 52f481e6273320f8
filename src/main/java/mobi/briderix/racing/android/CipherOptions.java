/*
 * Mutable bag of cipher settings: key, IV, a mode value, and flags for streaming, padding and
 * encryption. Each setter returns this so calls can be chained. The setters store the given arrays
 * without copying, so later changes to the caller's array show through.
 */
package mobi.briderix.racing.android;

public class CipherOptions extends ViewOptions {
    public byte[] key;
    public byte[] iv;
    public RaceType2 mode;
    /**
     * streaming starts false explicitly. padded and encrypted start false by Java defaults, and
     * key, iv and mode start null.
     */
    public boolean streaming = false;
    public boolean padded;
    public boolean encrypted;

    public byte[] getIv() {
        return this.iv;
    }

    public RaceType2 getMode() {
        return this.mode;
    }

    public byte[] getKey() {
        return this.key;
    }

    public boolean isStreaming() {
        return this.streaming;
    }

    public boolean isPadded() {
        return this.padded;
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public CipherOptions setIv(byte[] iv) {
        this.iv = iv;
        return this;
    }

    public CipherOptions setStreaming(boolean streaming) {
        this.streaming = streaming;
        return this;
    }

    public CipherOptions setPadded(boolean padded) {
        this.padded = padded;
        return this;
    }

    public CipherOptions setMode(RaceType2 mode) {
        this.mode = mode;
        return this;
    }

    public CipherOptions setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }

    public CipherOptions setKey(byte[] key) {
        this.key = key;
        return this;
    }
}
