/*
 * Builds a profile card for one clan member from several panels drawn inside carPanel: the car
 * image or a no-car panel, an info table with the member's rank, an optional lock-timer screen and
 * a role picker. createForMember creates the dialog, then initScreens builds the info table and,
 * when the viewing rank may kick members, the hidden timer and role panels. showMainScreen,
 * showTimerScreen and showRolePanel switch visibility among these panels and null-check each one,
 * because any of them may not have been built. The picked rank is kept in role until onSaveRole
 * posts it on the event bus. For novices, a CountdownTimer2 driven from act refreshes the
 * remaining-time labels.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.logic.user.UserInfo;

public class ClanMemberDialog extends ProfileCardWindow {

    /**
     * Badge showing the member's rank name, created only together with the exclude and change-role
     * buttons; layout pins it to the top-right of carPanel.
     */
    public InfoHolder<String> roleBadge;
    public Table infoTable;
    public Table noCarPanel;
    public Table rolePanel;
    public Table timerPanel;
    /**
     * Clock on the timer screen; it stays null until buildTimerScreen runs, which is why
     * updateTimer checks it.
     */
    public AdaptiveLabel timerLabel;
    public SoundButtonContainer excludeButton;
    /**
     * Created and started only for novice members in buildInfoScreen; act feeds it the frame time
     * and hide stops it.
     */
    public CountdownTimer2 countdown;
    /**
     * Remaining lock time shown on the info table, present only for novices.
     */
    public AdaptiveLabel remainLabel;
    /**
     * Rank currently picked in the role picker; buildRoleScreen seeds it from the member and
     * onSaveRole posts it.
     */
    public ClanRank role = ClanRank.NOVICE;
    /**
     * Hint under the role toggles, rewritten by setRole whenever the picked rank changes.
     */
    public AdaptiveLabel roleHintLabel;

    public ClanMemberDialog(RaceParamsBuilder params) {
        // Passes null as the first argument; the car and user reach the card only through params.
        super(null, params);

        // With no source in params, the car area shows the no-car image and label instead.
        if (params.getSource() == null) {
            buildNoCarScreen();
        }

        // Registers the close handler that disposes the car view.
        setupListeners();
    }

    public static ClanMemberDialog create(UserInfo info, ScalableTarget car) {
        RaceParamsBuilder params = new RaceParamsBuilder()
                .setCar(car).setUser(info);

        return new ClanMemberDialog(params);
    }

    /**
     * Uses getSafeCar for the car, then builds the screens according to myRank, the viewer's rank.
     */
    public static ClanMemberDialog createForMember(ClanMember member, ClanRank myRank) {
        final ClanMemberDialog dialog = ClanMemberDialog.create(member.getInfo(), member.getSafeCar());

        dialog.initScreens(member, myRank);

        return dialog;
    }

    public final void showRoleScreen(ClanMember member) {
        // The timer panel attaches itself to carPanel inside buildTimerScreen, while the role
        // panel is attached here once built; both start hidden.
        buildTimerScreen(member.getLockTimeLeft());
        buildRoleScreen(member);

        carPanel.addActor(rolePanel);
    }

    public final void buildRoleScreen(ClanMember member) {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        rolePanel = new Table();
        rolePanel.setFillParent(true);
        rolePanel.setVisible(false);

        String roleTitle = GameApp.getInstance().getString("L_CLAN_MEMBER_CHANGE_ROLE_TITLE");
        AdaptiveLabel roleTitleLabel = AdaptiveLabel.createColored(roleTitle,
                GameApp.getInstance().getUbuntuMediumFont(), UiColors.PRIMARY, 28f);

        AdaptiveLabel.AdaptiveLabelStyle roleLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), UiColors.PRIMARY, 28f);

        Button.ButtonStyle toggleStyle = new Button.ButtonStyle();
        toggleStyle.up = new TextureRegionDrawable(atlas.findRegion("settings_button_toggle_off"));
        toggleStyle.checked = new TextureRegionDrawable(atlas.findRegion("settings_button_toggle_on"));
        toggleStyle.disabled = new TextureRegionDrawable(atlas.findRegion("settings_button_toggle_disabled"));

        // With a check limit of one, checking a toggle unchecks the others, so at most one rank is
        // picked at a time.
        ButtonGroup toggleGroup = new ButtonGroup();
        toggleGroup.setMaxCheckCount(1);

        SoundButtonContainer button1 = SoundButtonContainer.create(toggleStyle);
        // Each toggle gets its own listener object bound to this dialog.
        button1.setClickListener(new SetGeneralForwarder(this));

        SoundButtonContainer button3 = SoundButtonContainer.create(toggleStyle);
        button3.setClickListener(new OfficerRoleCallback(this));

        SoundButtonContainer button5 = SoundButtonContainer.create(toggleStyle);
        button5.setClickListener(new ClanMemberResultListener(this));

        SoundButtonContainer button6 = SoundButtonContainer.create(toggleStyle);
        button6.setClickListener(new ForwardingConsumer2(this));

        AdaptiveLabel button1Label = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_ROLE_GENERAL"), roleLabelStyle);
        AdaptiveLabel button3Label = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_ROLE_OFFICER"), roleLabelStyle);
        AdaptiveLabel button5Label = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_ROLE_MEMBER"), roleLabelStyle);
        AdaptiveLabel button6Label = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_ROLE_NOVICE"), roleLabelStyle);

        // The hint key is built from the rank's enum name, e.g. an OFFICER member reads
        // L_CLAN_ROLE_HINT_OFFICER; setRole rebuilds it the same way.
        roleHintLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_ROLE_HINT_" + member.getType().name()),
                GameApp.getInstance().getUbuntuRegularFont(), UiColors.HINT, 24f);
        roleHintLabel.setWrap(true);

        toggleGroup.add(button1);
        toggleGroup.add(button3);
        toggleGroup.add(button5);
        toggleGroup.add(button6);

        // Seeds the selection from the member's current rank; a LEADER, or any rank not listed,
        // falls to default and leaves every toggle unchecked.
        role = member.getType();
        switch (member.getType()) {
            case GENERAL:
                button1.setChecked(true);
                break;
            case OFFICER:
                button3.setChecked(true);
                break;
            case MEMBER:
                button5.setChecked(true);
                break;
            case NOVICE:
                button6.setChecked(true);
                break;
            default:
                break;
        }

        // The novice toggle stays usable only for a member who is already a novice; for any other
        // rank it is disabled.
        if (member.getType() != ClanRank.NOVICE) {
            button6.setDisabled(true);
        }

        String backText = GameApp.getInstance().getString("L_CLAN_BUTTON_BACK");
        SoundButtonContainer backButton = UiButtons.createTransparentActorButton(AdaptiveLabel.createColored(backText,
                GameApp.getInstance().getUbuntuRegularFont(), UiColors.PRIMARY, 28f));
        backButton.setClickListener(new ClanMemberDialogForwarder(this));

        String saveText = GameApp.getInstance().getString("L_CLAN_SAVE_CHANGES");
        SoundButtonContainer saveButton = UiButtons.createIconButton(AdaptiveLabel.createColored(saveText,
                GameApp.getInstance().getUbuntuRegularFont(), UiColors.ACCENT, 28f));
        // The save listener carries the member as well as the dialog.
        saveButton.setClickListener(new SaveChangesCallback(this, member));

        Table buttonsPanel = new Table();
        buttonsPanel.add(backButton).width(382f).height(90f).padLeft(29f).spaceRight(20f);
        buttonsPanel.add(saveButton).width(382f).height(90f).padRight(30f);

        // Two-column grid in which the title, the hint and the button bar each span both columns,
        // with the four toggle-plus-label rows between them.
        rolePanel.add(roleTitleLabel).padTop(45f).colspan(2).padBottom(40).row();

        rolePanel.add(button1).width(70f).height(70f).padLeft(50f).padBottom(24f);
        rolePanel.add(button1Label).padLeft(40f).left().expandX().padBottom(24f).row();

        rolePanel.add(button3).width(70f).height(70f).padLeft(50f).padBottom(24f);
        rolePanel.add(button3Label).padLeft(40f).left().expandX().padBottom(24f).row();

        rolePanel.add(button5).width(70f).height(70f).padLeft(50f).padBottom(24f);
        rolePanel.add(button5Label).padLeft(40f).left().expandX().padBottom(24f).row();

        // The last toggle row has no bottom pad; the hint's top pad of 20 gives the gap instead.
        rolePanel.add(button6).width(70f).height(70f).padLeft(50f);
        rolePanel.add(button6Label).padLeft(40f).left().expandX().row();

        // The hint cell grows into the leftover height, which pushes the button bar to the bottom.
        rolePanel.add(roleHintLabel).grow().top().colspan(2).pad(20f, 50f, 0f, 50f).row();

        rolePanel.add(buttonsPanel).colspan(2).growX().padBottom(20f);
    }

    public final void buildInfoScreen(ClanMember member, ClanRank adminRank) {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        infoTable = new Table();
        infoTable.setFillParent(true);

        // The localization key is L_CLAN_ plus the rank name, e.g. L_CLAN_NOVICE.
        AdaptiveLabel typeLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_" + member.getType().name()),
                GameApp.getInstance().getUbuntuMediumFont(), UiColors.ACCENT, 22f);
        final ClanRank memberType = member.getType();

        // Leaders get the LEADER outline colour; every other rank uses PRIMARY.
        final Color outlineColor = memberType == ClanRank.LEADER ? UiColors.LEADER : UiColors.PRIMARY;
        Drawable typeBackground = RoundedColorDrawable.createUniform(outlineColor, 3f);
        // Widens the rounded outline's padding by 15 on the left and right and by 5 on the top and
        // bottom, so the text sits inside the border.
        typeBackground.setLeftWidth(typeBackground.getLeftWidth() + 15f);
        typeBackground.setRightWidth(typeBackground.getRightWidth() + 15f);
        typeBackground.setTopHeight(typeBackground.getTopHeight() + 5f);
        typeBackground.setBottomHeight(typeBackground.getBottomHeight() + 5f);

        typeLabel.getStyle().background = typeBackground;

        infoTable.add(typeLabel).expandX().padTop(45f).colspan(2).row();

        // Only novices get the remaining-time row and the ticking countdown.
        if (member.getType() == ClanRank.NOVICE) {
            Table remainPanel = new Table();
            Image remainIcon = new Image(atlas.findRegion("icon_remain_time"));
            remainIcon.setColor(UiColors.PRIMARY);

            // Lock time is divided by 1000 before formatting, with integer division; e.g. 90500
            // becomes 90.
            remainLabel = AdaptiveLabel.createColored(GameUtils.formatClock(member.getLockTimeLeft() / 1000L),
                    GameApp.getInstance().getUbuntuMediumFont(), UiColors.PRIMARY, 26f);
            remainPanel.add(remainIcon).padRight(10f);
            remainPanel.add(remainLabel);

            infoTable.add(remainPanel).padTop(15f).colspan(2).row();

            // The countdown advances only when act calls update, and its listener re-reads the
            // member's lock time on each call rather than counting down locally.
            countdown = new CountdownTimer2(1f);
            countdown.start();
            countdown.setListener(p -> updateTimer(member.getLockTimeLeft() / 1000L));
        }

        // Empty cell that grows to fill the remaining height, pushing any buttons added after it
        // to the bottom.
        infoTable.add().colspan(2).grow();

        // The exclude and change-role controls appear only if the viewer may kick members and the
        // shown member is not the leader.
        if (adminRank.canKickMembers) {
            if (memberType != ClanRank.LEADER) {
                String excludeText = GameApp.getInstance().getString("L_CLAN_MEMBER_EXCLUDE");
                AdaptiveLabel excludeLabel = AdaptiveLabel.createColored(excludeText,
                        GameApp.getInstance().getUbuntuRegularFont(), UiColors.PRIMARY, 28f);
                ScaleContainer excludeLabelWrapper = new ScaleContainer(excludeLabel);
                Table excludePanel = new Table();
                excludePanel.add(excludeLabelWrapper).growX();
                Image excludeIcon = new Image(atlas.findRegion("close"));
                excludeIcon.setColor(UiColors.PRIMARY);
                excludePanel.add(excludeIcon).padRight(30f);
                excludeButton = UiButtons.createTransparentButton();
                excludeButton.setContent(excludePanel).growX();

                // The exclude listener is bound to both this dialog and the member.
                excludeButton.setClickListener(new BoundSubscriber(this, member));

                Image changeRoleIcon = new Image(atlas.findRegion("settings_button_icon_up"));
                changeRoleIcon.setColor(UiColors.ACCENT);
                String changeRoleText = GameApp.getInstance().getString("L_CLAN_MEMBER_CHANGE_TYPE");
                AdaptiveLabel changeRoleLabel = AdaptiveLabel.createColored(changeRoleText,
                        GameApp.getInstance().getUbuntuRegularFont(), UiColors.ACCENT, 28f);
                ScaleContainer changeRoleLabelWrapper = new ScaleContainer(changeRoleLabel);
                Table changeRolePanel = new Table();
                changeRolePanel.add(changeRoleLabelWrapper).growX();
                changeRolePanel.add(changeRoleIcon).padRight(30f);
                SoundButtonContainer changeRoleButton = UiButtons.createIconButton(changeRolePanel);
                changeRoleButton.setContent(changeRolePanel).growX();

                changeRoleButton.setClickListener(new ClanMemberCallback(this, member));

                roleBadge = new InfoHolder<>(member.getType().name());
                roleBadge.setSize(50f, 50f);

                // Starts a new row in carPanel with an empty cell 120 high, reserving height in
                // the car area whenever the button row exists.
                infoTable.row();
                carPanel.row();
                carPanel.add().height(120f);
                // uniformX gives both buttons the same width across the row.
                infoTable.add(excludeButton).height(90f).padLeft(30f).spaceRight(21f).uniformX().growX().padBottom(20f);
                infoTable.add(changeRoleButton).height(90f).padRight(30f).uniformX().growX().padBottom(20f);
                // Added as a free actor rather than a cell, so layout positions it by hand.
                infoTable.addActor(roleBadge);
            }
        }
    }

    public final void buildTimerScreen(long timeLeft) {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        // Starts hidden and is attached to carPanel at once; showTimerScreen reveals it.
        timerPanel = new Table();
        timerPanel.setFillParent(true);
        timerPanel.setVisible(false);
        carPanel.addActor(timerPanel);

        AdaptiveLabel.AdaptiveLabelStyle timerTextStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), UiColors.PRIMARY, 28f);
        AdaptiveLabel timerTitle = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_CLAN_MEMBER_CHANGE_ROLE_TITLE"), timerTextStyle);
        // The size is raised to 36 after the title is built and before the timer label is built
        // from the same style object.
        timerTextStyle.fontSize = 36f;
        // timeLeft is divided by 1000 here too, matching the whole seconds that updateTimer
        // receives from the countdown.
        timerLabel = AdaptiveLabel.createWithStyle(GameUtils.formatClock(timeLeft / 1000L), timerTextStyle);

        Image timerIcon = new Image(atlas.findRegion("icon_timer"));
        timerIcon.setColor(UiColors.PRIMARY);

        String hintText = GameApp.getInstance().getString("L_CLAN_MEMBER_CHANGE_ROLE_HINT");
        AdaptiveLabel hintLabel = AdaptiveLabel.createColored(hintText, GameApp.getInstance().getUbuntuRegularFont(), UiColors.SECONDARY_HINT, 26f);
        hintLabel.setAlignment(Align.center);
        hintLabel.setWrap(true);

        String backText = GameApp.getInstance().getString("L_CLAN_BUTTON_BACK");
        SoundButtonContainer backButton = UiButtons.createTransparentActorButton(AdaptiveLabel.createColored(backText,
                GameApp.getInstance().getUbuntuRegularFont(), UiColors.PRIMARY, 28f));
        backButton.setClickListener(new BackButtonCallback(this));

        timerPanel.add(timerTitle).padTop(50f).row();
        timerPanel.add(timerIcon).width(104f).height(116f).padTop(139f).row();
        timerPanel.add(timerLabel).padTop(22f).row();
        // The hint cell grows, which keeps the back button at the bottom of the panel.
        timerPanel.add(hintLabel).padTop(40f).grow().top().row();
        timerPanel.add(backButton).width(382f).height(90f).padBottom(20f);
    }

    /**
     * The info table is built first but added to carPanel last, so it follows the hidden timer and
     * role panels in child order and is drawn over them.
     */
    public final void initScreens(ClanMember member, ClanRank adminRank) {
        buildInfoScreen(member, adminRank);

        // Without kick permission, no timer or role panel exists, and the show methods skip them
        // through their null checks.
        if (adminRank.canKickMembers)
            showRoleScreen(member);

        carPanel.addActor(infoTable);
    }

    /**
     * Uses the Clan.pack atlas rather than the common one; the panel goes into carPanel as a cell
     * that grows.
     */
    public final void buildNoCarScreen() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        noCarPanel = new Table();

        Image noCarImage = new Image(atlas.findRegion("no_car"));
        noCarPanel.add(noCarImage).width(590f).height(176f).padBottom(40f).padTop(100f).row();

        AdaptiveLabel noCarLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_MEMBER_CARD_NO_CAR"),
                GameApp.getInstance().getUbuntuMediumFont(), UiColors.ACCENT, 26f);
        noCarLabel.setAlignment(Align.center);
        Drawable noCarLabelBackground = RoundedColorDrawable.createUniform(UiColors.PRIMARY, 5f);
        // Widens the label background's padding by 20 on the left and right, 8 on top and 10 on
        // the bottom.
        noCarLabelBackground.setLeftWidth(noCarLabelBackground.getLeftWidth() + 20f);
        noCarLabelBackground.setRightWidth(noCarLabelBackground.getRightWidth() + 20f);
        noCarLabelBackground.setTopHeight(noCarLabelBackground.getTopHeight() + 8f);
        noCarLabelBackground.setBottomHeight(noCarLabelBackground.getBottomHeight() + 10f);

        noCarLabel.getStyle().background = noCarLabelBackground;

        noCarPanel.add(noCarLabel);

        carPanel.add(noCarPanel).grow();
    }

    /**
     * Returns to the first view: the no-car panel if it exists, otherwise the car image, together
     * with the info table, while the role and timer panels are hidden.
     */
    public final void showMainScreen() {
        // When a no-car panel exists, the car image is left as it is.
        if (noCarPanel != null) {
            noCarPanel.setVisible(true);
        } else {
            if (carImage != null) {
                carImage.setVisible(true);
            }
        }
        if (infoTable != null) {
            infoTable.setVisible(true);
        }
        if (rolePanel != null) {
            rolePanel.setVisible(false);
        }
        if (timerPanel != null) {
            timerPanel.setVisible(false);
        }
    }

    /**
     * On close, disposes the car view if there is one; getDialog and getDialogForDispose both
     * return carImage.
     */
    private void setupListeners() {
        setCloseListener(new FlatWindow.CloseListener() {
            @Override
            public void onClose() {
                if (getDialog(ClanMemberDialog.this) != null) {
                    getDialogForDispose(ClanMemberDialog.this).dispose();
                }
            }
        });
    }

    /**
     * Updates the pending rank and, when the role picker exists, the hint text for that rank.
     */
    public final void setRole(ClanRank newRole) {
        role = newRole;
        if (roleHintLabel != null) {
            roleHintLabel.setText(GameApp.getInstance().getString("L_CLAN_ROLE_HINT_" + role.name()));
        }
    }

    /**
     * Hides every other panel that exists and shows only the timer panel.
     */
    public final void showTimerScreen() {
        if (infoTable != null) {
            infoTable.setVisible(false);
        }
        if (carImage != null) {
            carImage.setVisible(false);
        }
        if (noCarPanel != null) {
            noCarPanel.setVisible(false);
        }
        if (rolePanel != null) {
            rolePanel.setVisible(false);
        }
        if (timerPanel != null) {
            timerPanel.setVisible(true);
        }
    }

    /**
     * Hides every other panel that exists and shows only the role picker.
     */
    public final void showRolePanel() {
        if (infoTable != null) {
            infoTable.setVisible(false);
        }
        if (carImage != null) {
            carImage.setVisible(false);
        }
        if (noCarPanel != null) {
            noCarPanel.setVisible(false);
        }
        if (timerPanel != null) {
            timerPanel.setVisible(false);
        }
        if (rolePanel != null) {
            rolePanel.setVisible(true);
        }
    }

    /**
     * Advances the countdown by the frame delta after the normal actor update; without this call
     * the countdown would never move.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        if (countdown != null) {
            countdown.update(delta);
        }
    }

    /**
     * Expects whole seconds and writes the same clock to whichever of the two labels exists.
     */
    public final void updateTimer(long timeLeft) {
        if (remainLabel != null) {
            remainLabel.setText(GameUtils.formatClock(timeLeft));
        }
        if (timerLabel != null) {
            timerLabel.setText(GameUtils.formatClock(timeLeft));
        }
    }

    /**
     * Stops the countdown before hiding, so it no longer refreshes the labels.
     */
    @Override
    public void hide() {
        if (countdown != null) {
            countdown.stop();
        }
        super.hide();
    }

    /**
     * Places the badge 41 units in from the top-right corner of carPanel; e.g. a 600×400 panel
     * with a 50×50 badge puts it at (509, 309).
     */
    @Override
    public void layout() {
        super.layout();
        if (roleBadge != null) {
            roleBadge.setPosition(carPanel.getWidth() - roleBadge.getWidth() - 41f, carPanel.getHeight() - roleBadge.getHeight() - 41f);
        }
    }

    /**
     * Each of these static helpers passes one fixed rank to setRole and ignores its last argument.
     */
    public static void onSetOfficer(ClanMemberDialog dialog, Object p1) {
        dialog.setRole(ClanRank.OFFICER);
    }

    public static void onSetNovice(ClanMemberDialog dialog, Object p1) {
        dialog.setRole(ClanRank.NOVICE);
    }

    public static void onSetMember(ClanMemberDialog dialog, Object p1) {
        dialog.setRole(ClanRank.MEMBER);
    }

    public static void onSetGeneral(ClanMemberDialog dialog, Object p1) {
        dialog.setRole(ClanRank.GENERAL);
    }

    /**
     * Posts the member id with the pending rank on the event bus, sends it at once with now(),
     * then hides the dialog, which also stops the countdown.
     */
    public static void onSaveRole(ClanMemberDialog dialog, ClanMember member, Object p1) {
        GameApp.getInstance().getEventBus().post(new IdValuePair(member.getId(), dialog.role)).now();
        dialog.hide();
    }

    /**
     * Posts the member id together with the dialog itself; unlike onSaveRole, it leaves the dialog
     * open.
     */
    public static void onKick(ClanMemberDialog dialog, ClanMember member, Object p1) {
        GameApp.getInstance().getEventBus().post(new KeyedItem2(member.getId(), dialog)).now();
    }

    /**
     * Both refresh helpers just return to the main screen.
     */
    public static void onRefreshAlt(ClanMemberDialog dialog, Object p1) {
        dialog.showMainScreen();
    }

    public static void onRefresh(ClanMemberDialog dialog, Object p1) {
        dialog.showMainScreen();
    }

    // Shows the lock timer while it is still running, otherwise the role picker
    public static void onTimerState(ClanMemberDialog dialog, ClanMember member, Object p1) {
        if (member.getLockTimeLeft() > 0L) {
            dialog.showTimerScreen();
        } else {
            dialog.showRolePanel();
        }
    }

    /**
     * Returns the car view, which can be null.
     */
    public static CarView getDialog(ClanMemberDialog dialog) {
        return dialog.carImage;
    }

    public static CarView getDialogForDispose(ClanMemberDialog dialog) {
        return dialog.carImage;
    }
}
