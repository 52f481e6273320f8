/*
 * Stage record holding an id, a maximum HP and a key name, converted to and from
 * Top$BaseStageProto. loadProto overwrites all fields, parseProto only decodes bytes, and toProto
 * builds a new proto. Instances are ordered by maxHp alone, so sorting puts stages with lower HP
 * first.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Top$BaseStageProto;

/**
 * Класс-обертка над {@link Top$BaseStageProto}
 */
public class StageData implements ProtoParam<Top$BaseStageProto>, Comparable<StageData> {

    /**
     * Идентификатор уровня
     */
    public int    baseId;
    public int    maxHp;
    public String keyName;

    /**
     * Конструктор
     * @param baseId идентификатор уровня
     * @param maxHp максимальное здоровье
     * @param keyName ключевое имя
     */
    public StageData(int baseId, int maxHp, String keyName) {
        this.baseId = baseId;
        this.maxHp = maxHp;
        this.keyName = keyName;
    }

    /**
     * @return идентификатор уровня
     */
    public int getBaseId() {
        return baseId;
    }

    /**
     * @return максимальное здоровье
     */
    public int getMaxHp() {
        return maxHp;
    }

    /**
     * @return ключевое имя
     */
    public String getKeyName() {
        return keyName;
    }

    @Override
    public int compareTo(StageData other) {
        // Integer.compare is used instead of subtraction, which could overflow. Stages with equal
        // maxHp compare as 0 even when their ids differ, for example (1, 500) and (2, 500).
        return Integer.compare(maxHp, other.maxHp);
    }

    @Override
    public void loadProto(Top$BaseStageProto proto) {
        this.baseId = proto.getBaseId();
        this.maxHp = proto.getMaxHp();
        this.keyName = proto.getKeyName();
    }

    @Override
    public Top$BaseStageProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Top$BaseStageProto.parseFrom(bytes);
    }

    @Override
    public Top$BaseStageProto toProto() {
        // A fresh proto is built on each call, so changes made to the fields later do not show up
        // in protos built earlier.
        return Top$BaseStageProto.newBuilder()
                .setBaseId8(baseId)
                .setMaxHp2(maxHp)
                .setKeyName3(keyName)
                .build();
    }
}
