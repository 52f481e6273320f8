/*
 * Shows a flag picture over a nine-patch frame as an item widget. The flag comes either from a
 * Flag set directly or from an ItemProtoAdapter, whose stats give the flag and whose count is
 * shown. Every change of flag updates the tooltip view (flagView) and the picture through
 * resetPending. layout scales the fixed design sizes to the widget's width.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SetFlagWidget extends BaseItemWidget implements ActorTouchProvider {

    public ItemProtoAdapter flagSource;
    /**
     * Created once per widget and reused by every tooltip that toTouchHandler builds.
     */
    public StickerTitleDialog flagView = new StickerTitleDialog();
    public Image flagImage;
    public Image flagBackground;
    public Flag flag;

    public static SetFlagWidget createWithFlag(Flag flag) {
        SetFlagWidget result = new SetFlagWidget();
        result.setFlag(flag);
        return result;
    }

    public static SetFlagWidget createWithFlagSource(ItemProtoAdapter source) {
        SetFlagWidget result = new SetFlagWidget();
        result.setFlagSource(source);
        return result;
    }

    @Override
    public Tooltip toTouchHandler(final Actor actor) {
        // A new tooltip is built on each call and shows flagView under SET_STICKER at the shared
        // badgeScale.
        Tooltip tooltip = Tooltip.create(this, flagView, "", ItemCategory.SET_STICKER);
        tooltip.applyScale(badgeScale);

        return tooltip;
    }

    @Override
    public void resetPending() {
        super.resetPending();

        // Relies on flagImage, which createContent creates.
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        // With no flag it falls back to region index 1, the same picture createContent starts
        // with.
        int flagId = flag != null ? flag.getId() : 1;
        flagImage.setDrawable(new TextureRegionDrawable(commonAtlas.findRegion("set_flag", flagId)));
    }

    @Override
    public Actor createContent() {
        BaseGroup result = new BaseGroup();
        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        TextureAtlas upgradeAtlas = GameApp.getInstance().getUpgradeIconsAtlas();

        result.addActor(flagBackground = new Image(new NinePatchDrawable(upgradeAtlas.createPatch("set_flag_bg"))));
        result.addActor(flagImage = new Image(commonAtlas.findRegion("set_flag", 1)));

        result.setFillParent(true);

        return result;
    }

    /**
     * A flag set through setFlag has no source, so the count is 0.
     */
    @Override
    public int readCount() {
        return this.flagSource == null ? 0 : this.flagSource.getCount();
    }

    public void setFlag(Flag flag) {
        // The source is cleared first so that readCount stops reporting the old source's count.
        this.flagSource = null;
        this.flag = flag;
        this.flagView.setRegion(flag);
        this.resetPending();
    }

    public void setFlagSource(ItemProtoAdapter source) {
        this.flagSource = source;
        // A null source also clears the flag, so the picture falls back to index 1.
        this.flag = source == null ? null : source.getStats();
        this.flagView.setRegion(flag);
        this.resetPending();
    }

    @Override
    public void layout() {
        super.layout();

        // Design sizes are given for the preferred width and scaled by the actual width, so a
        // widget twice its preferred width draws everything twice as large.
        float scale = getWidth() / getPrefWidth();

        flagBackground.setWidth(scale * 210);
        flagBackground.setHeight(scale * 159);

        flagImage.setWidth(scale * 182);
        flagImage.setHeight(scale * 126);

        // The picture is centred. At scale 1 the 210 by 159 frame starts 14 left of and 17 below
        // the 182 by 126 picture, which leaves margins of 14 on both sides, 17 below and 16 above.
        flagImage.setPosition((getWidth() - flagImage.getWidth()) / 2f, (getHeight() - flagImage.getHeight()) / 2f);
        flagBackground.setPosition(flagImage.getX() - 14f * scale, flagImage.getY() - 17f * scale);
    }
}
