/*
 * Combines filters into one that passes an item only when every added filter passes it. It stops
 * at the first rejection, and with no filters it passes everything.
 */
package mobi.briderix.racing.android;

public class AllMatchRule<T> extends HandlerChain<T> {
    public AllMatchRule(ItemFilter<T>... rules) {
        super();

        for (int i = 0; i < rules.length; i++) {
            addListener(rules[i]);
        }
    }

    @Override
    public boolean test(T obj) {
        boolean result = true;
        for (int i = 0; i < listeners.size; i++) {
            result &= listeners.get(i).test(obj);

            if (!result) {
                return result;
            }
        }

        return result;
    }
}
