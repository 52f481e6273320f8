/*
 * AutoValue type wrapping one Integer; of builds it through the generated AutoValue_IntValue
 * class.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class IntValue {

    public static IntValue of(Integer num) {
        return new AutoValue_IntValue(num);
    }

    public abstract Integer value();
}
