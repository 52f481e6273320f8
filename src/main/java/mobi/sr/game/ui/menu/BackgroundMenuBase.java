/*
 * Menu base that puts a stretched full-screen background image and a header shadow strip beneath
 * the menu's other actors. Both images are built once in the constructor. Layout pins the shadow
 * to the top edge, show and hide queue fade actions on both images, and setBackground swaps the
 * background's atlas region or clears it.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;

public class BackgroundMenuBase extends MenuBase {

    public static enum BackgroundMenuColor {
        GRAY("menu_bg_gray");

        public final String region;

        BackgroundMenuColor(String region) {
            this.region = region;
        }
    }

    private Image background;
    private Image shadow;

    public BackgroundMenuBase(GameStage stage, boolean bBlackness) {
        super(stage, bBlackness);

        init();
    }

    private void init() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        background = new Image();
        background.setFillParent(true);
        background.setScaling(Scaling.stretch);
        // Index 0 draws the background behind every child the parent constructor may already have
        // added.
        addActorAt(0, background);

        shadow = new Image();
        shadow.setScaling(Scaling.stretch);
        shadow.setPatch(atlas.createPatch("header_shadow"));
        // Inserted right after the background, so the shadow draws over it but under all children
        // added later.
        addActorAfter(background, shadow);
    }

    @Override
    public void layout() {
        super.layout();
        float width = this.getWidth();
        float height = this.getHeight();

        // Full width at its natural height, flush with the top because y grows upward: a menu
        // height of 720 with a 40-pixel patch puts the shadow at y 680.
        shadow.setSize(width, shadow.getPrefHeight());
        shadow.setPosition(0, height - shadow.getHeight());
    }

    @Override
    public void show(CompleteHandler complete) {
        super.show(complete);

        // Both images are reset to the transparent color just before the actions are queued, so
        // each show animates from the same starting value.
        background.setColor(UIUtils.COLOR_TRANSPARENT_100);
        shadow.setColor(UIUtils.COLOR_TRANSPARENT_100);

        background.addAction(transparent000Action());
        shadow.addAction(transparent000Action());
    }

    @Override
    public void hide(CompleteHandler complete) {
        super.hide(complete);

        background.addAction(transparent100Action());
        shadow.addAction(transparent100Action());
    }

    public Image getBackground() {
        return background;
    }

    public void setBackground(BackgroundMenuColor color) {
        if (color != null) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            // A null atlas gives the image a null region; a null color clears the image through
            // setEmpty instead.
            background.setRegion(atlas != null ? atlas.findRegion(color.region) : null);
        } else {
            background.setEmpty();
        }
    }

}
