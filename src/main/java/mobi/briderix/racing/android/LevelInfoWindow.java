/*
 * Builds, in its constructor alone, a dialog about the active user's level: a header with the
 * level number, an experience progress bar, three columns for reset medals, VIP state and season
 * championship rank separated by vertical lines, and a bottom section. At the absolute maximum
 * level the bottom shows only the reset caption; below it, it shows a framed medal with the reset
 * description and the accept button is disabled. createResetWindow builds it with the reset-button
 * title key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class LevelInfoWindow extends BaseDialog3 {
    public LevelInfoWindow(String titleKey) {
        // The base dialog gets null and the title key; the title cell then gets a fixed 96 height
        // and the divider is hidden.
        super(null, titleKey);
        setWindowSize(1028.0f, 650.0f);
        getTitleCell().height(96.0f);
        hideDivider();
        final GameApp app = GameApp.getInstance();
        final TextureAtlas commonAtlas = app.getCommonAtlas();
        final TextureAtlas garageAtlas = app.getAtlas("atlas/Garage.pack");
        final User user = app.getActiveUser();
        // The championship result is rebuilt from its proto form and used only for the league and
        // rank of the rank icon.
        final ChampionshipResult champResult = ChampionshipResult.fromProto(user.getUserInfo().getChampionshipResult().toProto());
        final boolean vip = user.isVip();

        final Color activeVipTextColor = Color.valueOf("FFD027");
        final Color textColor = Colors.color3C95C5;
        final Color mainTextColor = Color.valueOf("1B2D5F");

        final Label level = AdaptiveLabel.createColored(
                String.valueOf(user.getLevel()),
                app.getUbuntuMediumFont(),
                mainTextColor,
                60.0f);

        final Label action = AdaptiveLabel.createColored(
                StringUtils.getUpperCaseString(app, "L_HEADER_LEVEL"),
                app.getUbuntuMediumFont(),
                mainTextColor,
                28.0f);

        action.setAlignment(Align.bottomLeft);

        final String medalsText = app.getString("L_LEVEL_INFO_WINDOW_MEDALS");
        final Label bottomTitleLeft1 = AdaptiveLabel.createColored(
                medalsText,
                app.getUbuntuMediumFont(),
                Colors.colorRefD7EFFCAlt2,
                24.0f);

        // Shows the reset counter with an x prefix, so 3 resets read "x3".
        final Label bottomTextLeft1 = AdaptiveLabel.createColored(
                "x" + user.getResetCounter(),
                app.getUbuntuMediumFont(),
                textColor,
                40.0f);

        // Both the VIP text and its color follow the VIP flag; an active VIP gets its own
        // highlight color.
        final String vipText1 = vip
                ? app.getString("L_LEVEL_INFO_WINDOW_VIP_ACTIVE")
                : app.getString("L_LEVEL_INFO_WINDOW_VIP_NOT_ACTIVE");

        final Label bottomTextCenter1 = AdaptiveLabel.createColored(
                vipText1,
                app.getUbuntuMediumFont(),
                vip ? activeVipTextColor : textColor,
                24.0f);

        final String rankText = app.getString("CHAMPIONSHIP_RANK_IN_SEASON");
        final Label bottomTitleRight1 = AdaptiveLabel.createColored(
                rankText,
                app.getUbuntuMediumFont(),
                Colors.colorRefD7EFFCAlt2,
                24.0f);

        final Label resetDescripton = AdaptiveLabel.createColored(
                app.getString("L_LEVEL_INFO_WINDOW_RESET_DESCRIPTION"),
                app.getUbuntuRegularFont(),
                Color.WHITE,
                22.0f);
        resetDescripton.setWrap(true);

        final Label bottomTop2 = AdaptiveLabel.createColored(
                app.getString("L_LEVEL_INFO_WINDOW_RESET"),
                app.getUbuntuRegularFont(),
                Colors.colorRefD7EFFCAlt2,
                22.0f);
        bottomTop2.setAlignment(Align.center);

        final Actor medalIconTop1 = new ImageWidget(commonAtlas.findRegion("level_info_window_medal_icon"));
        medalIconTop1.setColor(Colors.colorRefD7EFFCAlt2);
        final ImageWidget champRankIcon = ChampionshipDrawables.createRankIcon(
                champResult.getLeague(), champResult.getRank());

        // Added as a fill-parent child rather than a cell, so the frame spans the whole header
        // behind the level and caption.
        final ImageWidget headerFrame = new ImageWidget(commonAtlas.createPatch("level_info_window_header_bg"));
        headerFrame.setFillParent(true);
        headerFrame.setColor(Colors.colorRefD7EFFCAlt2);

        final ExpProgressBar expProgressBar = new ExpProgressBar();
        // Progress is current experience measured against the level's threshold.
        expProgressBar.setProgress(user.getExp(), user.getLevelExpThreshold());

        final PremiumBadge vipBadge = new PremiumBadge(vip, app);

        final Table headerContent = new Table();
        final Table topContent = new Table();

        final Table topContentLeft = new Table();
        final Table topContentCenter = new Table();
        final Table topContentRight = new Table();
        final Table topContentBottom = new Table();

        headerContent.addActor(headerFrame);

        headerContent.add(level).padLeft(60.0f).padRight(20.0f);
        headerContent.add(action).padBottom(20.0f).grow();

        // colspan(2) lets the title span both the medal icon and the count in the row below.
        topContentLeft.add(bottomTitleLeft1).padBottom(20.0f).colspan(2).row();
        topContentLeft.add(medalIconTop1).size(98.0f, 75.0f).right().padRight(20.0f);
        topContentLeft.add(bottomTextLeft1).left();

        topContentCenter.add(bottomTextCenter1).padBottom(20.0f).row();
        topContentCenter.add(vipBadge).size(62.0f, 95.0f);

        topContentRight.add(bottomTitleRight1).padBottom(20.0f).row();
        topContentRight.add(champRankIcon).size(85.0f, 95.0f);

        final float bottomPadTop;
        // Only an exact match with the absolute maximum level picks the reset-caption layout, with
        // a top padding of 25 instead of 40.
        if (user.getLevel() == User.getAbsoluteMaxLevel()) {
            bottomPadTop = 25.0f;
            topContentBottom.add(bottomTop2).growX();
        } else {
            bottomPadTop = 40.0f;
            updateButton();

            // The medal icon sits centered inside a nine-patch frame added as a fill-parent child,
            // the whole box sized 130 by 96.
            final Table bottomTop1 = new Table();
            final Color medalColor = Color.valueOf("1973AA");
            final Actor medalIcon = new ImageWidget(commonAtlas.findRegion("level_info_window_medal_icon"));
            medalIcon.setColor(medalColor);
            final ImageWidget frame = new ImageWidget(garageAtlas.createPatch("level_info_window_frame"));
            frame.setColor(medalColor);
            frame.setFillParent(true);
            bottomTop1.add(medalIcon).size(80.0f, 61.0f).expand();
            bottomTop1.addActor(frame);
            topContentBottom.add(bottomTop1).size(130.0f, 96.0f).padLeft(60.0f).padRight(45.0f);
            topContentBottom.add(resetDescripton).padRight(60.0f).growX();
        }


        final Color lineColor = Color.valueOf("276588");

        // colspan(5) matches the five cells of the middle row: left column, line, center column,
        // line, right column.
        topContent.add(expProgressBar).size(900.0f, 54.0f).padTop(27.0f).padBottom(50.0f).colspan(5);
        topContent.row();
        topContent.add(topContentLeft).top().growX();

        final ImageWidget leftLine = new ImageWidget(new RoundedColorDrawable(lineColor));
        topContent.add(leftLine).size(4.0f, 138.0f);
        topContent.add(topContentCenter).growX();

        final ImageWidget rightLine = new ImageWidget(new RoundedColorDrawable(lineColor));
        topContent.add(rightLine).size(4.0f, 138.0f);
        topContent.add(topContentRight).growX();

        topContent.row();
        final ImageWidget hor = new ImageWidget(new RoundedColorDrawable(lineColor));
        // The horizontal rule spans the same five columns, 908 wide against the 900-wide progress
        // bar.
        topContent.add(hor).size(908.0f, 4.0f).padTop(70.0f).colspan(5);
        topContent.row();
        topContent.add(topContentBottom).padTop(bottomPadTop).growX().colspan(5);

        // The header table replaces the dialog's title actor, and the content table becomes its
        // body.
        setTitleActor(headerContent);
        setBodyActor(topContent);
    }

    /**
     * Below the maximum level there is nothing to reset yet, so the reset button stays disabled.
     */
    private void updateButton() {
        acceptButton.setDisabled(true);
    }

    //====================================================================================================================//

    public static LevelInfoWindow createResetWindow() {
        // Factory that uses the reset-button key as the window's title key.
        return new LevelInfoWindow("L_LEVEL_INFO_WINDOW_RESET_BUTTON");
    }
}
