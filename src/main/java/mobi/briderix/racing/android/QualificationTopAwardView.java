/*
 * A modal dialog that lists the top-place rewards of the active user's qualification. It draws a
 * full-size background, then a header with the qualification icon, title and description, a
 * divider, and one row for each place from 1 to 4 showing top points and gold. Each reward comes
 * from qualification.buildRewardFor(place) multiplied by 7.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class QualificationTopAwardView extends BaseDialog2 {

    public QualificationTopAwardView(final BaseScreen2 screen) {
        super(screen, false);

        TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();

        // The background is added before the container, so it is drawn beneath all other content.
        ImageWidget background = new ImageWidget(uiAtlas.findRegion("bg"));
        background.setFillParent(true);
        addActor(background);

        ImageWidget divider = new ImageWidget(new RoundedColorDrawable(Colors.color415785Alt2));
        Qualification qualification = GameApp.getInstance().getActiveUser().getQualification();
        Table container = new Table();
        container.setFillParent(true);
        addActor(container);

        String title = GameApp.getInstance().getString("L_QUALIFICATION_TOP_AWARD_TITLE");
        Label topAwardTitleLabel = AdaptiveLabel.createColored(title,
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 47.0f);
        topAwardTitleLabel.setAlignment(Align.left);
        // The localized qualification name is looked up with qualification.toString() as the
        // string key and inserted into the description template.
        String description = String.format(GameApp.getInstance().getString("L_QUALIFICATION_TOP_AWARD_DESC"),
                GameApp.getInstance().getString(qualification.toString()));
        Label topAwardDescLabel = AdaptiveLabel.createColored(description,
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 27.0f);
        topAwardDescLabel.setAlignment(Align.left);
        Table textContainer = new Table();
        textContainer.add(topAwardTitleLabel).left().row();
        textContainer.add(topAwardDescLabel).left();
        Actor topAwardImage = new ImageWidget(GameApp.getInstance().getCommonAtlas().findRegion(qualification.getIconName()));
        topAwardImage.setColor(Colors.colorD7EFFC);

        Table topAwardContainer = new Table();
        topAwardContainer.add(topAwardImage).left().padRight(55.0f);
        topAwardContainer.add(textContainer).left().row();

        AdaptiveLabel.AdaptiveLabelStyle tabLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 31.0f);
        // One style is shared by all eight reward panels, so they all have the same size.
        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createMediumSized(40.0f, 30.0f);
        Table awardContainer = new Table();

        awardContainer.add(topAwardContainer).left().padBottom(32f).row();
        awardContainer.add(divider).height(4f).growX().padBottom(50.0f).row();

        Table topAwardsTable = new Table();
        topAwardsTable.defaults().padBottom(20f).left();
        // i serves both as the label key suffix, for example L_TOP_PLACE_1, and as the place
        // passed to buildRewardFor.
        for (int i = 1; i <= 4; i++) {
            Label tabLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_TOP_PLACE_" + i), tabLabelStyle);
            CarStatsPanel2 award = CarStatsPanel2.createSized(style);
            // buildRewardFor runs twice per row, once for top points and once for gold, and each
            // reward is multiplied by 7 before its value is read. Money.withFiveValues gets zero
            // for its first four values.
            award.replaceCar(Money.withFiveValues(0, 0, 0, 0, qualification.buildRewardFor(i).multiplyBy(7).getTopPoints()));
            CarStatsPanel2 gold = CarStatsPanel2.createSized(style);
            gold.replaceCar(Money.withMoneyAndGold(0, qualification.buildRewardFor(i).multiplyBy(7).getGold()));

            topAwardsTable.add(tabLabel).padLeft(25.0f);
            topAwardsTable.add(award).padLeft(85.0f);
            topAwardsTable.add(gold).padLeft(50.0f);
            // This empty expanding cell takes the leftover width, so the three filled cells stay
            // packed to the left.
            topAwardsTable.add().expand().row();
        }

        awardContainer.add(topAwardsTable).left().top().row();
        // This empty expanding cell takes the remaining height, so the award rows stay at the top.
        awardContainer.add().expand();
        container.add(awardContainer).grow().padLeft(100).padRight(100).padTop(75.0f).top();
    }

    @Override
    public boolean isModal() {
        return true;
    }
}
