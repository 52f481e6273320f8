/*
 * Holds one contract task definition read from a Base$BaseContractTaskProto: an id, a type, a set
 * of task pool ids, the task params and three numbers. read calls reset, then copies the fields
 * and wraps each param message in a BaseContractTaskParam. level is taken from the message's stage
 * count, count from its level promotion and goal from its exp promotion.
 */
package mobi.sr.logic.contract.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseContractTaskProto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Task definition of a contract, filled from a Base$BaseContractTaskProto. Level is 1 until a read sets it.
 */
public class BaseContractTask implements IBaseLoader {

    private int id;
    private String type;
    /**
     * A Set, so duplicate pool ids in the message collapse to one.
     */
    private Set<Integer> ids;
    private List<BaseContractTaskParam> params;
    private int level;
    private int count;
    private int goal;
    public BaseContractTask() {
        ids = new HashSet<>();
        params = new ArrayList<>();
        level = 1;
    }

    /**
     * Only type and the collections are cleared; id, level, count and goal keep their old values
     * until read overwrites them.
     */
    public void reset() {
        this.type = "";
        this.ids.clear();
        this.params.clear();
    }

    public void read(Base$BaseContractTaskProto protoModel) {
        reset();
        this.id = protoModel.getId();
        protoModel.getPeriod();
        this.type = protoModel.getType();
        for (int i = 0; i < protoModel.getTaskPoolCount(); i++) {
            ids.add(protoModel.getTaskPool(i));
        }

        for (int i = 0; i < protoModel.getParamsCount(); i++) {
            // Params keep message order. getParams returns this same list, so a caller that
            // changes it changes this task.
            params.add(new BaseContractTaskParam(protoModel.getParams(i)));
        }
        // Replaces the constructor's default of 1 with the message's stage count.
        this.level = protoModel.getStageCount();
        protoModel.getIconName();
        this.count = protoModel.getLevelPromotion();
        this.goal = protoModel.getExpPromotion();
    }

    @Override
    public void fromProto(Object protoModel) {
        read((Base$BaseContractTaskProto) protoModel);
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getGoal() {
        return goal;
    }

    public int getCount() {
        return count;
    }

    public List<BaseContractTaskParam> getParams() {
        return params;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public Base$BaseContractTaskProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseContractTaskProto.parseFrom(data);
    }
}
