/*
 * Holds one contract reward: an id and a list of BaseContractRewardItem, with one item built per
 * item message. The constructor sets defaults and then calls read, which clears before copying, so
 * the object is filled as soon as it exists. fromProto or read can refill it later.
 */
package mobi.sr.logic.contract.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseContractRewardItemProto;
import mobi.sr.common.proto.compiled.Base$BaseContractRewardProto;
import mobi.briderix.racing.android.CarColor;

import java.util.ArrayList;
import java.util.List;

/**
 * One reward of a contract: an id and its items, filled from a Base$BaseContractRewardProto during
 * construction.
 */
public class BaseContractReward implements IBaseLoader {

    private int id;
    private List<BaseContractRewardItem> items;

    public BaseContractReward(Base$BaseContractRewardProto protoModel) {
        super();
        this.id = -1;
        CarColor color = CarColor.WHITE;
        this.items = new ArrayList<>();
        // Filling through read puts construction and reloading on the same path.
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

    public void read(Base$BaseContractRewardProto protoModel) {
        // Clearing first stops a repeated read from appending items to those of the previous
        // message.
        this.clear();

        this.id = protoModel.getId();
        for (Base$BaseContractRewardItemProto item : protoModel.getItemsList()) {
            addItem(new BaseContractRewardItem(item));
        }
    }

    @Override
    public void fromProto(Object protoModel) {
        read((Base$BaseContractRewardProto) protoModel);
    }

    @Override
    public Base$BaseContractRewardProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseContractRewardProto.parseFrom(data);
    }
}
