/*
 * Keeps one hash per database type, converting to and from a protobuf message that stores types
 * and hashes as two parallel lists.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.common.proto.compiled.Database$HashDataProto;

public final class HashDataStore implements ProtoParam<Database$HashDataProto> {

    public final Map<DatabaseType, DatabaseHash> hashes;

    public HashDataStore() {
        hashes = new HashMap<>();
    }

    @Override
    public Database$HashDataProto parseProto(byte[] bb) throws InvalidProtocolBufferException {
        return Database$HashDataProto.parseFrom(bb);
    }

    @Override
    public void reset() {
        hashes.clear();
    }

    /**
     * Replaces the whole map; the i-th type pairs with the i-th hash, so the hash list must be at
     * least as long as the type list. A repeated type keeps its last hash.
     */
    @Override
    public void loadProto(Database$HashDataProto proto) {
        reset();

        List<DatabaseType> typeList = proto.getTypeList();
        List<Long> hashsList = proto.getHashList();
        for (int i = 0; i < typeList.size(); i++) {
            DatabaseHash hash = new DatabaseHash(typeList.get(i), hashsList.get(i));
            hashes.put(hash.getType(), hash);
        }
    }

    /**
     * Writes the pairs in HashMap iteration order, which is unspecified but keeps each type next
     * to its own hash.
     */
    @Override
    public Database$HashDataProto toProto() {
        Database$HashDataProto.Builder builder = Database$HashDataProto.newBuilder();
        for (DatabaseHash hashData : hashes.values()) {
            builder.addType(hashData.getType());
            builder.addHash(hashData.getHash());
        }

        return builder.build();
    }

    /**
     * Merges into the current map; a type already present takes the new hash.
     */
    public void addAll(Map<DatabaseType, DatabaseHash> newHashes) {
        hashes.putAll(newHashes);
    }
}
