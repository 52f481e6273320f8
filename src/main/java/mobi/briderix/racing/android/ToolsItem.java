/*
 * Deprecated TOOLS inventory blueprint that adds a float bonus to the base blueprint data and
 * converts to and from Base$BaseToolsProto, with the base part nested inside. Its key is always
 * "TOOLS", whatever the localizer, and its price is the base price.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseToolsProto;

@Deprecated
public class ToolsItem extends BaseBlueprint implements ProtoParam {
	
    /**
     * Starts at 0 until readProto loads a value.
     */
    public float bonus = 0f;
    
    public ToolsItem(int base) {
        super(base, InventoryItemType.TOOLS);
    }
    
    @Override
    public Base$BaseToolsProto toProto() {
        final Base$BaseToolsProto.Builder builder = Base$BaseToolsProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setBonus(this.bonus);
        return builder.build();
    }
    
    @Override
    public Object applyProto(final Object o) {
        return ProtoCodec2.applyProto(this, o);
    }
    
    @Override
    public void loadProto(final Object o) {
        // Fails with ClassCastException unless the argument is a Base$BaseToolsProto.
        this.readProto((Base$BaseToolsProto) o);
    }
    
    @Override
    public String computeKey(final Localizer localizer) {
        return "TOOLS";
    }
    
    @Override
    public Money getPrice() {
        return this.getBasePrice();
    }
    
    @Override
    public Object parseBytes(final byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
       return ProtoCodec2.parseBytes(this, bytes);
    }
    
    public void readProto(final Base$BaseToolsProto baseToolsProto) {
        // Base fields load first and the bonus second, mirroring toProto.
        super.loadFromProto(baseToolsProto.getBase());
        this.bonus = baseToolsProto.getBonus();
    }
    
    public float getBonus() {
        return this.bonus;
    }
    
    @Override
    public Base$BaseToolsProto parseProto(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return Base$BaseToolsProto.parseFrom(array);
    }
}
