/*
 * Holds one string value. of returns its argument unchanged when it is already a StringValue, and
 * otherwise wraps that carrier's getValue in a new one.
 */
package mobi.briderix.racing.android;

public class StringValue
        extends ComparableValue6
        implements ValueHolder3
{
    public final String value;

    public StringValue(String value)
    {
        this.value = value;
    }

    /**
     * A null argument fails the instanceof test and then throws on other.getValue().
     */
    public static StringValue of(ValueCarrier other)
    {
        if (other instanceof StringValue)
        {
            return (StringValue) other;
        }

        return new StringValue(other.getValue());
    }

    @Override
    public String getValue()
    {
        return value;
    }
}
