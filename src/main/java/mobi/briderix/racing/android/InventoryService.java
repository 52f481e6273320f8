package mobi.briderix.racing.android;

/**
 * Fixes the type parameter to NullBytesSerializer; all dependencies go to ItemRecordBuilder
 * unchanged (the frame side of NoOpItemRecordBuilder).
 */
public class InventoryService extends ItemRecordBuilder<NullBytesSerializer> {
    public InventoryService(ChronologyWrapper settings, RequestHandler4 store, ChainedTask rules, SlotFactory2 predicates) {
        super(settings, store, rules, predicates);
    }
}
