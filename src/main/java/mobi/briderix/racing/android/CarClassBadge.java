/*
 * Displays a fixed-size car class badge: a class letter on a tinted background, with an optional
 * second row holding an upper-cased, localized race-class caption. The constructor builds the
 * labels and backgrounds, then wraps them in two tables. Each setter stores the new class or type
 * and calls update to refresh the text and colors. The size comes from the FontConfig glyph
 * padding, not from layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

public class CarClassBadge extends Table {
    public FontConfig config;

    public AdaptiveLabel letterLabel;
    public AdaptiveLabel subLabel;

    public ImageWidget letterBackground;
    public ImageWidget subBackground;

    public Table letterTable;
    public Table subTable;

    public ActorTags carClass = ActorTags.A;
    public RaceClass carClassType = RaceClass.STOCK;

    public CarClassBadge(FontConfig config) {
        this.config = config;
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        this.letterLabel = AdaptiveLabel.createEmpty(config.distanceFont, Colors.colorFFFFFF,
                config.spacingX);

        this.subLabel = AdaptiveLabel.createEmpty(config.outlineFont, Colors.colorD7EFFC,
                config.spacingY);

        // Fills the whole badge and is added as a plain actor before the letter row, so it draws
        // behind the letter.
        letterBackground = new ImageWidget(atlas.createPatch("car_class_letter_bg"));
        letterBackground.setFillParent(true);

        subBackground = new ImageWidget(atlas.createPatch("car_class_sub_bg"));

        // Both tables add the labels and backgrounds created above, so these calls must stay after
        // them.
        buildLetterTable();
        buildSubTable();

        addActor(letterBackground);

        add(letterTable).grow().row();

        // The caption row joins the layout only when smoothing is set; otherwise subTable is built
        // but never added.
        if (config.smoothing) {
            add(subTable).grow().row();
        }

        letterTable.setVisible(config.enabled);
        subTable.setVisible(config.smoothing);

        // Fills in the text and colors for the field defaults, class A and STOCK.
        update();
    }

    /**
     * The letter comes from carClass and the tint from its CarClass entry. The caption is the
     * string resource of carClassType, upper-cased. The caption background always gets the same
     * dark color.
     */
    private void update() {
        CarClass car = CarClass.fromCarType(carClass);
        String caption = GameApp.getInstance().getString(carClassType.getLabel());

        letterLabel.setText(carClass.getClassName());
        subLabel.setText(StringUtils.toUpperCaseLocale(caption));

        letterBackground.setColor(car.primaryColor);
        subBackground.setColor(Colors.color151B31);
    }

    public final void buildLetterTable() {
        letterTable = new Table();
        letterTable.add(letterLabel).padLeft(5).expand().center();
    }

    public final void buildSubTable() {
        subTable = new Table();
        subBackground.setFillParent(true);
        subTable.addActor(subBackground);

        ScaleContainer wrapper = new ScaleContainer(subLabel);

        subTable.add(wrapper).expand().center();
    }

    /**
     * Changes only the class and keeps the current race type.
     */
    public void setCarClass(String carClass) {
        this.carClass = ActorTags.valueOf(carClass);
        update();
    }

    public void setCarClassAndType(String carClass, RaceClass type) {
        applyCarClass(ActorTags.valueOf(carClass), type);
    }

    public void applyCarClass(ActorTags carClass, RaceClass type) {
        this.carClass = carClass;
        this.carClassType = type;
        update();
    }

    /**
     * Width and height always report the fixed preferred sizes from the config, whatever size
     * layout gives the actor.
     */
    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefHeight() {
        return config.glyphPadY;
    }

    @Override
    public float getPrefWidth() {
        return config.glyphPadX;
    }

    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    /**
     * Restores the field defaults, class A and STOCK.
     */
    @Override
    public void reset() {
        setCarClassAndType("A", RaceClass.STOCK);
    }
}
