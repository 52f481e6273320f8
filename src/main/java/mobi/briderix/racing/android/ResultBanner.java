/*
 * Blue rounded banner that shows a gear title, an rpm value and left and right tips with paired
 * arrows. The arrows and tips form a table row kept apart by an expanding middle cell. The
 * background, car image, badge, title and value are added as free actors, and layout positions
 * them by hand after the table has laid out its cells.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ResultBanner extends Table {

    public final AdaptiveLabel titleLabel;
    public final AdaptiveLabel valueLabel;
    public final AdaptiveLabel leftLabel;
    public final ImageWidget carImage;
    public final AdaptiveLabel rightLabel;
    public final ImageWidget leftTop;
    public final ImageWidget leftBottom;
    public final ImageWidget rightTop;
    public final ImageWidget rightBottom;
    public final ImageWidget badge;

    public ResultBanner(float rpm, DynoTransmissionStrings transmissionData) {
        GameApp app = GameApp.getInstance();

        // The rounded background fills the whole banner behind every other actor.
        Drawable backgroundDrawable = RoundedColorDrawable.createUniform(Color.valueOf("355392"), 7f);
        ImageWidget backgroundWidget = new ImageWidget(backgroundDrawable);
        backgroundWidget.setFillParent(true);
        addActor(backgroundWidget);

        carImage = new ImageWidget(transmissionData.getGradientIcon());
        addActor(carImage);

        badge = new ImageWidget(transmissionData.getGearHintBackground());
        // As a free actor the badge gets no size from the table, so it takes its drawable's
        // minimum size.
        badge.setSize(badge.getDrawable().getMinWidth(), badge.getDrawable().getMinHeight());
        addActor(badge);

        leftTop = new ImageWidget(transmissionData.getArrowLeftIcon());
        leftBottom = new ImageWidget(transmissionData.getArrowLeftIcon());
        rightTop = new ImageWidget(transmissionData.getArrowRightIcon());
        rightBottom = new ImageWidget(transmissionData.getArrowRightIcon());

        Color firstArrowColor = Color.valueOf("6C90C5");
        // The eight-digit hex carries an alpha byte of 0x66, about 40% opacity, while the
        // six-digit color is fully opaque. Each side pairs one opaque arrow with one translucent
        // arrow, in mirrored order.
        Color secondArrowColor = Color.valueOf("6C90C566");
        leftTop.setColor(firstArrowColor);
        leftBottom.setColor(secondArrowColor);
        rightTop.setColor(secondArrowColor);
        rightBottom.setColor(firstArrowColor);

        titleLabel = AdaptiveLabel.createColored(
                transmissionData.getMainGearLabel(),
                app.getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                24f);

        // The float is formatted with String.valueOf, so 5000f shows as "5000.0".
        valueLabel = AdaptiveLabel.createColored(
                String.valueOf(rpm),
                app.getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                36f);

        leftLabel = AdaptiveLabel.createColored(
                transmissionData.getSpeedTipLabel(),
                app.getUbuntuMediumFont(),
                Colors.color6C90C5Alt,
                26f);

        rightLabel = AdaptiveLabel.createColored(
                transmissionData.getAccelerationTipLabel(),
                app.getUbuntuMediumFont(),
                Colors.color6C90C5Alt,
                26f);

        // Title and value stay out of the table cells; layout centers them over the car image.
        addActor(titleLabel);
        addActor(valueLabel);

        // The empty expand cell takes all spare width, pushing the left group to the left edge and
        // the right group to the right edge.
        padLeft(25).padRight(25);
        add(leftTop).expandY().center();
        add(leftBottom).expandY().center();
        add(leftLabel).spaceLeft(20);
        add().expand();
        add(rightLabel).spaceRight(20);
        add(rightTop).expandY().center();
        add(rightBottom).expandY().center();
    }

    @Override
    public void layout() {
        // The parent layout runs first so the table's own size is settled before the free actors
        // are placed from it.
        super.layout();

        float w = getWidth();
        float h = getHeight();
        // The car image spans 60% of the width at full height and is centered: a width of 500
        // gives 300 wide at x = 100.
        carImage.setSize(w * 0.6f, h);
        carImage.setPosition(
                w / 2f - carImage.getWidth() / 2f,
                0f
        );

        badge.setPosition(
                w / 2f - badge.getWidth() / 2f,
                h / 2f - badge.getHeight() / 2f
        );

        // The title is centered at its current width and not packed, unlike the value below.
        titleLabel.setPosition(
                w / 2f - titleLabel.getWidth() / 2f,
                55f
        );

        // The value label is packed before centering so its width matches the text.
        valueLabel.pack();
        valueLabel.setPosition(
                w / 2f - valueLabel.getWidth() / 2f,
                7f
        );
    }
}
