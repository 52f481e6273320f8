/*
 * Holds one contract definition read from a Base$BaseContractProto. read first calls reset, then
 * copies the id, type, tag ids, optional start and end dates, entries, level bounds and stage. It
 * builds one BaseContractReward per reward message and stores it under that reward's id. fromProto
 * is the loader entry point: it casts its argument and forwards to read, while parse only turns
 * raw bytes into the message. Once filled, isActive checks the current time against the date
 * window and matchesLevel checks a level against the access bounds.
 */
package mobi.sr.logic.contract.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseContractProto;
import mobi.sr.common.proto.compiled.Base$BaseContractRewardProto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.joda.time.DateTimeUtils;

/**
 * Contract definition filled from a Contract$ContractProto. Until read, id, times, stage and level bounds
 * are -1 and type is empty.
 */
public class BaseContract implements IBaseLoader {

    private int id;
    private String type;
    private Set<Integer> tagIds;
    private long startTime;
    private long endTime;
    private List<Integer> entries;
    private int stage;
    /**
     * A TreeMap keeps the rewards ordered by reward id.
     */
    private Map<Integer, BaseContractReward> rewards;
    private int minLevel;
    private int maxLevel;

    public BaseContract() {
        super();
        this.id = -1;
        this.type = "";
        this.tagIds = new HashSet<>();
        this.startTime = -1;
        this.endTime = -1;
        this.entries = new ArrayList<>();
        this.stage = -1;
        this.minLevel = -1;
        this.maxLevel = -1;
        this.rewards = new TreeMap<>();
    }

    public void read(Base$BaseContractProto protoModel) {
        // Clearing first means a second read on the same object does not merge tags, entries or
        // rewards from the previous message.
        reset();

        this.id = protoModel.getId();
        this.type = protoModel.getType();
        for (Integer tagId : protoModel.getTagIdsList()) {
            tagIds.add(tagId);
        }
        // Without a start date the -1 from reset stays, which isActive treats as no lower limit;
        // the same holds for the end date below.
        if (protoModel.hasStartDate()) {
            startTime = protoModel.getStartDate();
        }
        if (protoModel.hasEndDate()) {
            endTime = protoModel.getEndDate();
        }
        for (Integer entry : protoModel.getEntriesList()) {
            entries.add(entry);
        }
        protoModel.getTitle();
        protoModel.getDescription();
        protoModel.getImage();
        protoModel.getCost();
        protoModel.getDuration();
        protoModel.getCooldown();
        minLevel = protoModel.getMinAccessLevel();
        maxLevel = protoModel.getMaxAccessLevel();
        this.stage = protoModel.getStage();
        // put replaces on a duplicate id, so only the last reward with a given id is kept.
        for (Base$BaseContractRewardProto proto : protoModel.getRewardsList()) {
            BaseContractReward contractReward = new BaseContractReward(proto);
            rewards.put(contractReward.getId(), contractReward);
        }
    }

    @Override
    public void fromProto(Object protoModel) {
        read((Base$BaseContractProto) protoModel);
    }

    // Non-positive bounds mean the level is not limited on that side
    public boolean matchesLevel(int level) {
        // With minLevel 5 and maxLevel 10, level 12 fails here, level 3 fails the next line and
        // level 7 passes; a bound of 0 or -1 skips its check.
        if (maxLevel > 0 && level > maxLevel) return false;
        return minLevel <= 0 || level >= minLevel;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    // Non-positive times mean the contract is not limited on that side
    public boolean isActive() {
        // Reads the Joda-Time clock, which can be fixed through DateTimeUtils. Both ends are
        // inclusive: a time equal to startTime or endTime counts as active.
        long time = DateTimeUtils.currentTimeMillis();
        if (startTime > 0 && time < startTime) return false;
        return endTime <= 0 || time <= endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getStage() {
        return stage;
    }

    /**
     * Restores the same values the constructor sets, but clears the existing collections instead
     * of allocating new ones.
     */
    public void reset() {
        this.id = -1;
        this.type = "";
        this.tagIds.clear();
        this.startTime = -1;
        this.endTime = -1;
        this.entries.clear();
        this.maxLevel = -1;
        this.minLevel = -1;
        this.stage = -1;
        this.rewards.clear();
    }

    @Override
    public Base$BaseContractProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Only decodes the bytes; the result still has to go through fromProto or read to fill
        // this object.
        return Base$BaseContractProto.parseFrom(data);
    }
}
