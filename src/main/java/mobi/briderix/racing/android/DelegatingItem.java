/*
 * Wraps another ItemHolder and forwards most calls to it, so subclasses change only the behaviour
 * they override. The wrapper keeps one field of its own, flagged: release sets it and
 * isEnabledFlag reports it without asking the inner holder. withLevel, and getChild through it,
 * asks the inner holder for a new holder and passes that to the subclass's wrapChild, so derived
 * items stay wrapped.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;

public abstract class DelegatingItem<C extends BaseBlueprint> implements ItemHolder {

  public final ItemHolder inner;
  public boolean flagged;

  public DelegatingItem(ItemHolder inner) {
    this.inner = inner;
  }

  /**
   * Returns the wrapper for a holder that the inner holder produced; withLevel depends on it.
   */
  public abstract ItemHolder wrapChild(ItemHolder child);

  @Override
  public boolean isEnabledFlag() {
    return flagged;
  }

  @Override
  public void release() {
    flagged = true;
  }

  @Override
  public ItemHolder withLevel(int level) {
    ItemHolder newInner = inner.withLevel(level);
    return wrapChild(newInner);
  }

  @Override
  public void setCount(int amount) {
    inner.setCount(amount);
  }

  @Override
  public void addCount(int amount) {
    inner.addCount(amount);
  }

  /**
   * Splitting goes through withLevel, so the split part is wrapped as well.
   */
  @Override
  public ContainerNode getChild(int count) {
    return withLevel(count);
  }

  @Override
  public Object applyProto(Object bytes) {
    return ProtoCodec2.applyProto(this, bytes);
  }

  @Override
  public InventoryItems$InventoryItemProto toProto() {
    return inner.toProto();
  }

  @Override
  public Money getSlot(int slot) {
    return inner.getSlot(slot);
  }

  @Override
  public void loadProto(InventoryItems$InventoryItemProto proto) {
    inner.loadProto(proto);
  }

  @Override
  public InventoryItemType getSource() {
    return inner.getSource();
  }

  @Override
  public int getCount() {
    return inner.getCount();
  }

  @Override
  public long getId() {
    return inner.getId();
  }

  @Override
  public ThingKey getKey() {
    return inner.getKey();
  }

  @SuppressWarnings("unchecked")
  @Override
  public C getStats() {
    // This cast is unchecked: the inner holder's stats are assumed to be of type C, and a mismatch
    // shows up as a ClassCastException where the result is used as C.
    return (C) inner.getStats();
  }

  @Override
  public boolean isEnabled() {
    return inner.isEnabled();
  }

  @Override
  public Money getCost() {
    // Passes the wrapper itself to EntryUtils.getPrimary, not the inner holder, so the primary
    // cost is worked out against the wrapper.
    return EntryUtils.getPrimary(this);
  }

  @Override
  public Money getValue() {
    return inner.getValue();
  }

  @Override
  public int getIndex() {
    return inner.getIndex();
  }

  @Override
  public void setLevel(int level) {
    inner.setLevel(level);
  }

  @Override
  public ItemType getType() {
    return inner.getType();
  }

  @Override
  public Item2 getItem() {
    return getStats();
  }

  @Override
  public Object parseBytes(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return ProtoCodec2.parseBytes(this, data);
  }
}
