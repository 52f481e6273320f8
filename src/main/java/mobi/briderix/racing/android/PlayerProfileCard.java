/*
 * Builds a profile card for the player held by a ClanPanelView. Top to bottom it shows the avatar,
 * the name, the car number, a row of level, championship-rank and medal panels, and optionally a
 * best-time row. A report button, pinned to the top-right corner in layout, is attached only for
 * other players when SRConfig.CAN_COMPLAIN is set. Clicking it opens a ReportDialog over the
 * owning window, and confirming hides the button and submits the report. Car-number data comes
 * from the panel's source view when there is one, otherwise from a generated number.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.SRConfig;

public class PlayerProfileCard extends Table {

    /**
     * Shared colour constants; Color objects are mutable, so changing their components would
     * affect every card.
     */
    public static final Color highlightColor = Color.valueOf("FF7259");
    public static final Color panelColor = Color.valueOf("222647");
    public static final Color labelColor = Color.valueOf("4E6591");

    /**
     * A free child rather than a table cell, so layout positions it on each pass.
     */
    public SoundButtonContainer reportButton;
    public ColorPreview avatar;

    /**
     * Two-argument form builds the card without the best-time row.
     */
    @SuppressWarnings("unused")
    public PlayerProfileCard(ProfileCardWindow window, final ClanPanelView panel) {
        this(window, panel, null);
    }

    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();

        // Placed after the table layout, 15 px from the right edge and 18 px from the top; e.g. a
        // 700x900 card puts the 100x74 button at (585, 808).
        reportButton.setPosition(w - reportButton.getWidth() - 15, h - reportButton.getHeight() - 18);
    }

    /**
     * bestTimeSupplier may be null, and then the best-time row is left out. panel.getValue()
     * must not be null.
     */
    public PlayerProfileCard(final ProfileCardWindow window, final ClanPanelView panel, ValueSupplier2 bestTimeSupplier) {
        super();
        GameApp app = GameApp.getInstance();

        TextureAtlas commonAtlas = app.getCommonAtlas();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle;

        final DistanceFieldFont ubuntuMediumFont = app.getUbuntuMediumFont();

        // Read once for display; the click handler and the own-player check call panel.getValue()
        // again.
        final UserInfo player = panel.getValue();

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        // Rounded backgrounds with radius 5 for the up and down states; the payload carries the
        // icon's up and over colours.
        buttonStyle.up = RoundedColorDrawable.createUniform(ColorPalette.BUTTON_UP, 5);
        buttonStyle.down = RoundedColorDrawable.createUniform(ColorPalette.BUTTON_DOWN, 5);
        reportButton = SoundButtonContainer.create(buttonStyle);
        reportButton.setContent(new ImageWidget(commonAtlas.findRegion("icon_report")));
        reportButton.setPayload(new TintableStyle()
                .setUpColor(ColorPalette.BUTTON_ICON).setOverColor(ColorPalette.BUTTON_ICON_OVER));
        reportButton.setSize(100, 74);
        reportButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The paint config comes from the panel's source view when it has one; otherwise
                // null is passed as the icon.
                PaintConfig paint = null;

                ScalableTarget viewWrapper = panel.getSource();
                if (viewWrapper != null) {
                    paint = viewWrapper.getDescriptor().getPaintConfig();
                }
                // The builder gets the card's stage, the owning window and the player's id before
                // the dialog is created from it.
                SelfTypedBuilder builder = new SelfTypedBuilder();
                builder.setStage(getStage());
                builder.setActor(window);
                builder.setDelay(panel.getValue().getId());

                builder.setIcon(paint);

                final ReportDialog dialog = ReportDialog.createOtherReport(builder.setTitle("Top message complaint"));
                // Confirming hides this card's report button before submitting, so it cannot be
                // pressed again on this card; cancel only hides the dialog.
                dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
                    @Override
                    public void onClose() {
                        InputEvents.onEvent(this);
                    }

                    @Override
                    public void onConfirm() {
                        getReportButton(PlayerProfileCard.this).setVisible(false);
                        dialog.submit(null);
                    }

                    @Override
                    public void onCancel() {
                        dialog.hide();
                    }
                });
                dialog.onStageReady(getStage());
            }
        });
        // Attached only when the viewed player is not the active user and complaints are enabled;
        // otherwise the button is built but never added, and layout just positions a detached
        // actor.
        if (app.getActiveUser().getId() != panel.getValue().getId()) {
            if (SRConfig.CAN_COMPLAIN) {
                addActor(reportButton);
            }
        }

        Table avatarTable = new Table();
        avatarTable.pad(3);

        // The frame fills the avatar table behind the avatar, and the 3 px table padding keeps its
        // edge visible around the avatar.
        ImageWidget avatarBackground = new ImageWidget(commonAtlas.createPatch("avatar_frame_blue"));
        avatarBackground.setFillParent(true);
        avatarTable.addActor(avatarBackground);

        avatar = ColorPreview.createForCurrentScreen();
        avatar.setTexture(null);
        avatar.setFromModel(player);
        avatarTable.add(avatar).grow();

        CarLabel.LabelStyle playerName = CarLabel.LabelStyle.createDefault();
        playerName.font = ubuntuMediumFont;
        playerName.fontColor = highlightColor;
        playerName.secondaryFontColor = ColorPalette.TEXT;
        playerName.fontSize = 30f;
        // The flag passed to create is whether the active user holds the SEE_ADDITIONAL_TOP_INFO
        // permission.
        CarLabel pl = CarLabel.create(playerName, app.getActiveUser().getUserInfo().getPermissions().
                has(AdminPermission.SEE_ADDITIONAL_TOP_INFO));
        pl.setShowIdWithName(false);
        pl.setCar(player);

        CarNumber carNumber;

        // Without a source view a number is generated; if that throws GameException, a CarNumber
        // built from -1 is used so the card is still built.
        if (panel.getSource() != null) {
            carNumber = panel.getSource().getDescriptor().getCarNumber();
        } else {
            try {
                carNumber = CountryPlateRegistry.generateRuNumber(-1);
            } catch (mobi.briderix.common.exception.GameException e) {
                carNumber = new CarNumber(-1);
            }
        }

        VehicleWindow vehicleWindow = VehicleWindow.ofRegion(carNumber.getCountry());
        vehicleWindow.setFillParent(true);
        vehicleWindow.update(carNumber);

        // The container starts at the view's own size and is left-aligned; its table cell later
        // widens it to getLargeWidth.
        ScaleContainer<VehicleWindow> cb = new ScaleContainer<>(vehicleWindow);
        cb.setSize(vehicleWindow.getSizeWidth(), vehicleWindow.getSizeHeight());
        cb.setAlign(Align.left);

        labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(ubuntuMediumFont, labelColor, 18f);
        AdaptiveLabel.AdaptiveLabelStyle itemStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                app.getUbuntuRegularFont(), ColorPalette.TEXT, 28f);

        Label levelLabel = AdaptiveLabel.createColored(String.valueOf(player.getLevel()),
                ubuntuMediumFont, ColorPalette.TEXT, 42f);
        levelLabel.setAlignment(Align.center);
        Label levelLabelR = AdaptiveLabel.createWithStyle(StringUtils.getUpperCaseString(app, "L_HEADER_LEVEL"), labelStyle);
        levelLabelR.setAlignment(Align.center);
        final Table levelTable = new Table();
        levelTable.setBackground(new RoundedColorDrawable(panelColor));
        levelTable.add(levelLabel).growX().row();
        levelTable.add(levelLabelR).padTop(20).growX();

        // The player's result is rebuilt through its proto form into ChampionshipResult to get the
        // league and rank for the icon.
        ChampionshipResult championshipResult = ChampionshipResult.fromProto(player.getChampionshipResult().toProto());
        final ImageWidget championshipRank = ChampionshipDrawables.createRankIcon(championshipResult.getLeague(), championshipResult.getRank());
        Label championshipLabelR = AdaptiveLabel.createWithStyle(StringUtils.getUpperCaseString(app, "CHAMPIONSHIP_RANK"), labelStyle);
        championshipLabelR.setAlignment(Align.center);
        final Table championshipTable = new Table();
        championshipTable.setBackground(new RoundedColorDrawable(panelColor));
        championshipTable.add(championshipRank).size(60, 68).padBottom(15).row();
        championshipTable.add(championshipLabelR).growX();

        Table medalTable = new Table();
        medalTable.setBackground(new RoundedColorDrawable(panelColor));
        ImageWidget medalar = new ImageWidget(commonAtlas.findRegion("level_info_window_medal_icon"));
        medalar.setColor(ColorPalette.ACCENT);
        // Shown as "x" plus the count, e.g. x12.
        Label medalCountLabel = AdaptiveLabel.createColored("x" + player.getMedalCount(), ubuntuMediumFont, ColorPalette.TEXT, 35f);
        Label medalLabel = AdaptiveLabel.createWithStyle(StringUtils
                .getUpperCaseString(app, "L_LEVEL_INFO_WINDOW_MEDALS"), labelStyle);
        medalLabel.setAlignment(Align.center);
        medalTable.add(medalar).size(66, 50.5f).right().padRight(20);
        medalTable.add(medalCountLabel).left().row();
        medalTable.add(medalLabel).padTop(25).colspan(2).growX();

        // The three panels share the row with a preferred width of 234 each and 4 px gaps, and
        // grow to fill it.
        Table detailsBlock = new Table();
        detailsBlock.pad(4);
        detailsBlock.add(levelTable).prefWidth(234).padRight(4).grow();
        detailsBlock.add(championshipTable).prefWidth(234).padRight(4).grow();
        detailsBlock.add(medalTable).prefWidth(234).grow();

        final Table timingsTable;

        // The supplier is read once here and formatted to four decimals; the row is not refreshed
        // later.
        boolean hasTimings = bestTimeSupplier != null;
        if (hasTimings) {
            timingsTable = new Table();
            timingsTable.setBackground(new RoundedColorDrawable(panelColor));
            ImageWidget bestTopTimeIcon = new ImageWidget(commonAtlas.findRegion("icon_top_time"));
            bestTopTimeIcon.setColor(ColorPalette.TEXT);
            Label bestTopTimeLabel = AdaptiveLabel.createWithStyle(app.getString("L_TOURNAMENT_BEST_TIME"), itemStyle);
            bestTopTimeLabel.setAlignment(Align.left);
            AdaptiveLabel bestTopTime = AdaptiveLabel.createWithStyle(GameUtils.formatFourDecimals(bestTimeSupplier.getValue()), itemStyle);
            AdaptiveLabel bestTopTimeS = AdaptiveLabel.createWithStyle(app.getString("L_PROPERTY_UNIT_SEC"), itemStyle);
            timingsTable.add(bestTopTimeIcon).size(34, 38).padLeft(25).padRight(15);
            timingsTable.add(bestTopTimeLabel).growX();
            timingsTable.add(bestTopTime).padRight(10);
            timingsTable.add(bestTopTimeS).padRight(25);
        } else {
            timingsTable = null;
        }

        // A growing empty row sits between the car number and the stats block, pushing the
        // 163-high stats block and the optional 70-high time row to the bottom.
        add(avatarTable).size(260, 260).padTop(50).row();
        add(pl).pad(30).growX().row();
        add(cb).width(vehicleWindow.getLargeWidth()).height(vehicleWindow.getSizeHeight()).row();
        add().grow().row();
        add(detailsBlock).height(163).growX().row();
        if (hasTimings) {
            add(timingsTable).pad(0, 4, 4, 4).height(70).growX();
        }
    }

    /**
     * Static accessor the confirm callback uses to reach this card's button.
     */
    public static SoundButtonContainer getReportButton(PlayerProfileCard playerProfileCard) {
        return playerProfileCard.reportButton;
    }

}
