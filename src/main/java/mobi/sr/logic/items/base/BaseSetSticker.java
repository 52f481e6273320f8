/*
 * Static definition of a sticker set with no fields of its own; its name key is L_REGION_NAME_
 * plus its id.
 */
package mobi.sr.logic.items.base;

import mobi.briderix.racing.android.Localizer;

import mobi.sr.logic.items.ItemType;

public class BaseSetSticker extends BaseItem {

    public BaseSetSticker(int id) {
        super(id, ItemType.SET_STICKER);
    }

    @Override
    protected String computeName(Localizer res) {
        return "L_REGION_NAME_" + this.getLevel();
    }

    @Override
    public String getTitle() {
        return "marketSetStickerFilter";
    }

}
