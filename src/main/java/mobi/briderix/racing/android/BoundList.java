/*
 * AutoValue type wrapping a list of MatchInfo. create returns a BatchedLogRequest. defaultBuilder
 * configures an ObjectSerializer3 with BoundListEncoder.CONFIG, skipping null values, to produce a
 * PayloadEncoder.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class BoundList {

    public static BoundList create(List<MatchInfo> bindings) {
        return new BatchedLogRequest(bindings);
    }

    public static PayloadEncoder defaultBuilder() {
        return new ObjectSerializer3()
                .configure(BoundListEncoder.CONFIG)
                .ignoreNullValues(true)
                .createSerializer();
    }

    public abstract List<MatchInfo> getItems();

}
