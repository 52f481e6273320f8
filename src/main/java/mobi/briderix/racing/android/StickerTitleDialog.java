/*
 * Tooltip whose title formats L_SET_STICKER_TITLE with a region name, starting empty, and whose
 * body starts with the sticker description.
 */
package mobi.briderix.racing.android;

public class StickerTitleDialog extends TooltipPanel {
    public StickerTitleDialog() {
        setTitleText(GameApp.getInstance().formatString("L_SET_STICKER_TITLE", ""));
        setBodyText(GameApp.getInstance().getString("L_SET_STICKER_DESC"));
    }

    public void setRegion(Flag r) {
        // No region clears the body and resets the title; a region only changes the title, looked
        // up by L_REGION_NAME_ plus its id.
        if (r == null) {
            setBodyText("");
            setTitleText(GameApp.getInstance().formatString("L_SET_STICKER_TITLE", ""));
        } else {
            String regionName = GameApp.getInstance().getOrDefault("L_REGION_NAME_" + r.getRegionId());
            setTitleText(GameApp.getInstance().formatString("L_SET_STICKER_TITLE", regionName));
        }
    }
}
