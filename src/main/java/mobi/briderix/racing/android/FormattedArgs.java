/*
 * Passes a key and its format arguments unchanged to ArgumentedBase.
 */
package mobi.briderix.racing.android;

public class FormattedArgs extends ArgumentedBase{
    public FormattedArgs(Object key, Object... formatArgs) {
        super(key,formatArgs);
    }
}
