/*
 * Concrete ConfigBase with an empty constructor and no behavior of its own.
 */
package mobi.briderix.racing.android;

public class DefaultConfigBase extends ConfigBase {

    public DefaultConfigBase() {

    }

}
