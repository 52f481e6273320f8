/*
 * Abstract base for objects identified by a public name. The constructor rejects a null name, and
 * toString returns the name unchanged.
 */
package mobi.briderix.racing.android;

public abstract class NamedObject {

    public String name;

    /**
     * A named object.
     *
     * @param name the name
     */
    public NamedObject(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null.");
        }
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

}
