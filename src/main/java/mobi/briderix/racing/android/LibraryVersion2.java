/*
 * Immutable pair of a library name and a version, both required to be non-null. Equality accepts
 * any PairKey with equal first and second values. hashCode combines the two string hashes using
 * the constant 1000003.
 */
package mobi.briderix.racing.android;

public final class LibraryVersion2 extends PairKey {
    public final String libraryName;
    public final String version;

    public LibraryVersion2(String libraryName, String version) {
        // The name is checked first, so a call with both values null reports the name.
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public String getFirst() {
        return this.libraryName;
    }

    @Override
    public String getSecond() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PairKey) {
            PairKey pair = (PairKey) obj;
            if (this.libraryName.equals(pair.getFirst()) && this.version.equals(pair.getSecond())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.libraryName;
        String str2 = this.version;
        return ((str.hashCode() ^ 1000003) * 1000003) ^ str2.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
