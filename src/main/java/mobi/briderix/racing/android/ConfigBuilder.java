/*
 * Builder that records in two bits of requiredBits which required settings were supplied, and
 * builds the request only once both bits are set.
 */
package mobi.briderix.racing.android;

public final class ConfigBuilder extends Requests.Sample.SampleBuilder {

    public long cloudProjectNumber;
    public byte requiredBits;

    @Override
    public Requests.Sample.SampleBuilder setCloudProjectNumber(long cloudProjectNumber) {
        this.cloudProjectNumber = cloudProjectNumber;
        this.requiredBits |= 0x01;
        return this;
    }

    // Only marks the mode as set; the value itself is not kept
    public Requests.Sample.SampleBuilder setWebViewRequestMode(int webViewRequestMode) {
        this.requiredBits |= 0x02;
        return this;
    }

    @Override
    public Requests.Sample build() {
        // 0x3 means both bits are set; otherwise the message names each missing one, so setting
        // only the project number gives "Missing required properties: webViewRequestMode".
        if (requiredBits != 0x3) {
            StringBuilder missing = new StringBuilder();
            if ((requiredBits & 0x01) == 0) {
                missing.append(" cloudProjectNumber");
            }
            if ((requiredBits & 0x02) == 0) {
                missing.append(" webViewRequestMode");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new IntegrityTokenRequest(cloudProjectNumber, 0, null);
    }

}
