/*
 * Builds a three-row card for one slot position. The first row is a header with a frame and a
 * caption. The second is a square body with a background, photo and badge, plus a footer showing a
 * formatted duration. The third is a colored title label. Every image and text comes from
 * ConvertResources keyed by position, and the title also depends on the active user's premium slot
 * state. The parent cells fix the sizes: the header is 210 by 50, the body is 210 square, and the
 * title is 230 wide.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

public class CarInfoPanel extends Table {

    public final HeaderSection header;
    public final BodySection body;
    public final AdaptiveLabel label;

    public CarInfoPanel(int position, long durationMillis, ConvertResources resources) {
        super();

        this.header = new HeaderSection(position, resources);
        this.body = new BodySection(position, durationMillis, resources);
        this.label = AdaptiveLabel.createColored(getCarTitle(position, resources), GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color6C90C5, 24.0f);

        add(header).width(210.0f).height(50.0f).row();
        add(body).size(210.0f).spaceTop(4.0f).row();
        add(new ScaleContainer(label)).spaceTop(12.0f).width(230.0f);
    }

    public final String getCarTitle(int position, ConvertResources resources) {
        // The active user's premium state at this position is mapped to a title by resources.
        PremiumStateStore.SlotState classId = GameApp.getInstance().getActiveUser().getPremiums().getState(position);
        return resources.getClassTitle(classId);
    }

    public static class HeaderSection extends Table {

        public final ImageWidget image;
        public final AdaptiveLabel caption;

        public HeaderSection(int position, ConvertResources resources) {
            super();

            this.image = new ImageWidget(resources.getFrame(position));
            // Added as a free actor filling the header, so it sits behind the caption cell.
            this.image.setFillParent(true);

            this.caption = AdaptiveLabel.createColored(resources.getCaption(position), GameApp.getInstance().getUbuntuBoldFont(),
                    Colors.color263766, 32.0f);

            addActor(image);
            // The caption has 8 units of padding above and below and 20 on each side.
            add(new ScaleContainer(caption)).pad(8.0f, 20.0f, 8.0f, 20.0f);

            // pack gives the header its preferred size now, although the parent cell later sets it
            // to 210 by 50.
            pack();
        }

    }

    public static class BodySection extends Table {

        public final ImageWidget background;
        public final ImageWidget photo;
        public final ImageWidget badge;
        public final FooterSection footer;

        public BodySection(int position, long durationMillis, ConvertResources resources) {
            super();

            this.background = new ImageWidget(resources.getBodyBackground());
            this.background.setFillParent(true);

            this.photo = new ImageWidget(resources.getFrame(position));
            this.badge = new ImageWidget(resources.getBadge(position));
            this.footer = new FooterSection(durationMillis, resources);

            addActor(background);
            addActor(photo);
            // A top padding of -15 lifts the badge above its cell; expand gives this row the spare
            // height.
            add(badge).padTop(-15.0f).expand().row();
            // A top padding of -48 cancels the 48 height, so the footer takes no net vertical
            // space and overlays the bottom of the body, with 3-unit margins on the left, right
            // and bottom.
            add(footer).growX().pad(-48.0f, 3.0f, 3.0f, 3.0f).height(48.0f);
        }

        /**
         * The photo is a free actor, so it is sized by hand to the body minus 3 on each side; a
         * 210 square body gives a 204 square photo at (3, 3).
         */
        @Override
        public void layout() {
            super.layout();
            final float width = getWidth();
            final float height = getHeight();
            photo.setSize(width - 6.0f, height - 6.0f);
            photo.setPosition(3.0f, 3.0f);
        }

    }

    public static class FooterSection extends Table {

        public final ImageWidget icon;
        public final AdaptiveLabel price;

        public FooterSection(long durationMillis, ConvertResources resources) {
            super();

            this.icon = new ImageWidget(resources.getFooterBackground());
            this.icon.setFillParent(true);

            GameApp game = GameApp.getInstance();
            // The duration is formatted by BonusFormatter with the extra argument 1.
            this.price = AdaptiveLabel.createColored(BonusFormatter.formatDurationText(game,
                            durationMillis, 1), game.getUbuntuMediumFont(),
                    Colors.colorD7EFFC, 26.0f);

            addActor(icon);
            add(price);
            pack();
        }

    }

}
