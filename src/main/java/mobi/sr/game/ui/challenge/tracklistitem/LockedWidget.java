/*
 * Shows a locked-track panel: a background image stretched behind a centered, wrapping message
 * whose text callers set through setText.
 */
package mobi.sr.game.ui.challenge.tracklistitem;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class LockedWidget extends Table {

    private AdaptiveLabel lockedLabelMessage;

    public LockedWidget() {
        TextureAtlas challengeAtlas = SRGame.getInstance().getAtlasByName("Challenge");

        Image lockedImage = new Image(challengeAtlas.findRegion("restricted_track"));
        lockedImage.setFillParent(true);
        addActor(lockedImage);

        // Large vertical padding and smaller horizontal padding confine the message to the middle
        // band of the background.
        pad(107.0f, 28.0f, 107.0f, 28.0f);
        lockedLabelMessage = AdaptiveLabel
                .newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32.0f);
        lockedLabelMessage.setAlignment(Align.center);
        // Wrapping uses the width of the growing cell below, so long messages break within the
        // padded area.
        lockedLabelMessage.setWrap(true);
        add(lockedLabelMessage).grow().center();

    }

    public void setText(String text) {
        lockedLabelMessage.setText(text);
    }
}
