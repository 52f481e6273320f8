/*
 * Holds a match's level, mode, entries, title, reward and start and end times as an immutable
 * value, with AutoValue generating the implementation and its builder. No property is marked
 * nullable, so build() fails if any of the seven was never set, and a setter rejects null.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class MatchInfo {

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setLevel(Integer value);

        public abstract Builder setMode(ClientInfoBase value);

        public abstract Builder setEntries(List<RequestParams> summaries);

        public abstract Builder setTitle(String title);

        public abstract Builder setReward(Reward reward);

        public abstract Builder setStartTime(long startTime);

        public abstract Builder setEndTime(long endTime);

        /**
         * Takes a primitive level, which is autoboxed for setLevel; it returns the same builder so
         * calls can be chained.
         */
        public Builder setLevelValue(int level) {
            return setLevel(level);
        }

        public Builder setTitleText(String title) {
            return setTitle(title);
        }

        public abstract MatchInfo build();
    }

    public abstract Integer getLevel();

    public abstract ClientInfoBase getMode();

    public abstract List<RequestParams> getEntries();

    public abstract String getTitle();

    public abstract Reward getReward();

    public abstract long getStartTime();

    public abstract long getEndTime();

    /**
     * Usage: get a builder, call all seven setters, then build().
     */
    public static Builder builder() {
        return new AutoValue_MatchInfo.Builder();
    }
}
