/*
 * Describes how a slot looks: a nine-patch background, four margins and an UpgradeStyle. create
 * fills in the defaults: zero margins, UpgradeStyle.createDefault() and the upgrade_slot_bg patch
 * from the Common.pack atlas.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class UpgradeSlot {
    public Drawable background;

    public float marginLeft;

    public float marginTop;

    public float marginRight;

    public float marginBottom;

    public UpgradeStyle style;

    public static UpgradeSlot create() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        UpgradeSlot slot = new UpgradeSlot();
        slot.marginLeft = 0;
        slot.marginTop = 0;
        slot.marginRight = 0;
        slot.marginBottom = 0;
        slot.style = UpgradeStyle.createDefault();

        // createPatch builds a new NinePatch on every call, so each slot gets its own patch.
        slot.background = new NinePatchDrawable(atlas.createPatch("upgrade_slot_bg"));
        return slot;
    }
}
