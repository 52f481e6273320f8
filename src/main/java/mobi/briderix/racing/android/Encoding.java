/*
 * Wraps a required name as a value whose equality, hash and text form depend only on that name.
 */
package mobi.briderix.racing.android;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode use name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;
        return name.equals(((Encoding)o).name);
    }

    @Override
    public int hashCode() {
        // Mixing in a fixed constant still gives equal names equal hashes.
        return name.hashCode() ^ 0xF4243;
    }

    @Override
    public String toString() {
        return "Encoding{" + "name=\"" + name + '\"' + '}';
    }
}
