package mobi.briderix.racing.android;

/**
 * Region sticker item: its id is the region number, so it is named "L_REGION_NAME_<id>".
 */
public class Flag extends BaseBlueprint {

    public Flag(int id) {
        super(id, InventoryItemType.SET_STICKER);
    }

    public int getRegionId() {
        return getId();
    }

    @Override
    public String computeKey(Localizer localizer) {
        // For example, id 3 gives "L_REGION_NAME_3".
        return "L_REGION_NAME_" + getRegionId();
    }

    @Override
    public String getLabel() {
        return "marketSetStickerFilter";
    }
}
