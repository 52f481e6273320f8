/*
 * Holds a list of topic strings, replaced whole from a User$UserTopicsProto and written back by
 * toProto.
 */
package mobi.sr.logic.user;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.User$UserTopicsProto;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class UserTopics implements IBaseLoader {

    /** Список топиков */
    @Getter
    private List<String> topics = new ArrayList<>();

    /**
     * Установить топики
     *
     * @param collection
     */
    public void setTopics(List<String> collection) {
        // Clearing first makes this a replacement, not a merge. The same list object is kept, so a
        // list obtained from getTopics sees the change. Passing that very list empties it.
        this.topics.clear();
        this.topics.addAll(collection);
    }

    /**
     * Merge data from proto
     *
     * @param proto
     */
    public void mergeFrom(User$UserTopicsProto proto) {
        setTopics(proto.getTopicsList());
    }

    @Override
    public void fromProto(Object source) {
        User$UserTopicsProto proto = (User$UserTopicsProto) source;
        mergeFrom(proto);
    }

    @Override
    public User$UserTopicsProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return User$UserTopicsProto.parseFrom(bytes);
    }

    public User$UserTopicsProto toProto() {
        User$UserTopicsProto.Builder builder = User$UserTopicsProto.newBuilder();

        // Topics are written in list order, duplicates included.
        builder.addAllTopics(this.topics);

        return builder.build();
    }

}
