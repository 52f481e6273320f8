/*
 * A serializable, mutable holder for a long, whose toString prints the value in decimal.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class LongHolder implements Serializable
{
    public long value;
    
    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
