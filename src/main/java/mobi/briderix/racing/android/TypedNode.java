/*
 * Adds a PurchaseStatus to a ValueWithArgs node; the type stays null unless it is set by the
 * three-argument constructor or by setType.
 */
package mobi.briderix.racing.android;

public class TypedNode extends ValueWithArgs {
    public PurchaseStatus type;

    public TypedNode(Object key, Object... value) {
        super(key, value);
    }

    public PurchaseStatus getType() {
        return this.type;
    }

    public final void setType(PurchaseStatus type) {
        this.type = type;
    }

    public TypedNode(Object key, PurchaseStatus type, Object... value) {
        super(key, value);
        setType(type);
    }
}
