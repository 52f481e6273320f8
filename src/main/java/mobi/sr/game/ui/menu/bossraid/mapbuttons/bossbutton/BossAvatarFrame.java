/*
 * Stacks a masked boss avatar, a decorative frame and an HP ring image, each filling this
 * container and drawn in that order, so the ring lies on top. The ring uses a radial-cut shader
 * whose uniforms are read from this object's fields each time the shader parameters are applied,
 * so updateHp only changes a float and the new arc appears on the next draw.
 */
package mobi.sr.game.ui.menu.bossraid.mapbuttons.bossbutton;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

public class BossAvatarFrame extends Container {

    /**
     * UV corners of the HP region within the atlas, passed to the shader as u_vecUV and u_vecUV2.
     */
    private final Vector2 u_vecUV = new Vector2();
    private final Vector2 u_vecUV2 = new Vector2();

    /**
     * Arc start in radians, a quarter turn.
     */
    private float startAngle = MathUtils.PI / 2f;
    // Start angle plus a full circle
    private float endAngle = 7.8539815f;

    private Image bossFrame;
    private Avatar bossAvatar;
    private Image bossHpFrame;

    public BossAvatarFrame() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        bossAvatar = new Avatar();
        bossAvatar.setMask(atlas.findRegion("boss_avatar_mask"));
        bossFrame = new Image(atlas.findRegion("boss_button_evil_frame"));
        TextureAtlas.AtlasRegion hpFrame = atlas.findRegion("boss_button_hp_filer");
        u_vecUV.set(hpFrame.getU(), hpFrame.getV());
        u_vecUV2.set(hpFrame.getU2(), hpFrame.getV2());
        bossHpFrame = new Image(hpFrame);
        bossHpFrame = new Image(atlas.findRegion("boss_button_hp_filer"));

        bossAvatar.setFillParent(true);
        bossFrame.setFillParent(true);
        bossHpFrame.setFillParent(true);

        addActor(bossAvatar);
        addActor(bossFrame);
        addActor(bossHpFrame);

        bossHpFrame.setCustomShader(SRGame.getInstance().getShaderRadialCutNormal());
        final BossAvatarFrame frame = this;
        bossHpFrame.setShaderParams(program -> {
            program.setUniformf("u_vecUV", frame.u_vecUV);
            program.setUniformf("u_vecUV2", frame.u_vecUV2);
            program.setUniformf("u_start_angle", frame.startAngle);
            program.setUniformf("u_end_angle", frame.endAngle);
        });
    }

    public void setAvatar(String avatar) {
        bossAvatar.setAvatar(avatar);
    }

    public void updateHp(int hp, int maxHP) {
        // Maps the HP ratio onto a full turn past startAngle: hp 50 of maxHP 100 gives π/2 + π ≈
        // 4.712, and hp equal to maxHP gives the full circle again. A maxHP of zero yields an
        // infinite or NaN angle rather than an exception, because the division is done in double.
        this.endAngle = (float) (startAngle + hp * (Math.PI * 2) / maxHP);
    }

    public void showHP(boolean isVisible) {
        bossHpFrame.setVisible(isVisible);
    }
}
