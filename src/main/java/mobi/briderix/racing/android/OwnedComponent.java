/*
 * A base component with an optional MapCell owner. A null owner means the component has no owner.
 */
package mobi.briderix.racing.android;

public abstract class OwnedComponent {
    public MapCell owner;

    public boolean hasOwner() {
        return owner != null;
    }

    public void setOwner(MapCell owner) {
        this.owner = owner;
    }
}
