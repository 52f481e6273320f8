/*
 * Pairs a 40 by 40 numbered badge with a wrapping text label, with 30 of space between them. The
 * label text is formatted once in the constructor from the given formatter and values. The badge
 * is pinned to the top so it stays beside the first line when the text wraps.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class RankBadgeLabel extends Table {
    public RankBadge badge;
    public AdaptiveLabel label;

    public RankBadgeLabel(int rank, TextFormatter text, Object ... values) {
        badge = new RankBadge(rank);
        label = AdaptiveLabel.createColored(text.formatWithObjects(values), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 29);
        label.setWrap(true);
        label.setAlignment(Align.left);
        defaults().space(30);
        add(badge).expandY().top();
        add(label).grow();
    }

    public static class RankBadge extends Table {
        public TextFormatter format;
        public AdaptiveLabel numberLabel;

        public RankBadge(int rank) {
            // The rounded background fills the fixed 40 by 40 size set by the overrides below, and
            // the number is centred on it.
            ImageWidget background = new ImageWidget(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3));
            background.setFillParent(true);
            addActor(background);

            format = new TextFormatter("{0}");
            numberLabel = AdaptiveLabel.createColored(format.formatWithInt(rank), GameApp.getInstance().getUbuntuBoldFont(), Colors.color151B31, 28);
            add(numberLabel).expand().center();
        }

        @Override
        public float getHeight() {
            return 40;
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getWidth() {
            return 40;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }
    }
}
