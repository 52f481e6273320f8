/*
 * Builds a titled panel with three rows, for peak torque, peak power and peak rpm. Each row has a
 * caption, a large number and a unit in brackets. The constructor lays out a four-column grid: a
 * coloured bar, a caption cell, a 2 px gap and a value cell, with 2 px spacer rows between.
 * setDynoTest only refreshes the three numbers. The given colour tints the title, the bars and the
 * torque number and unit; everything else uses a fixed colour.
 */
package mobi.sr.game.ui.menu.garage.salemenu.graph;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.dyno.DynoTest;

public class ValuesTable extends Table {

    private AdaptiveLabel title;

    private AdaptiveLabel torqueLabel;
    private AdaptiveLabel maxHPTLabel;
    private AdaptiveLabel maxRpmLabel;

    private AdaptiveLabel torqueValue;
    private AdaptiveLabel maxHPTValue;
    private AdaptiveLabel maxRpmValue;

    private AdaptiveLabel torqueUnit;
    private AdaptiveLabel maxHPTUnit;
    private AdaptiveLabel maxRpmUnit;


    public ValuesTable(String title, Color color) {
        super();


        // The title is upper-cased, so it must not be null.
        this.title = AdaptiveLabel.newInstance(title.toUpperCase(), SRGame.getInstance().getFontCenturyGothicRegular(), color, 24f);
        this.torqueLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_TQ"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fefefe") , 20f);
        this.torqueLabel.setAlignment(Align.left);
        this.maxHPTLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_CURRENT_HP"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fefefe") , 20f);
        this.maxHPTLabel.setAlignment(Align.left);
        // The captions come from fixed keys, so both the current and new panels show the same
        // three captions whatever their title.
        this.maxRpmLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_SHOP_ENGINE_GRAPH_NEW_RPM"),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fefefe"), 20f);
        this.maxRpmLabel.setAlignment(Align.left);

        // The value labels start with no text and stay empty until setDynoTest is called.
        this.torqueValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), color, 42f);
        this.maxHPTValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), Color.valueOf("fefefe"), 42f);
        this.maxRpmValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(), Color.valueOf("fefefe"), 42f);

        // Units are wrapped in brackets here, so the numbers set later carry no unit text.
        this.torqueUnit = AdaptiveLabel.newInstance(String.format("(%s)", SRGame.getInstance().getString("L_PROPERTY_UNIT_TORQUE_ADD")),
                SRGame.getInstance().getFontCenturyGothicRegular(), color, 16f);
        this.maxHPTUnit = AdaptiveLabel.newInstance(String.format("(%s)", SRGame.getInstance().getString("L_PROPERTY_UNIT_HP_ADD")),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fefefe"), 16f);
        this.maxRpmUnit = AdaptiveLabel.newInstance(String.format("(%s)", SRGame.getInstance().getString("L_PROPERTY_TURBO_START_RPM_UNIT")),
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("fefefe"), 16f);

        // The title spans all four grid columns, is 50 px tall and is padded 10 px on each side.
        add(this.title).fill().colspan(4).left().height(50).padLeft(10).padRight(10)
                .row();
        // An empty 2 px cell that serves as a spacer row. The same trick separates every data row
        // below.
        add().height(2)
                .row();

        // The number is right-aligned and the unit is pushed to the bottom left with 10 px of
        // padding, so the small unit sits low next to the large digits.
        Table torqueValueTable = new Table();
        torqueValueTable.add(torqueValue).expandY().right();
        torqueValueTable.add(torqueUnit).expand().bottom().left().padBottom(10);

        Table maxHPValueTable = new Table();
        maxHPValueTable.add(maxHPTValue).expandY().right();
        maxHPValueTable.add(maxHPTUnit).expand().bottom().left().padBottom(10);

        Table rpmValueTable = new Table();
        rpmValueTable.add(maxRpmValue).expandY().right();
        rpmValueTable.add(maxRpmUnit).expand().bottom().left().padBottom(10);

        // A 10 px bar in the panel colour that grows to the row's height.
        add(new Image(new RoundedColorDrawable(color))).growY().width(10);
        // uniform keeps the three caption cells the same size, so the value column lines up across
        // the rows.
        add(new ValuesTableCell(torqueLabel)).grow().center().height(50)
                .uniform();
        add().width(2f);
        add(new ValuesTableCell(torqueValueTable)).grow()
                .row();
        add().height(2)
                .row();
        add(new Image(new RoundedColorDrawable(color))).growY().width(10);
        add(new ValuesTableCell(maxHPTLabel)).grow().center().height(50)
                .uniform();
        add().width(2f);
        add(new ValuesTableCell(maxHPValueTable)).grow()
                .row();
        add().height(2)
                .row();
        add(new Image(new RoundedColorDrawable(color))).growY().width(10);
        add(new ValuesTableCell(maxRpmLabel)).grow().center().height(50)
                .uniform();
        add().width(2f);
        add(new ValuesTableCell(rpmValueTable)).grow()
                .row();
        add().height(2)
                .row();
    }

    /**
     * dynoTest must not be null. rpm is cast to float to share the formatter with the other two
     * values.
     */
    public void setDynoTest(DynoTest dynoTest) {
        torqueValue.setText(SRUtils.formatFloat0(dynoTest.getMaxTorque()));

        maxHPTValue.setText(SRUtils.formatFloat0(dynoTest.getMaxHp()));

        maxRpmValue.setText(SRUtils.formatFloat0((float) dynoTest.getMaxRpm()));


    }
}
