/*
 * Returns a PairProvider chosen by BuildFlags.variant. Variant B gets a DefaultProviderPair and
 * any other variant gets a ProviderHolder. Each is created on first request and then reused from
 * its own static field.
 */
package mobi.briderix.racing.android;

public class ProviderFactory3 {
    public static PairProvider defaultProvider;
    public static PairProvider alternateProvider;

    public static PairProvider getProvider() {
        switch (BuildFlags.variant) {
            case B:
                if (alternateProvider == null) {
                    alternateProvider = new DefaultProviderPair();
                }
                return alternateProvider;
            default:
                if (defaultProvider == null) {
                    defaultProvider = new ProviderHolder();
                }
                return defaultProvider;
        }
    }
}
