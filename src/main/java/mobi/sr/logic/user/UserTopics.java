package mobi.sr.logic.user;

import c.e.d.u;

import core.common.base.proto.ProtoConverters;
import core.common.base.proto.ProtoConvertible;
import core.game.shared.protocol.messages.UserDataProtos;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * List of topic strings that can be built from or written to the Topics proto.
 */
@NoArgsConstructor
public class UserTopics implements ProtoConvertible {

    /** Список топиков */
    @Getter
    private List<String> topics = new ArrayList<>();

    /**
     * Установить топики
     *
     * @param collection
     */
    public void setTopics(List<String> collection) {
        // Contents are copied into the owned list, so later changes to the argument have no
        // effect. A null argument throws NullPointerException after the list has already been
        // cleared.
        this.topics.clear();
        this.topics.addAll(collection);
    }

    /**
     * Merge data from proto
     *
     * @param proto
     */
    public void mergeFrom(UserDataProtos.Topics proto) {
        setTopics(proto.getTopicsList());
    }

    @Override
    public Object fromObject(Object source) {
        return ProtoConverters.applyObject(this, source);
    }

    @Override
    public Object fromByteArray(byte[] bytes) {
        return ProtoConverters.applyBytes(this, bytes);
    }

    @Override
    public void readProto(Object source) {
        UserDataProtos.Topics proto = (UserDataProtos.Topics) source;
        mergeFrom(proto);
    }

    @Override
    public UserDataProtos.Topics parseProto(byte[] bytes) throws u {
        return UserDataProtos.Topics.parseFrom(bytes);
    }

    public UserDataProtos.Topics toProto() {
        UserDataProtos.Topics.Builder builder = UserDataProtos.Topics.newBuilder();

        builder.addAllTopics(this.topics);

        return builder.build();
    }

}
