/*
 * Value key holding a list of ValueHolder3 items. The list is built by converting Keyed entries
 * through ValueConverters or is taken as given.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.List;

public class ListValue extends AbstractValueKey implements ValueHolder3 {

    public final List<? extends ValueHolder3> values;

    public ListValue(final Collection<? extends Keyed> keySet) {
        super();
        values = ValueConverters.convertAll(keySet);
    }
    
    public ListValue(final List<ValueHolder3> keySet) {
        super();
        // The list is stored by reference, so later changes by the caller show through getValue.
        this.values = keySet;
    }

    public static ListValue wrap(final ListValueProvider other) {
        final ListValue thisValues;
        // An existing ListValue is returned as is. Any other provider's value is cast to a raw
        // Collection and converted through the Keyed constructor.
        if (other instanceof ListValue) {
            thisValues = (ListValue) other;
        } else {
            thisValues = new ListValue((Collection) other.getValue());
        }

        return thisValues;
    }
    
    @Override
    public List<? extends ValueHolder3> getValue() {
        return values;
    }

}
