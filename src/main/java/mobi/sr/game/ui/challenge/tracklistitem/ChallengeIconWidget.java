/*
 * Shows the challenge icon with a number drawn over it and a title label beneath, stacked and
 * centered. IconImage sizes itself to the icon texture and places the number label inside its
 * padding. setPosition on the outer widget passes the value down to that label.
 */
package mobi.sr.game.ui.challenge.tracklistitem;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class ChallengeIconWidget extends Table {
    private IconImage iconImage;
    private AdaptiveLabel labelChallenge;

    public ChallengeIconWidget() {
        iconImage = new IconImage();
        labelChallenge = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_CHALLENGE_TITLE"), SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("f9df94"), 32.0f);

        Table iconTable = new Table();
        iconTable.add(iconImage).row();
        iconTable.add(labelChallenge).row();

        add(iconTable).expand().center();

    }

    public void setPosition(int position) {
        iconImage.setPosition(position);
    }

    private static class IconImage extends Table {

        private Image iconImage;
        private AdaptiveLabel positionLabel;

        public IconImage() {
            TextureAtlas challengeAtlas = SRGame.getInstance().getAtlasByName("Challenge");
            this.iconImage = new Image(challengeAtlas.findRegion("challenge_track_available"));
            positionLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getFontSairaExtraCondencedRegular(), Color.valueOf("f9df94"), 80.0f);

            pad(21.0f, 137.0f, 21.0f, 140.0f);
            // The icon is added as a loose actor, not a cell, so it keeps its own size at the
            // origin while the padded cell centers the label over it.
            addActor(iconImage);
            add(positionLabel).expand().center();
        }

        public void setPosition(int position) {
            // Converts the integer to decimal text, so 3 becomes "3".
            positionLabel.setText(position + "");
        }

        /**
         * Width and height mirror the icon image, and the preferred sizes return them, so this
         * table is always exactly as large as the texture.
         */
        @Override
        public float getWidth() {
            return iconImage.getWidth();
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getHeight() {
            return iconImage.getHeight();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }
    }
}
