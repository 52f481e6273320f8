/*
 * Exposes one shared converter instance whose getType reports Tagged2 as its handled class.
 */
package mobi.briderix.racing.android;

public class ProviderSingleton extends AbstractConverter implements TypeProvider2 {
    public static final ProviderSingleton instance = new ProviderSingleton();

    @Override
    public Class<?> getType() {
        return Tagged2.class;
    }
}
