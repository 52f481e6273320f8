/*
 * Abstract node typed on Overpass and SelectionListener4; both constructors defer to the
 * superclass, and setData ignores whatever it receives.
 */
package mobi.briderix.racing.android;

public abstract class AbstractEventView extends AbstractUpdatableNode<Overpass, SelectionListener4> {


    public AbstractEventView(ManagedResource<Overpass, SelectionListener4> resource) {
        super(resource);
    }

    public AbstractEventView() {
        super();
    }

    @Override
    public void setData(Overpass eventHandler) {

    }
}
