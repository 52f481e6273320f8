/*
 * Builds the map card for one region. The card has one action cell on top and, below it, a header
 * with the region's flag, name, controlling clan and a button that asks for the region top, then a
 * top table and a select slot. update(RegionInfo) stores the region data, rewrites the
 * controlling-clan label, and picks which action button fills the cell from the player's clan
 * membership and the region's tournament and boss state. The add, remove and updateBossRaid
 * methods edit the stored RegionInfo and rerun update, so they do nothing before the first update
 * call. Button clicks publish ClanMenuEvent events on the global bus or open info windows, and act
 * places the card every frame from pos and groundPos.
 */
package mobi.sr.game.ui.map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.Calendar;
import java.util.List;

import mobi.briderix.common.util.TimeUtils;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRSimpleButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.bossraid.mapbuttons.CreateTournamentButton;
import mobi.sr.game.ui.menu.bossraid.mapbuttons.TournamentInProgressButton;
import mobi.sr.game.ui.menu.bossraid.mapbuttons.bossbutton.BossButton;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent;
import mobi.sr.game.ui.windows.OkWindow;
import mobi.sr.game.ui.windows.OkWindowBase;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.clan.region.RegionInfo;
import mobi.sr.logic.clan.region.RegionTopItem;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.config.ClanBossConfig;

import org.joda.time.DateTimeUtils;

public class MapRegionWidget extends Table {

    /**
     * Holds the last region data passed to update and is null until then; the boss and in-progress
     * click handlers read it.
     */
    private RegionInfo regionInfo;

    private int id;
    private BossButton bossButton;
    private CreateTournamentButton createTournamentButton;
    private TournamentInProgressButton tournamentInProgressButton;
    private Cell<SRTextButton> selectCell;
    private SRTextButton selectButton;
    /**
     * First-row cell that holds one of the three action buttons, or nothing.
     */
    private Cell buttonCreateCell;
    private Image flag;
    private SRSimpleButton topButton;
    private AdaptiveLabel controlName;
    private Table topTable;
    /**
     * Offset that act adds at 0.15 strength on top of pos.
     */
    private Vector2 groundPos = new Vector2();
    /**
     * Anchor point, already scaled by 1.15 in setPos; act and getPosition centre the card on it.
     */
    private Vector2 pos = new Vector2();

    /**
     * Result of the decision in update(RegionInfo). JOIN_RAID_BOSS and BOSS_RAID_SHOW both show
     * the boss button and differ only in which branch picks them.
     */
    public enum ButtonType {
        EMPTY,
        CREATE_TOURNAMENT,
        JOIN_TOURNAMENT,
        SHOW_TOURNAMENT,
        JOIN_RAID_BOSS,
        BOSS_RAID_SHOW,
    }

    /**
     * The id selects the flag region "flag" plus id and the region name string key, and it is also
     * given to CreateTournamentButton.
     */
    MapRegionWidget(int id) {

        this.id = id;

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        TextureAtlas atlas = SRGame.getInstance()
                .getResource()
                .get("atlas/MapRegions.pack");

        Image shading = new Image(atlasCommon.findRegion("shading"));
        // The shading is added to the content table as a plain actor with fillParent, so it covers
        // that table behind its cells without taking a cell.
        shading.setFillParent(true);

        bossButton = new BossButton();
        createTournamentButton = new CreateTournamentButton(id);
        tournamentInProgressButton = new TournamentInProgressButton();

        flag = new Image(atlas.findRegion("flag" + id));

        AdaptiveLabel regionName = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_REGION_NAME_" + id),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                26f);

        regionName.setAlignment(Align.left);

        controlName = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_REGION_FREE"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.CHAT_GREEN_COLOR,
                26f);

        controlName.setAlignment(Align.left);

        AdaptiveLabel topLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_UPDATE_REGION_TOP"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                18f);

        topButton = SRSimpleButton.newInstance();
        // The negative top and bottom padding pull the icon closer to the label stacked under it
        // inside the top button.
        topButton.getRoot()
                .add(new Image(atlasCommon.findRegion("icon_position_active")))
                .padBottom(-15)
                .padTop(-15)
                .row();
        topButton.getRoot().add(topLabel);
        topButton.getRoot().pack();

        selectButton = SRTextButton.newBlueButton(
                SRGame.getInstance().getString("L_SELECT_REGION"), 26);

        {
            Table labels = new Table();
            labels.add(regionName).left().row();
            labels.add(controlName).left();

            Table header = new Table();
            header.add(flag);
            header.add(labels).padLeft(15f).padRight(30f);
            header.add(topButton).grow();

            {
                topTable = new Table();
                topTable.pad(10f);
            }

            Table table = new Table();
            table.addActor(shading);
            table.add(header).pad(15f).growX().row();
            table.add(topTable).growX().row();
            // Stays empty until setSelected fills it or hideButton collapses it.
            selectCell = table.add();

            // The action cell forms the first row, and the content table sits in the row below it.
            buttonCreateCell = add().expandX().center();
            row();

            add(table).grow().padBottom(10f).row();
        }

        pack();

        setListeners();
    }

    private void setListeners() {

        // Each observer below acts only on event type 1 and ignores other types.
        selectButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int type, Object... args) {
                if (type == 1) {
                    SRGame.getInstance().getGlobalBus().publish(
                            new ClanMenuEvent.SelectRegionEvent(getId()));
                }
            }
        });

        topButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int type, Object... args) {
                if (type == 1) {
                    SRGame.getInstance().getGlobalBus().publish(
                            new ClanMenuEvent.GetRegionTopEvent(getId()));
                }
            }
        });

        createTournamentButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int type, Object... args) {
                if(type == 1) {
                    // Within 48 hours of the next boss-race time, an info window replaces the
                    // create-tournament help event.
                    if(isWipeComing()) {
                        final OkWindow publicClanTournamentInfoWindow = new OkWindow(
                                SRGame.getInstance().getString("L_WIPE_COMING_SOON_INFO_TITLE"),
                                SRGame.getInstance().getString("L_WIPE_COMING_SOON_INFO_BODY"));
                        publicClanTournamentInfoWindow.setListener(
                                new OkWindowBase.OkWindowListener() {
                                    @Override
                                    public void closeClicked() {
                                        publicClanTournamentInfoWindow.hide();
                                    }

                                    @Override
                                    public void okClicked() {
                                        publicClanTournamentInfoWindow.hide();
                                    }
                                });
                        publicClanTournamentInfoWindow.showInStage(getStage());
                    } else {
                        SRGame.getInstance().getGlobalBus().publish(
                                new ClanMenuEvent.CreateTournamentHelpEvent(getId()));
                    }
                }
            }
        });

        bossButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int type, Object... args) {
                if(type == 1) {
                    // Players outside a clan get a notice event with the region id. Clan members
                    // are sent straight to the boss lobby for the stored raid.
                    if(SRGame.getInstance().getClan() == null) {
                        SRGame.getInstance().getGlobalBus().publish(
                                new ClanMenuEvent.BossOnlyForClanPlayersEvent(id));
                    } else {
                        SRGame.getInstance().getGlobalBus().post(
                                new ClanMenuEvent.BossLobbyEvent(regionInfo.getBossRaid()))
                                .now();
                    }
                }
            }
        });

        tournamentInProgressButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int type, Object... args) {

                // This check runs before the type check, so no event of any type is handled while
                // the stored tournament id is -1; regionInfo must already be set.
                if(regionInfo.getTournamentId() == -1)
                    return;

                if(type == 1) {
                    // Clan members only get an info window. Players without a clan post a join
                    // event carrying the region's tournament and user tournament.
                    if(SRGame.getInstance().getClan() != null) {
                        final OkWindow publicClanTournamentInfoWindow = new OkWindow(
                                SRGame.getInstance().getString("L_CLAN_TIME_RAID_PUBLIC_RAID_IN_PROGRESS_INFO_TITLE"),
                                SRGame.getInstance().getString("L_CLAN_TIME_RAID_PUBLIC_RAID_IN_PROGRESS_INFO_BODY"));
                        publicClanTournamentInfoWindow.setListener(
                                new OkWindowBase.OkWindowListener() {
                                    @Override
                                    public void closeClicked() {
                                        publicClanTournamentInfoWindow.hide();
                                    }

                                    @Override
                                    public void okClicked() {
                                        publicClanTournamentInfoWindow.hide();
                                    }
                                });
                        publicClanTournamentInfoWindow.showInStage(getStage());
                    } else {
                        ClanMenuEvent.JoinClanUserTournamentEvent clanUserTournamentEvent =
                                new ClanMenuEvent.JoinClanUserTournamentEvent(regionInfo.getTournament(),
                                        regionInfo.getUserTournament());
                        SRGame.getInstance().getGlobalBus().post(clanUserTournamentEvent).now();
                    }
                }
            }
        });
    }

    public void setSelected(boolean selected) {
        if (selected) {
            AdaptiveLabel currentRegionLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_CURRENT_REGION"),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("b1c9eb"),
                    18f);
            // When selected, the slot shows a short label 50 high with 10 padding in place of the
            // 130-high select button.
            selectCell.setActor(currentRegionLabel).pad(10f).height(50f);
        } else {
            selectCell.setActor(selectButton).pad(0f).height(130f);
        }

        pack();
    }

    public void hideButton() {
        // Empties the slot and collapses it to zero height; a later setSelected call fills it
        // again.
        selectCell.clearActor();
        selectCell.pad(0f).height(0f);
        pack();
    }

    public int getId() {
        return id;
    }

    public void removeClanTournament(ClanTournament clanTournament) {
        // Clears both tournament fields of the stored region and rebuilds the action cell; nothing
        // happens if update has not run yet.
        if(regionInfo != null) {
            regionInfo.setUserTournament(null);
            regionInfo.setTournament(null);
            update(regionInfo);
        }
    }

    public void addClanTournament(ClanTournament tournament) {
        if(regionInfo != null) {
            // Stores the new tournament and drops any user tournament, then rebuilds the action
            // cell.
            regionInfo.setUserTournament(null);
            regionInfo.setTournament(tournament);
            update(regionInfo);
        }
    }

    public void removeBossRaid(ClanBossRaidInstance clanBossRaidInstance) {
        if(regionInfo != null) {
            // Dropping the raid lets update fall through to the tournament or create options.
            regionInfo.setBossRaid(null);
            update(regionInfo);
        }
    }

    public void addBossRaid(ClanBossRaidInstance clanBossRaidInstance) {
        if(regionInfo != null) {
            regionInfo.setBossRaid(clanBossRaidInstance);
            update(regionInfo);
        }
    }

    public void updateBossRaid(ClanBossRaidInstance clanBossRaidInstance) {
        if(regionInfo != null && regionInfo.getBossRaid() != null) {
            // Keeps the stored raid object and refreshes it from the given instance's proto form,
            // then hands it to the boss button again before rebuilding. Nothing happens while the
            // region has no raid, so a first raid must arrive through addBossRaid.
            regionInfo.getBossRaid().fromProto(clanBossRaidInstance.toProto());
            bossButton.setBossInfo(regionInfo.getBossRaid());
            update(regionInfo);
        }
    }

    private boolean isWipeComing() {
        // True when TimeUtils.calendarDifference reports fewer than 48 hours between the next
        // boss-race time in ClanBossConfig and the current time.
        long hours = TimeUtils.calendarDifference(ClanBossConfig.bossRaceSettings.nextTime(),
                DateTimeUtils.currentTimeMillis(), Calendar.HOUR);
        return hours < 48;
    }

    public void update(RegionInfo regionInfo) {

        this.regionInfo = regionInfo;

        ClanInfo clanInfo = regionInfo.getClan();

        // The controlling-clan label is refreshed before the action cell is chosen.
        update(clanInfo);

        // Outside a clan, a tournament takes priority over a boss; inside a clan, the boss takes
        // priority. A region with both shows JOIN_TOURNAMENT to a player without a clan and
        // JOIN_RAID_BOSS to a clan member. Creating is offered only to clan members when the
        // region has neither and canCreateTournament passes; every other case stays EMPTY.
        ButtonType buttonType = ButtonType.EMPTY;

        Clan clan = SRGame.getInstance().getClan();

        if (clan == null) {
            // игрок не в клане
            if(regionInfo.hasTournament()) {
                buttonType = ButtonType.JOIN_TOURNAMENT;
            } else {
                if(regionInfo.getBossInfo() != null) {
                    buttonType = ButtonType.BOSS_RAID_SHOW;
                }
            }
        } else {
            if(regionInfo.getBossInfo() != null) {
                buttonType = ButtonType.JOIN_RAID_BOSS;
            } else {
                if (regionInfo.hasTournament()) {
                    buttonType = ButtonType.SHOW_TOURNAMENT;
                } else {
                    if(canCreateTournament(clanInfo)) {
                        buttonType = ButtonType.CREATE_TOURNAMENT;
                    }
                }
            }
        }

        System.out.println("BUTTON TYPE = " + buttonType);

        switch (buttonType) {
            case EMPTY:
                // Setting null empties the cell, so no action button shows.
                buttonCreateCell.setActor(null);
                buttonCreateCell.center();
                break;
            case CREATE_TOURNAMENT:
                buttonCreateCell.setActor(createTournamentButton);
                buttonCreateCell.center();
                break;
            case JOIN_TOURNAMENT:
            case SHOW_TOURNAMENT:
                // Both tournament cases share the in-progress button, which is refreshed with the
                // region's tournament before it is placed.
                tournamentInProgressButton.update(regionInfo.getTournament());
                buttonCreateCell.setActor(tournamentInProgressButton);
                buttonCreateCell.center();
                break;
            case JOIN_RAID_BOSS:
                // Both boss cases align the cell left, while every other case centres it.
                bossButton.setBossInfo(regionInfo.getBossRaid());
                buttonCreateCell.setActor(bossButton);
                buttonCreateCell.left();
                break;
            case BOSS_RAID_SHOW:
                bossButton.setBossInfo(regionInfo.getBossRaid());
                buttonCreateCell.setActor(bossButton);
                buttonCreateCell.left();
                break;
        }

        // Repacks so the card's size follows the new action cell.
        pack();
    }

    /**
     * All four checks must pass: the player is in a clan, the region has an owning clan, that
     * owner is the player's own clan, and the player's member type has canUpgrade. A free region
     * therefore never offers creation.
     */
    private boolean canCreateTournament(ClanInfo clanInfo) {
        Clan clan = SRGame.getInstance().getClan();

        if(clan == null)
            return false;


        if(clanInfo == null)
            return false;

        if(clan.getId() != clanInfo.getClanId())
            return false;

        if (!clan.getMember(SRGame.getInstance().getUser().getId())
                .getType().canUpgrade) {
            return false;
        }

        return true;
    }

    private void update(ClanInfo clanInfo) {
        // A free region shows the free text in green, and an owned region shows the clan name in
        // the money colour; the colour is written into the label's style.
        if (clanInfo == null) {
            controlName.setText(SRGame.getInstance().getString("L_REGION_FREE"));
            controlName.getStyle().fontColor = ColorSchema.CHAT_GREEN_COLOR;
        } else {
            controlName.setText(clanInfo.getName());
            controlName.getStyle().fontColor = ColorSchema.MONEY_COLOR;
        }

        pack();
    }

    public void updateTop(List<RegionTopItem> regionTopItems) {

        // Old rows and the background are removed first, so each call rebuilds the table; a null
        // or empty list leaves it empty and only repacks.
        topTable.clear();

        if(regionTopItems == null || regionTopItems.isEmpty()){
            pack();
            return;
        }

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        Image hintBg = new Image(atlas.findRegion("hint_bg"));
        // The hint background fills the top table behind the title and clan rows.
        hintBg.setFillParent(true);
        topTable.addActor(hintBg);

        AdaptiveLabel nickTitle = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_REGION_TOP_CLAN_MANE"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                22f);

        AdaptiveLabel statusTitle = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_REGION_TOP_CLAN_POINTS"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("b1c9eb"),
                22f);

        topTable.add(nickTitle).growX().left();
        topTable.add(statusTitle).growX().left().row();

        Image line = new Image(new RoundedColorDrawable(ColorSchema.MAIL_GRAY_COLOR));

        // The divider spans both columns between the titles and the clan rows.
        topTable.add(line).padTop(5f).padBottom(5f).growX().height(2).colspan(2).row();

        // Adds one row per item in list order, with the clan label on the left and the score on
        // the right.
        for (RegionTopItem topItem : regionTopItems) {

            AdaptiveLabel clanName;

            // Admins see the clan id before the tag. A clan with id 12, tag ABC and name Foo reads
            // "12:[ABC] Foo" for admins and "[ABC] Foo" for everyone else.
            if(SRGame.getInstance().getUser().getInfo().getType().isAdmin()) {
                clanName = AdaptiveLabel.newInstance(
                        topItem.getClan().getClanId() + ":[" + topItem.getClan().getTag() + "] " + topItem.getClan().getName(),
                        SRGame.getInstance().getFontCenturyGothicRegular(),
                        Color.valueOf("b1c9eb"),
                        26f);
            } else {
                clanName = AdaptiveLabel.newInstance(
                        "[" + topItem.getClan().getTag() + "] " + topItem.getClan().getName(),
                        SRGame.getInstance().getFontCenturyGothicRegular(),
                        Color.valueOf("b1c9eb"),
                        26f);
            }
            clanName.setAlignment(Align.left);

            AdaptiveLabel clanPoints = AdaptiveLabel.newInstance(
                    String.valueOf(topItem.getScore()),
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    Color.valueOf("b1c9eb"),
                    26f);

            topTable.add(clanName).left().uniformX();
            topTable.add(clanPoints).growX().center().row();
        }

        pack();
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Hidden cards are not moved.
        if(isVisible()) {
            // Centres the card on pos plus 15% of groundPos and truncates to int. With pos (115,
            // 230), groundPos (40, -20) and a 200 by 100 card, x = 115 + 6 - 100 = 21 and y = 230
            // - 3 - 50 = 177.
            int x = (int) (pos.x + groundPos.x * 0.15f - getWidth() * 0.5f);
            int y = (int) (pos.y + groundPos.y * 0.15f - getHeight() * 0.5f);

            setPosition(x, y);
        }
    }

    public void setGroundPos(float x, float y) {
        // Read only by act, which applies it at 0.15 strength.
        groundPos.set(x, y);
    }

    public void setPos(float x, float y) {
        // Stores the point scaled by 1.15, so setPos(100, 200) keeps (115, 230).
        pos.set(x + x * 0.15f, y + y * 0.15f);
    }

    public Vector2 getPosition() {
        // Returns a new vector on each call: the bottom-left corner that centres the card on pos,
        // without the groundPos offset that act adds.
        return new Vector2(pos.x - getWidth() * 0.5f,pos.y - getHeight() * 0.5f);
    }
}
