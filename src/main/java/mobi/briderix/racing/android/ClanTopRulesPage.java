/*
 * Builds a scrollable clan-top rules dialog over a full-screen dimming image. A body table holds
 * three sections: awards, grounds and common rules. Each section starts with an icon and a title,
 * followed by a separator bar. The awards section lists four reward rows, and each row pairs a
 * label with a money-only panel and a gold-only panel. The other two sections use NumberedLabelRow
 * for numbered rule text. Every text comes from GameApp string keys, drawn in the regular Ubuntu
 * font and one shared color.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ClanTopRulesPage extends BaseDialog2 {

	public ClanTopRulesPage(final BaseScreen2 screen) {
		super(screen, false);

		TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();
		TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

		// This is added before the scroll pane, so it is drawn behind all of the scrolling
		// content.
		ImageWidget dimmer = new ImageWidget(commonAtlas.findRegion("bg"));
		dimmer.setFillParent(true);
		addActor(dimmer);

		Table content = new Table();

		// One color and one text size are shared by every label and tinted icon. Section titles
		// use size 47 and the subtitle uses 25.
		Color baseColor =  Colors.colorD7EFFC;
		float baseSize = 26;

		// There are three separate separator images because one actor can sit in only one parent,
		// and each section needs its own bar.
		ImageWidget separateLine = new ImageWidget(new RoundedColorDrawable(Colors.color415785Alt2));
		ImageWidget separateLine2 = new ImageWidget(new RoundedColorDrawable(Colors.color415785Alt2));
		ImageWidget separateLine3 = new ImageWidget(new RoundedColorDrawable(Colors.color415785Alt2));

		// The scroll pane fills the dialog, and the content table inside it grows with the rows
		// added below.
		ToggleableScrollPane scrollPane = new ToggleableScrollPane(content);
		scrollPane.setFillParent(true);
		addActor(scrollPane);

		Table body = new Table();
		// There are 100 units of margin on the left and right, and 75 at the top.
		content.add(body).grow().padLeft(100).padRight(100).padTop(75);

		Table awards = new Table();
		Table awardDescription = new Table();
		// The title and subtitle are stacked in one column next to the reward icon.
		AdaptiveLabel awardLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOP_RULES_AWARD_TITLE"), GameApp.getInstance().getUbuntuRegularFont(), baseColor, 47);
		AdaptiveLabel awardDescriptionLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOP_RULES_AWARD_SUBTITLE"), GameApp.getInstance().getUbuntuRegularFont(), baseColor, 25);
		awardDescription.add(awardLabel).left().row();
		awardDescription.add(awardDescriptionLabel).left();

		Actor scissorsIcon = new ImageWidget(uiAtlas.findRegion("icon_rules_reward"));
		scissorsIcon.setColor(baseColor);
		awards.add(scissorsIcon).left().padBottom(20).padRight(54);
		awards.add(awardDescription).expandX().left().padBottom(20).row();


		body.add(awards).left().row();
		body.add(separateLine).growX().height(4).padBottom(50).row();


		AdaptiveLabel or1 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOP_RULES_AWARD_1"), GameApp.getInstance().getUbuntuRegularFont(), baseColor, baseSize);
		AdaptiveLabel or2 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOP_RULES_AWARD_2"), GameApp.getInstance().getUbuntuRegularFont(), baseColor, baseSize);
		AdaptiveLabel or3 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOP_RULES_AWARD_3"), GameApp.getInstance().getUbuntuRegularFont(), baseColor, baseSize);
		AdaptiveLabel or4 = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOP_RULES_AWARD_TAKE_PART"), GameApp.getInstance().getUbuntuRegularFont(), baseColor, baseSize);

		// Each reward row needs its own pair of panels, because one panel cannot appear in two
		// cells.
		CarStatsPanel2 from1 = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
		CarStatsPanel2 to1 = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());

		CarStatsPanel2 from2 = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
		CarStatsPanel2 to2 = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());

		CarStatsPanel2 from3 = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
		CarStatsPanel2 to3 = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());

		CarStatsPanel2 from4 = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());
		CarStatsPanel2 to4 = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSmall());

		from1.setGridSize(5, 1, true);
		to1.setGridSize(5, 1, true);
		from2.setGridSize(5, 1, true);
		to2.setGridSize(5, 1, true);
		from3.setGridSize(5, 1, true);
		to3.setGridSize(5, 1, true);
		from4.setGridSize(5, 1, true);
		to4.setGridSize(5, 1, true);
		// Each row shows an amount of money only on the left and an amount of gold only on the
		// right. For example, the first row shows 100000 money and 2500 gold.
		from1.replaceCar(Money.withMoneyAndGold(100000, 0));
		to1.replaceCar(Money.withMoneyAndGold(0, 2500));
		from2.replaceCar(Money.withMoneyAndGold(75000, 0));
		to2.replaceCar(Money.withMoneyAndGold(0, 2000));
		from3.replaceCar(Money.withMoneyAndGold(50000, 0));
		to3.replaceCar(Money.withMoneyAndGold(0, 1500));
		from4.replaceCar(Money.withMoneyAndGold(5000, 0));
		to4.replaceCar(Money.withMoneyAndGold(0, 100));


		Table awardsDivider = new Table();
		// pad(0, 25, 28, 30) sets top 0, left 25, bottom 28 and right 30 around the row label.
		awardsDivider.add(or1).pad(0, 25, 28, 30).left();
		awardsDivider.add(from1).left().padBottom(28);
		awardsDivider.add(to1).left().padLeft(44).padBottom(28);
		// The empty expanding cell takes up the spare width, so the label and both panels stay
		// packed to the left.
		awardsDivider.add().expand().row();

		awardsDivider.add(or2).pad(0, 25, 28, 30).left();
		awardsDivider.add(from2).left().padBottom(28);
		awardsDivider.add(to2).left().padLeft(44).padBottom(28);
		awardsDivider.add().expand().row();

		awardsDivider.add(or3).pad(0, 25, 28, 30).left();
		awardsDivider.add(from3).left().padBottom(28);
		awardsDivider.add(to3).left().padLeft(44).padBottom(28);
		awardsDivider.add().expand().row();

		awardsDivider.add(or4).pad(0, 25, 28, 30).left();
		awardsDivider.add(from4).left().padBottom(28);
		awardsDivider.add(to4).left().padLeft(44).padBottom(28);
		// This is the last row, so no row() call follows it.
		awardsDivider.add().expand();


		body.add(awardsDivider).growX().row();

		AdaptiveLabel ground = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOP_RULES_GROUNDS"), GameApp.getInstance().getUbuntuRegularFont(), baseColor, 47);
		ImageWidget pin = new ImageWidget(uiAtlas.findRegion("icon_region"));

		Table pinTable = new Table();
		pinTable.add(pin).left().padRight(55);
		pinTable.add(ground).left();

		// The 120 units of top padding set this section apart from the reward rows.
		body.add(pinTable).expandX().left().padBottom(32).padTop(120).row();
		body.add(separateLine2).growX().height(4).padBottom(50).row();

		// The numbering restarts at 1 in each section because each call passes its number
		// explicitly.
		NumberedLabelRow.addNumberedRow(body, 1, GameApp.getInstance().getString("L_CLAN_TOP_RULES_1"));
		NumberedLabelRow.addNumberedRow(body, 2, GameApp.getInstance().getString("L_CLAN_TOP_RULES_2"));
		NumberedLabelRow.addNumberedRow(body, 3, GameApp.getInstance().getString("L_CLAN_TOP_RULES_3"));
		NumberedLabelRow.addNumberedRow(body, 4, GameApp.getInstance().getString("L_CLAN_TOP_RULES_4"));

		AdaptiveLabel common = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_TOP_RULES_COMMON"), GameApp.getInstance().getUbuntuRegularFont(), baseColor, 47);
		Actor hand = new ImageWidget(uiAtlas.findRegion("icon_all_top"));
		hand.setColor(baseColor);

		Table handTable = new Table();
		handTable.add(hand).left().padRight(40);
		handTable.add(common).left();

		body.add(handTable).expandX().left().padTop(140).padBottom(40).row();
		body.add(separateLine3).growX().height(4).padBottom(50).row();

		// The common rules are numbered 1 to 3, separately from the grounds rules above.
		NumberedLabelRow.addNumberedRow(body, 1, GameApp.getInstance().getString("L_CLAN_TOP_RULES_COMMON_1"));
		NumberedLabelRow.addNumberedRow(body, 2, GameApp.getInstance().getString("L_CLAN_TOP_RULES_COMMON_2"));
		NumberedLabelRow.addNumberedRow(body, 3, GameApp.getInstance().getString("L_CLAN_TOP_RULES_COMMON_3"));

		// An empty 50-unit row leaves room below the last rule when scrolled to the end.
		body.add().height(50).row();
	}

	@Override
	public void setCallback(BaseDialog2.DialogCallback callback) {
		// This only passes the callback to the base dialog.
		super.setCallback(callback);
	}

}
