/*
 * Builds one fixed-height row of a clan member list. The row has a rounded background whose shade
 * alternates with the index, a position label, the member's name and a stat panel fed with the
 * member's money, split by thin vertical bars. A 5-pixel strip underneath spans all five columns.
 * Height is pinned to 95 whatever the content, so every row lays out the same.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ClanMemberRow2 extends Table {

    public ClanMemberRow2(int index, ClanUserStatistics data) {
        // Odd indices take one shade and even the other, e.g. index 3 gives color283A63 and index
        // 4 gives color23345D.
        Color bcColor = index % 2 != 0 ? Colors.color283A63 : Colors.color23345D;
        Image imgBG = new Image(new RoundedColorDrawable(bcColor));
        imgBG.setFillParent(true);
        addActor(imgBG);

        AdaptiveLabel posLabel = AdaptiveLabel.createColored(
                GameUtils.formatFloatWhole(index),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                34);
        posLabel.setAlignment(Align.center);
        AdaptiveLabel playerLabel = AdaptiveLabel.createColored(
                data.getInfo().getName(),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC,
                30);
        playerLabel.setAlignment(Align.left);
        // Font sizes 38 and 31 feed the panel's comparison style, which is set to left alignment,
        // uniform cells and fixed padding before the panel is created from it.
        CarStatsPanel2.ComparisonStyle cds = CarStatsPanel2.ComparisonStyle.createSizedFont(38, 31);
        cds.alignment = Align.left;
        cds.uniform = true;
        cds.fixedPadding = 14.0f;
        cds.paddingY = 20.0f;
        CarStatsPanel2 carStat = CarStatsPanel2.create(cds);
        carStat.padLeft(40);
        carStat.setGridSize(5, 1, true);
        carStat.setForceFirstRow(true);
        carStat.setForceSecondRow(true);
        carStat.setShowNegative(true);
        carStat.setShowPositive(true);


        // The panel receives an empty Money before the member's money, so the member's value is
        // the last one it shows.
        carStat.replaceCar(Money.empty());
        carStat.replaceCar(data.getMoney());


        // The first row has five cells: position 97 wide, a 3-wide divider, the name growing into
        // spare width, another divider, then stats at 606. row() ends it so the colspan(5) strip
        // below lines up under all of them.
        add(posLabel).width(97).growY();
        add(new Image(new RoundedColorDrawable(Colors.color334770))).width(3).growY();
        add(playerLabel).padLeft(40f).grow();
        add(new Image(new RoundedColorDrawable(Colors.color334770))).width(3).growY();
        add(carStat).width(606).row();


        add(new Image(new RoundedColorDrawable(Colors.color1E2D57))).height(5f).growX().colspan(5);
    }


    @Override
    public float getHeight() {
        // The fixed height replaces the Table's computed one, and getPrefHeight returns the same
        // value so parent layouts give each row exactly 95.
        return 95;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
