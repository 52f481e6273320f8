/*
 * Static front over two shared registries. serializeAll turns each message from the converter
 * registry into bytes under the same DatabaseType key. parseMessage hands bytes for one table to
 * the parser registry.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

public class ProtoRegistry {

    private static final ProtoConverterRegistry protoRegistry = new ProtoConverterRegistry();
    private static final DatabaseParserRegistry parserRegistry = new DatabaseParserRegistry();

    public static Map<DatabaseType, byte[]> serializeAll() {
        Map<DatabaseType, com.google.protobuf.MessageLite> proto = protoRegistry.toProtoMap();
        // A fresh HashMap is built on each call, so callers may change it.
        Map<DatabaseType, byte[]> result = new HashMap<>();
        for(Map.Entry<DatabaseType, com.google.protobuf.MessageLite> entry : proto.entrySet()) {
            result.put(entry.getKey(), entry.getValue().toByteArray());
        }
        return result;
    }

    public static <T extends GeneratedMessageLite> T parseMessage(DatabaseType table, byte[] bytes) throws InvalidProtocolBufferException {
        return parserRegistry.parseDatabase(table, bytes);
    }

}
