/*
 * Contract for encoders that read from and write into a shared EncodeState.
 */
package mobi.briderix.racing.android;

public interface Encoder {

    void encode(EncodeState context);
}
