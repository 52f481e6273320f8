/*
 * Vertical hint strip for the dyno suspension screen, with a fixed size of 110 by 886. It holds a
 * table with a nine-patch background and a label. layout rotates that table 90 degrees and centres
 * it inside the strip.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class DynoSuspensionHint extends ValueSlider {

    public Table hintTable;

    public AdaptiveLabel hintLabel;

    public DynoSuspensionHint(ViewState st, CharSequence hint) {
        super(st);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");

        // создаем лейбл подсказки
        this.hintLabel = AdaptiveLabel.createColored(hint, GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 25f);

        // создаем бэкграунд
        Widget bg = new ImageWidget(atlas.createPatch("dyno_suspension_hint_bg"));
        // The background fills the table, so it stretches behind the padded label.
        bg.setFillParent(true);
        this.hintTable = new Table();
        this.hintTable.addActor(bg);
        // Transform must be on for the 90-degree rotation set in layout to affect how the children
        // are drawn.
        this.hintTable.setTransform(true);
        this.hintTable.add(this.hintLabel).padLeft(30f).padRight(30f).grow();
        this.hintTable.pack();

        this.addActor(this.hintTable);
    }

    /**
     * The preferred sizes follow the fixed sizes below, so parent layouts always reserve 110 by
     * 886.
     */
    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return 886f;
    }

    @Override
    public float getWidth() {
        return 110f;
    }

    @Override
    public void layout() {
        super.layout();

        float height = this.getHeight();
        float hintWidth = this.hintTable.getWidth();

        // Rotation turns about the table's origin, so the content ends up at x from −h to 0 and y
        // from 0 to w relative to this position. This offset centres it. With h=60 and w=300, the
        // position is (85, 293), and the content spans x 25..85 and y 293..593.
        this.hintTable.setPosition((this.getWidth() + this.hintTable.getHeight()) * 0.5f, (height - hintWidth) * 0.5f);
        this.hintTable.setRotation(90f);
    }

}
