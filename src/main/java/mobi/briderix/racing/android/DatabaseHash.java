package mobi.briderix.racing.android;

/**
 * Hash of one database, by its type. HashDataStore keeps one per type and writes them to the
 * proto as paired type and hash lists.
 */
public class DatabaseHash {
    private final DatabaseType type;
    private final long hash;

    public DatabaseHash(DatabaseType type, long hash) {
        this.type = type;
        this.hash = hash;
    }

    public DatabaseType getType() {
        return type;
    }

    public long getHash() {
        return hash;
    }
}
