/*
 * Concrete ActorBuilder whose type parameter is itself; it adds only a no-argument constructor.
 */
package mobi.briderix.racing.android;

public class SelfTypedBuilder extends ActorBuilder<SelfTypedBuilder> {

    public SelfTypedBuilder() {
        super();
    }
}
