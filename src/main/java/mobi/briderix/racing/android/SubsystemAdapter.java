/*
 * A BaseComponent that only forwards its EventBus to the parent constructor.
 */
package mobi.briderix.racing.android;

public class SubsystemAdapter extends BaseComponent {

    public SubsystemAdapter(EventBus bus){
        super(bus);
    }
}
