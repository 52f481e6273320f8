package mobi.sr.logic.contract.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Contract$ContractTaskProto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Task definition of a contract, filled from a Contract$ContractTaskProto. Level is 1 until a read sets it.
 */
public class BaseContractTask implements IBaseLoader {

    private int id;
    private String type;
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
     * Only type, ids and params are cleared here. Id, level, count and goal keep their values
     * until read overwrites them.
     */
    public void reset() {
        this.type = "";
        this.ids.clear();
        this.params.clear();
    }

    public void read(Contract$ContractTaskProto protoModel) {
        reset();
        this.id = protoModel.getId();
        protoModel.getTitle();
        this.type = protoModel.getType();
        // ids is a set, so repeated ids in the proto collapse into one entry.
        for (int i = 0; i < protoModel.getIdsCount(); i++) {
            ids.add(protoModel.getIds(i));
        }

        for (int i = 0; i < protoModel.getParamsCount(); i++) {
            params.add(new BaseContractTaskParam(protoModel.getParams(i)));
        }
        this.level = protoModel.getLevel();
        protoModel.getDescription();
        this.count = protoModel.getCount();
        this.goal = protoModel.getGoal();
    }

    @Override
    public void fromProto(Object protoModel) {
        read((Contract$ContractTaskProto) protoModel);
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

    /**
     * Returns the held list itself, in proto order, so a caller's changes alter this task.
     */
    public List<BaseContractTaskParam> getParams() {
        return params;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public Contract$ContractTaskProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Contract$ContractTaskProto.parseFrom(data);
    }
}
