/*
 * Static definition of a tools item that adds an efficiency value to the BaseItem fields.
 * fromProto loads the nested base message first and then efficiency, which stays 0 until loaded.
 */
package mobi.sr.logic.items.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.Localizer;
import mobi.sr.common.proto.compiled.Base$BaseToolsProto;

import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.money.Money;

@Deprecated
public class BaseTools extends BaseItem implements IBaseLoader<Base$BaseToolsProto> {

    private float efficiency = 0.0f;

    public BaseTools(int id) {
        super(id, ItemType.TOOLS);
    }

    public float getEfficiency() {
        return efficiency;
    }

    public void fromProto(final Base$BaseToolsProto proto) {
        super.loadProto(proto.getBase());
        this.efficiency = proto.getEfficiency();
    }

    /**
     * Returns the price loaded by loadProto.
     */
    @Override
    public Money getPrice() {
        return this.getItemPrice();
    }

    @Override
    public Base$BaseToolsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseToolsProto.parseFrom(data);
    }

    @Override
    protected String computeName(Localizer res) {
        // Every tools item has the same name key, whatever its id or efficiency.
        return "TOOLS";
    }

}
