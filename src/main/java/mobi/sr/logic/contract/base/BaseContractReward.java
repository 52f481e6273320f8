package mobi.sr.logic.contract.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Contract$ContractRewardItemProto;
import mobi.sr.common.proto.compiled.Contract$ContractRewardProto;
import shared.game.data.types.ColorType;

import java.util.ArrayList;
import java.util.List;

/**
 * One reward of a contract: an id and its items, filled from a Contract$ContractRewardProto during
 * construction.
 */
public class BaseContractReward implements IBaseLoader {

    private int id;
    private List<BaseContractRewardItem> items;

    public BaseContractReward(Contract$ContractRewardProto protoModel) {
        super();
        this.id = -1;
        ColorType color = ColorType.WHITE;
        this.items = new ArrayList<>();
        // The list must exist before read, because read clears it and then appends to it.
        this.read(protoModel);
    }

    public void addItem(BaseContractRewardItem item) {
        items.add(item);
    }

    public int getId() {
        return id;
    }

    public void clear() {
        this.id = -1;
        this.items.clear();
    }

    public void read(Contract$ContractRewardProto protoModel) {
        // Clearing first makes a reread replace the items instead of appending to them. A proto
        // with no items leaves the reward empty.
        this.clear();

        this.id = protoModel.getId();
        for (Contract$ContractRewardItemProto item : protoModel.getItemsList()) {
            addItem(new BaseContractRewardItem(item));
        }
    }

    @Override
    public void fromProto(Object protoModel) {
        read((Contract$ContractRewardProto) protoModel);
    }

    @Override
    public Contract$ContractRewardProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Contract$ContractRewardProto.parseFrom(data);
    }
}
