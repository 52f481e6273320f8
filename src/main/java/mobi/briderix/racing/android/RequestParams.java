/*
 * Declares an immutable value holding a request's priority, time window, status, payload, name and
 * creation time; AutoValue generates its implementation as AutoValue_RequestParams.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class RequestParams {

    public abstract Integer getPriority();
    public abstract long getStartTime();
    public abstract long getEndTime();
    public abstract RequestStatus getStatus();
    public abstract byte[] getPayload();
    public abstract String getName();
    public abstract long getCreatedAt();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setPriority(Integer priority);
        public abstract Builder setStartTime(long startTime);
        public abstract Builder setEndTime(long endTime);
        public abstract Builder setStatus(RequestStatus status);
        public abstract Builder setPayload(byte[] payload);
        public abstract Builder setName(String name);
        public abstract Builder setCreatedAt(long createdAt);
        public abstract RequestParams build();
    }


    /**
     * No property is marked nullable, so build() on the generated builder throws unless every
     * setter has been called, including the primitive ones.
     */
    public static RequestParams.Builder builder() {
        return new AutoValue_RequestParams.Builder();
    }

    /**
     * ofString and ofBytes each preset only one property; the rest must still be set before build.
     */
    public static RequestParams.Builder ofString(String name) {
        return builder().setName(name);
    }

    public static RequestParams.Builder ofBytes(byte[] payload) {
        return builder().setPayload(payload);
    }
}
