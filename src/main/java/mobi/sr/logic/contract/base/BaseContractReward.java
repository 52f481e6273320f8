package mobi.sr.logic.contract.base;

import c.e.d.u;

import shared.common.lib.proto.ProtoSupport;
import shared.common.lib.proto.ProtoSerializable;
import shared.game.data.net.proto.ContractProtos.ContractRewardItemProto;
import shared.game.data.net.proto.ContractProtos.ContractRewardProto;
import shared.game.data.types.ColorType;

import java.util.ArrayList;
import java.util.List;

/**
 * One reward of a contract: an id and its items, filled from a ContractRewardProto during
 * construction.
 */
public class BaseContractReward implements ProtoSerializable {

    private int id;
    private List<BaseContractRewardItem> items;

    public BaseContractReward(ContractRewardProto protoModel) {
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

    public void read(ContractRewardProto protoModel) {
        // Clearing first makes a reread replace the items instead of appending to them. A proto
        // with no items leaves the reward empty.
        this.clear();

        this.id = protoModel.getId();
        for (ContractRewardItemProto item : protoModel.getItemsList()) {
            addItem(new BaseContractRewardItem(item));
        }
    }

    @Override
    public void read(Object protoModel) {
        read((ContractRewardProto) protoModel);
    }

    @Override
    public ContractRewardProto parse(byte[] data) throws u {
        return ContractRewardProto.parseFrom(data);
    }

    @Override
    public Object load(byte[] data) {
        return ProtoSupport.load(this, data);
    }

    @Override
    public Object load(Object obj) {
        return ProtoSupport.load(this, obj);
    }
}
