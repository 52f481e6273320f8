/*
 * Builds a scene2d card for one clan member: avatar, name, role, and either a row of rank stars or
 * a lock countdown, plus a settings button that reveals a fading overlay of rank and removal
 * buttons. Buttons do not act on the member directly; the delete, promote, demote, settings and
 * close buttons each publish a ClanMenuEvent carrying the member id on the game's global bus.
 * updateButtons must be called with the viewing user's member record to decide which overlay
 * actions are enabled and whether the settings button shows at all. showSettings and hideSettings
 * fade the overlay, and act refreshes the countdown about once per second while the member is
 * locked.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.Avatar;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.ClanMemberType;

/**
 * Класс виджета с описанием члена клана
 *
 */
public class ClanMemberWidget extends Table implements Disposable {

    /**
     * Seconds accumulated since the last countdown refresh; act sets it back to zero once it
     * reaches one second.
     */
    private float timer = 0;

    /**
     * Member id copied in the constructor; getId returns it, every published event carries it, and
     * ClanMenu matches on it when opening or closing overlays.
     */
    private long id;
    private ClanMember member;
    private Avatar avatar;
    private AdaptiveLabel userName;
    /**
     * Second label with the same name for the top of the overlay, since a scene2d actor can have
     * only one parent and the card's own label cannot be shared.
     */
    private AdaptiveLabel userNameSettinds;
    private AdaptiveLabel role;
    private Table timerTable;
    private AdaptiveLabel remainValue;
    private SRTextButton settingsButton;

    /**
     * Overlay covering the whole card; it starts invisible at alpha 0 and is only shown or hidden
     * through showSettings and hideSettings.
     */
    private Table settingsTable;
    private SRTextButton deleteButton;
    private SRTextButton updateButtonUp;
    private SRTextButton updateButtonDown;
    private SRTextButton mechanicsButton;
    private SRTextButton painterButton;
    private SRTextButton hideSettingsButton;

    /**
     * Конструктор класса
     *
     * @param member член клана, описываемый виджетом
     */
    public ClanMemberWidget(ClanMember member) {
        this.id = member.getId();
        this.member = member;

        this.avatar = new Avatar();
        this.avatar.setAvatar(member.getUser());
        this.userName = AdaptiveLabel.newInstance(member.getUser().getName(),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                32.0f);
        this.userName.setWrap(true);

        this.userNameSettinds = AdaptiveLabel.newInstance(member.getUser().getName(),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                32.0f);
        this.userNameSettinds.setWrap(true);

        this.role = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString(member.getType().toString()),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                32.0f);

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");

        Image bg = new Image(atlas.createPatch("member_bg"));
        bg.setFillParent(true);

        // The background is added as a plain actor rather than a cell, so with fill-parent it is
        // sized to the whole card behind the padded cells.
        padLeft(16.0f).padRight(16.0f).padTop(9.0f).padBottom(23.0f);
        addActor(bg);

        Table avatartable = new Table();
        Image bg2 = new Image(atlas.findRegion("avatar_bg"));
        bg2.setFillParent(true);
        avatartable.addActor(bg2);
        avatartable.add(avatar).pad(25).width(225.0f).height(225.0f).grow();

        this.add(avatartable).pad(30).row();

        Table infoTable = new Table();
        Image bg1 = new Image(atlas.findRegion("member_info_bg"));
        bg1.setFillParent(true);
        infoTable.addActor(bg1);

        Table nameTable = new Table();
        // The alarm icon is placed before the name only when the member reports a deposit.
        if (member.hasDeposit()) {
            Image warning = new Image(SRGame.getInstance().getAtlasCommon()
                    .findRegion("alarm_small_icon"));
            nameTable.add(warning).padLeft(13.0f).padRight(13.0f).fill().left();
        }
        nameTable.add(userName).left().growX().row();

        infoTable.add(nameTable).padLeft(13.0f).padRight(15.0f)
                .padTop(15.0f).left().growX().row();
        infoTable.add(role).padLeft(13.0f).padRight(15.0f).left().row();

        // The countdown table is always built, but it is attached only for locked members;
        // remainValue must exist either way because act and updateTimer write to it.
        timerTable = new Table();
        remainValue = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.DYNO_RED_COLOR, 26.0f);
        remainValue.setAlignment(Align.left);
        // Created with the user's name, but the text is replaced on the next step, so only the
        // lock description is ever shown.
        AdaptiveLabel temp = AdaptiveLabel.newInstance(member.getUser().getName(),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                24.0f);
        temp.setText(SRGame.getInstance().getString("L_LOCK_MEMBER_TIMER_DESC"));
        temp.setWrap(true);
        temp.setAlignment(Align.left);
        timerTable.add(remainValue).growX().padTop(10).row();
        timerTable.add(temp).grow().padTop(10);

        // Locked members get the countdown instead of stars; unlocked members get the stars plus
        // an empty growing cell that takes up the remaining height.
        if (member.isLocked()) {
            infoTable.add(timerTable).padLeft(13.0f).padRight(15.0f).left().grow().row();
            updateTimer(remainValue, member.getTimeLeft());
        } else {
            infoTable.add(getStarsTable(member.getType()))
                    .padLeft(13.0f).height(35.0f).left().row();
            infoTable.add().grow();
        }

        this.add(infoTable).pad(2.0f).padBottom(15.0f).grow().row();
        // Created for every member because act and updateButtons always touch it, but it is placed
        // in the card only when the member is not locked.
        settingsButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_SETTINGS"), 26);
        if (!member.isLocked()) {
            this.add(settingsButton).height(130.0f).width(350.0f).padLeft(-10.0f).padRight(-10.0f).padBottom(-10.0f).center();
        }

        settingsTable = new Table();
        settingsTable.padLeft(16.0f).padRight(16.0f).padTop(9.0f).padBottom(23.0f);
        settingsTable.setFillParent(true);
        // Starting fully transparent lets the first showSettings fade in from zero.
        settingsTable.getColor().a = 0.0f;

        Image bg3 = new Image(atlas.createPatch("member_bg"));
        bg3.setFillParent(true);
        settingsTable.addActor(bg3);

        deleteButton = SRTextButton.newBlueButton(ColorSchema.DYNO_RED_COLOR, SRGame.getInstance().getString("L_DELETE_MEMBER"), 26);
        updateButtonUp = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_UPDATE_MEMBER_UP"), 26);
        updateButtonDown = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_UPDATE_MEMBER_DOWN"), 26);
        mechanicsButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_SET_MECHANICS"), 26);
        painterButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_SET_PAINTER"), 26);
        hideSettingsButton = SRTextButton.newBlueButton(ColorSchema.DYNO_RED_COLOR, SRGame.getInstance().getString("L_CLOSE"), 26);

        settingsTable.add(userNameSettinds).padLeft(15.0f).padRight(15.0f).padTop(10.0f).growX().row();
        settingsTable.add(updateButtonUp).height(130.0f).width(350.0f).padTop(-15.0f).padBottom(-15.0f).row();
        settingsTable.add(updateButtonDown).height(130.0f).width(350.0f).padTop(-15.0f).padBottom(-15.0f).row();
        settingsTable.add(deleteButton).height(130.0f).width(350.0f).padTop(-15.0f).padBottom(-15.0f).row();

        // The empty growing cell pushes the close button to the bottom of the overlay.
        settingsTable.add().growY().row();
        settingsTable.add(hideSettingsButton).height(130.0f).width(350.0f).padTop(-14.0f).padBottom(-10.0f).row();

        // Added last as a plain actor so it draws over every cell; while invisible it is neither
        // drawn nor hit by input.
        this.addActor(settingsTable);
        settingsTable.setVisible(false);
        addListeners();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // While locked, the settings button is forced hidden on every frame, overriding
        // updateButtons. Resetting to zero instead of subtracting drops the overshoot, so frames
        // reaching 1.03 s start the next interval from 0.
        if (member != null && member.isLocked()) {
            settingsButton.setVisible(false);
            timer += delta;
            if (timer >= 1.0f) {
                updateTimer(remainValue, member.getTimeLeft());
                timer = 0;
            }
        }
    }

    /**
     * Formats milliseconds as HH:MM:SS with hours wrapped modulo 24, so whole days are dropped:
     * 90,061,000 ms gives 90061 s, which leaves 1 s and 1501 min, which leaves 1 min and 25 h,
     * which wraps to 1 h, so the text is "01:01:01". At zero or below the label turns green;
     * negative input yields negative fields because Java's remainder keeps the sign.
     */
    private void updateTimer(AdaptiveLabel remainValue, long remainTime) {
        if (remainTime <= 0) {
            remainValue.setColor(ColorSchema.CHAT_GREEN_COLOR);
        }

        long s = remainTime / 1000;
        int tmp;

        tmp = (int) s % 60;
        s = s / 60;

        int min = (int) s % 60;
        s = s / 60;

        int h = (int) s % 24;

        remainValue.setText(String.format("%02d:%02d:%02d", h, min, tmp));
    }

    /**
     * Возвращает таблицу с требуемым количеством звёздочек
     */
    private Table getStarsTable(ClanMemberType type) {
        // Leader gets 4 stars, general 3, officer 2 and member 1; any other type leaves count at 0
        // and returns an empty table. Each star is sized to its atlas region's pixel size.
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        int count = 0;

        switch (type) {
            case LEADER:
                count = 4;
                break;
            case GENERAL:
                count = 3;
                break;
            case OFFICER:
                count = 2;
                break;
            case MEMBER:
                count = 1;
                break;
        }

        Table stars = new Table();
        TextureAtlas.AtlasRegion star = atlas.findRegion("member_star");

        for (int i = 0; i < count; i++) {
            stars.add(new Image(star))
                    .width(star.getRegionWidth())
                    .height(star.getRegionHeight());
        }
        return stars;
    }

    private void addListeners() {
        // Each observer reacts only to event type 1 and only publishes; the widget changes nothing
        // itself, so the overlay opens or closes only when whoever handles the event calls
        // showSettings or hideSettings.
        deleteButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                switch (eventType) {
                    case 1:
                        SRGame.getInstance().getGlobalBus()
                                .publish(new ClanMenuEvent.DeleteClanMemberEvent(getId()));
                        break;
                }

            }
        });

        updateButtonUp.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                switch (eventType) {
                    case 1:
                        // "Up" sends the rank that getPrevious returns and "down" sends the one
                        // from getNext. The current type is read from the member object at the
                        // time of the event.
                        SRGame.getInstance().getGlobalBus()
                                .publish(new ClanMenuEvent.UpdateClanMemberEvent(getId(),
                                        ClanMemberType.getPrevious(member.getType())));
                        break;
                }
            }
        });

        updateButtonDown.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                switch (eventType) {
                    case 1:
                        SRGame.getInstance().getGlobalBus()
                                .publish(new ClanMenuEvent.UpdateClanMemberEvent(getId(),
                                        ClanMemberType.getNext(member.getType())));
                        break;
                }
            }
        });

        settingsButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                switch (eventType) {
                    case 1:
                        SRGame.getInstance().getGlobalBus()
                                .publish(new ClanMenuEvent.ShowSettingsEvent(getId()));
                        break;
                }
            }
        });

        hideSettingsButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                switch (eventType) {
                    case 1:
                        SRGame.getInstance().getGlobalBus()
                                .publish(new ClanMenuEvent.HideSettingsEvent(getId()));
                        break;
                }
            }
        });
    }

    /**
     * Everything starts disabled and hidden, and each rule below only re-enables. Leader cards,
     * and the viewer's own card or a null viewer, return with nothing enabled. Every action needs
     * the viewer's type code to be strictly lower than the member's. Removal also needs canKick
     * and canPromote. Demotion needs canPromote and a next rank. Promotion needs a previous rank
     * whose code is still above the viewer's, so no one can raise a member to the viewer's own
     * rank. The settings button appears as soon as any action is enabled.
     */
    public void updateButtons(ClanMember user) {
        settingsButton.setDisabled(true);
        settingsButton.setVisible(false);
        deleteButton.setDisabled(true);
        updateButtonUp.setDisabled(true);
        updateButtonDown.setDisabled(true);
        mechanicsButton.setDisabled(true);
        painterButton.setDisabled(true);

        if (member.getType() == ClanMemberType.LEADER) {
            settingsButton.setVisible(false);
            return;
        }

        if (user == null || user.getId() == member.getId()) {
            settingsButton.setVisible(false);
            return;
        }

        if (user.getType().canKick && user.getType().canPromote
                && user.getType().code < member.getType().code) {
            deleteButton.setDisabled(false);
            settingsButton.setDisabled(false);
            settingsButton.setVisible(true);
        }

        if (user.getType().canPromote
                && user.getType().code < member.getType().code) {
            if (ClanMemberType.getNext(member.getType()) != null) {
                updateButtonDown.setDisabled(false);
                settingsButton.setDisabled(false);
                settingsButton.setVisible(true);
            }
        }

        ClanMemberType prev = ClanMemberType.getPrevious(member.getType());

        if (prev != null && user.getType().code < prev.code
                && user.getType().canPromote) {
            updateButtonUp.setDisabled(false);
            settingsButton.setDisabled(false);
            settingsButton.setVisible(true);
        }
    }

    public void showSettings() {
        // Clearing actions cancels a fade-out in progress, whose final hide would otherwise make
        // the overlay invisible again after it has been shown. The fade runs for 0.2 s from the
        // current alpha.
        settingsTable.clearActions();
        settingsTable.setVisible(true);
        settingsTable.addAction(Actions.alpha(1.0f, 0.2f));
    }

    public void hideSettings() {
        settingsTable.clearActions();
        // The overlay stays visible and can still take input until the 0.2 s fade ends and the
        // hide action runs.
        settingsTable.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f), Actions.hide()));
    }

    public long getId() {
        return id;
    }

    @Override
    public void dispose() {
        // Clearing actions stops any fade that is still running. ClanMenu removes the cards from
        // its table before calling this.
        settingsTable.clearActions();
        this.avatar.dispose();
    }
}
