/*
 * Builds a boss avatar out of common-atlas regions: a crown, an evil frame, a tinted avatar mask,
 * and a quick-item background and filter that both start hidden. The filter draws with the radial
 * cut normal shader. Its effect callback sends the stored UV corners and the start and end angles
 * as uniforms, so when setAngle changes endAngle, later draws receive the new value. layout gives
 * the square layers a side equal to the group's width and puts the crown in the upper part.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class BossAvatarWidget extends BaseGroup {

    public ImageWidget evilFrame;
    public final ColorPreview avatarMask;
    public ImageWidget crown;
    public ImageWidget quickItemBackground;
    public ImageWidget quickItemFilter;
    public final Vector2 uvMin = new Vector2();
    public final Vector2 uvMax = new Vector2();
    /**
     * The defaults are pi/2 and pi/2 + 2pi radians, one full turn apart.
     */
    public float startAngle = 1.5707964F; // угол, с которого начинается
    public float endAngle = 7.8539815F; // угол, на котором заканчивается

    public BossAvatarWidget(SkinAccess skin) {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        avatarMask = ColorPreview.create(skin);
        avatarMask.setTexture(atlas.findRegion("boss_avatar_mask"));

        evilFrame = new ImageWidget(atlas.findRegion("boss_button_evil_frame"));
        crown = new ImageWidget(atlas.findRegion("boss_button_crown"));

        quickItemBackground = new ImageWidget(atlas.findRegion("boss_hp_quick_item_bg"));
        quickItemBackground.setVisible(false);

        TextureRegion quickItemRegion = atlas.findRegion("boss_hp_quick_item_filter");
        quickItemFilter = new ImageWidget(quickItemRegion);
        quickItemFilter.setVisible(false);
        // The filter region's UV corners are read once here. The effect callback sends them as
        // u_vecUV and u_vecUV2 and does not refresh them.
        uvMin.set(quickItemRegion.getU(), quickItemRegion.getV());
        uvMax.set(quickItemRegion.getU2(), quickItemRegion.getV2());

        quickItemFilter.setShader(GameApp.getInstance().getRadialCutNormalShader());
        // The lambda reads the fields each time it runs, so new startAngle or endAngle values take
        // effect without registering the effect again.
        quickItemFilter.setEffect((shader, colorScale, positionX, positionY, scaleX, scaleY, angle) -> {
            shader.setUniformf("u_vecUV", uvMin);
            shader.setUniformf("u_vecUV2", uvMax);
            shader.setUniformf("u_start_angle", startAngle);
            shader.setUniformf("u_end_angle", endAngle);
        });

        // The order of addition sets the child order: the crown comes first and the quick-item
        // filter last.
        addActor(crown);
        addActor(evilFrame);
        addActor(avatarMask);
        addActor(quickItemBackground);
        addActor(quickItemFilter);
    }

    public void setProgress(int percent) {
        avatarMask.setPaintById(percent);
    }

    /**
     * Maps current out of total onto a full turn after startAngle. For example, current 1 and
     * total 4 give pi/2 + 2pi/4 = pi. A total of zero makes the double division give infinity, or
     * NaN when current is also zero.
     */
    public void setAngle(int current, int total) {
        endAngle = (float) (startAngle + current * 6.283185307179586 / total) ;
    }

    public void setCrownVisible(boolean visible) {
        crown.setVisible(visible);
    }

    public void setQuickItemVisible(boolean visible) {
        quickItemBackground.setVisible(visible);
        quickItemFilter.setVisible(visible);
    }

    @Override
    public void layout() {
        super.layout();
        final float width = getWidth();
        final float height = getHeight();

        // The crown spans 83% of the width and 32% of the height and sits 68% up, so its top meets
        // the group's top edge (0.68 + 0.32 = 1).
        crown.setSize(width * 0.83f, height * 0.32f);

        // These layers are square with side equal to the width, whatever the height is.
        avatarMask.setSize(width, width);
        evilFrame.setSize(width, width);
        quickItemBackground.setSize(width, width);
        quickItemFilter.setSize(width, width);

        crown.setPosition(width * 0.08f, height * 0.68f);
    }
}
