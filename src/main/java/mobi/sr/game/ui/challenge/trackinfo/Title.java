/*
 * Shows a title in upper case over a background image from the Challenge atlas, and reports that
 * image's size as its own size.
 */
package mobi.sr.game.ui.challenge.trackinfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class Title extends Table {

    private Image bg;
    private AdaptiveLabel label;

    public Title() {
        TextureAtlas atlasChallenge = SRGame.getInstance().getAtlasByName("Challenge");

        bg = new Image(atlasChallenge.findRegion("map_title_bg"));
        // Unlike CarNameWidget's background, this one is not set to fill its parent, so it keeps
        // the image's own size.
        addActor(bg);

        label = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fefefe"), 45.0f);
        add(label).expand().left().padLeft(20.0f);
    }

    public void setTitle(String title) {
        // The text is upper-cased before display; a null title throws here.
        label.setText(title.toUpperCase());
    }

    /**
     * Together these overrides make layout treat the title as exactly the background's size,
     * whatever size the container cell offers.
     */
    @Override
    public float getWidth() {
        return bg.getPrefWidth();
    }

    @Override
    public float getHeight() {
        return bg.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
