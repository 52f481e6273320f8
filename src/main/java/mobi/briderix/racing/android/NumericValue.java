/*
 * Immutable double holder. wrapOrCopy returns an existing NumericValue unchanged; any other source
 * has its current getValue captured once into a new instance.
 */
package mobi.briderix.racing.android;

public class NumericValue extends AbstractValue implements NumberSource {
    public final double amount;

    public NumericValue(double amount) {
        this.amount = amount;
    }

    public static NumericValue wrapOrCopy(NumberSource menuValue) {
        if (menuValue instanceof NumericValue) {
            return (NumericValue) menuValue;
        }
        return new NumericValue(menuValue.getValue());
    }

    @Override
    public double getValue() {
        return this.amount;
    }
}
