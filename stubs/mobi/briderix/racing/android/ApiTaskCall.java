// Stand-in for Google Play services' TaskApiCall (com.google.android.gms.common.api.internal): one
// remote call of an API client, built with the call, its method key and whether it blocks.
package mobi.briderix.racing.android;

public final class ApiTaskCall {

    public final RemoteBiConsumer call;
    public final int methodKey;
    public final boolean blocking;

    private ApiTaskCall(RemoteBiConsumer call, int methodKey, boolean blocking) {
        this.call = call;
        this.methodKey = methodKey;
        this.blocking = blocking;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RemoteBiConsumer call;
        private int methodKey;
        private boolean blocking;

        public Builder setCall(RemoteBiConsumer call) {
            this.call = call;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        public Builder setBlocking(boolean blocking) {
            this.blocking = blocking;
            return this;
        }

        public ApiTaskCall build() {
            return new ApiTaskCall(call, methodKey, blocking);
        }
    }
}
