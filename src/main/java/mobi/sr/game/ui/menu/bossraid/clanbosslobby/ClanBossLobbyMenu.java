/*
 * Lobby screen for a clan boss raid, with boss info, the bonus car, a lootbox reward list, a
 * reward widget and a footer with damage, car-select and start actions. setBossInfo stores the
 * raid instance and calls update. update rereads the tournament, the stored car id, fuel and clan,
 * refreshes the widgets and turns the footer on or off. The chosen car id lives in preferences
 * shared with BossCarSelectMenu. Event-bus handlers refresh the lobby after user updates and
 * disable the footer when the boss is killed, the raid finishes or the tournament is wiped.
 */
package mobi.sr.game.ui.menu.bossraid.clanbosslobby;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.UpdateUserEvent;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.bossraid.loot.list.LootboxRewardList;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan_tournament.base.BaseClanTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.ClanTournamentDatabase;
import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.event.BossRaidInstanceEvent;
import mobi.sr.logic.event.ClanTournamentEvent;
import mobi.sr.logic.fuel.Fuel;

import net.engio.mbassy.listener.Handler;

public class ClanBossLobbyMenu extends MenuBase {

    private ClanBossRaidInstance bossRaidInstance;
    private ClanBossLobbyMenuListener listener;

    private Image bg;
    private Table root;

    private LobbyBossInfoWidget bossInfoWidget;
    private LobbyRewardWidget lobbyRewardWidget;
    private LobbyFooter lobbyFooter;
    private BonusCarWidget bonusCarWidget;

    private LootboxRewardList lootboxRewardList ;

    /**
     * Returns -1 when nothing has been stored yet.
     */
    public static Long getSelectedCarId() {
        return SRGame.getInstance().getPrefs().getLong("bossRaceCarID", -1);
    }

    public static void setSelectedCarId(long carId)
    {
        SRGame.getInstance().getPrefs().putLong("bossRaceCarID", carId);
        // Flushing right away writes the choice to storage, so a restart keeps it.
        SRGame.getInstance().getPrefs().flush();
    }

    public ClanBossLobbyMenu(GameStage stage) {
        super(stage, false);

        TextureAtlas mapAtlas = SRGame.getInstance().getAtlasByName("Map");
        bg = new Image(mapAtlas.findRegion("boss_menu_bg"));
        bg.setFillParent(true);
        this.addActor(bg);

        root = new Table();

        root.setFillParent(true);

        this.addActor(root);

        bossInfoWidget = new LobbyBossInfoWidget();
        lobbyRewardWidget = new LobbyRewardWidget();
        lobbyFooter = new LobbyFooter();
        bonusCarWidget = new BonusCarWidget();

        lootboxRewardList = LootboxRewardList.createWrappedList();

        // Table layout: boss info spans both columns on top, the lootbox list and the right column
        // share the middle row, and the footer spans the bottom.
        root.add(bossInfoWidget).growX().expand().colspan(2).row();
        Table rightColumn = new Table();
        rightColumn.add(bonusCarWidget).row();
        rightColumn.add(lobbyRewardWidget);

        root.add(lootboxRewardList.setInnerPadding(30, 30, 0, 0)).padBottom(20f).grow().left();
        root.add(rightColumn).padBottom(20f).right().row();
        root.add(lobbyFooter).growX().expand().colspan(2).row();

        addListeners();
    }

    private void addListeners() {
        lobbyFooter.setListener(new LobbyFooter.LobbyFooterListener() {
            @Override
            public void onDamage() {
                if(checkListener(listener)) {
                    listener.onDamage();
                }
            }

            @Override
            public void onCarSelect() {
                // Posting SelectBossCarEvent asks for the car-select screen for this raid.
                if(isShown()) {
                    SRGame.getInstance().getGlobalBus().post(
                            new ClanMenuEvent.SelectBossCarEvent(bossRaidInstance)).now();
                }
            }

            @Override
            public void onStart() {
                if(isShown()) {
                    // The stored id may name a car that is no longer in the garage or is not
                    // allowed. In that case the car-select screen opens instead of a race
                    // starting.
                    long carid = getSelectedCarId();
                    UserCar car = SRGame.getInstance().getUser().getGarage().getCar(carid);
                    if(fits(car)) {
                        if(listener != null) {
                            listener.onStart(bossRaidInstance, carid);
                        }
                    } else {
                        SRGame.getInstance().getGlobalBus().post(
                                new ClanMenuEvent.SelectBossCarEvent(bossRaidInstance)).now();
                    }
                }
            }
        });
    }

    public void setListener(ClanBossLobbyMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public long getTournamentId() {
        // Needs setBossInfo to have run first; bossRaidInstance is null until then.
        return bossRaidInstance.getBossInfo().getTid();
    }

    public void update() {
        // Nothing can be shown until setBossInfo supplies an instance.
        if(bossRaidInstance == null) {
            return;
        }

        bossInfoWidget.setBossInfo(bossRaidInstance, false);
        // Region id gives the tournament, the tournament gives the car id awarded on boss win, and
        // that id gives the base car shown in the bonus panel.
        bonusCarWidget.setCar(CarDatabase.findCar(ClanTournamentDatabase.findTournament(bossRaidInstance.
                getBossInfo().getRegionId()).getCarIdOnBossWin()));

        long carid = getSelectedCarId();
        UserCar car = SRGame.getInstance().getUser().getGarage().getCar(carid);
        // The footer gets the stored car only if fits accepts it; otherwise it gets null.
        if(car != null && fits(car)) {
            lobbyFooter.update(car);
        } else {
            lobbyFooter.update(null);
        }

        Fuel fuel = SRGame.getInstance().getUser().getFuel();
        Clan clan = SRGame.getInstance().getClan();
        // The disabled state is recomputed only for a raid of the user's own clan; for any other
        // raid it is left unchanged. Example: hp 500 and fuel 20 gives 20 < 25, so the footer is
        // disabled.
        if (clan != null && clan.getId() == bossRaidInstance.getClanID()) {
            int hp = bossRaidInstance.getHitPoints();
            int fuelValue = fuel.getTotalFuel();

            // a raid needs a living boss, at least 25 fuel and a car ready to race
            lobbyFooter.setDisabled(hp <= 0 || fuelValue < 25 || !hasSuitableCar());
        }

        BaseClanTournament tournament = ClanTournamentDatabase.findTournament(bossRaidInstance.
                getBossInfo().getRegionId());

        // The list is fed the car, clan and super-clan lootboxes of the tournament in that order,
        // then built.
        lootboxRewardList.setLootbox(LootboxDatabase.get(tournament.getClanCarLootboxId()));
        lootboxRewardList.setLootbox(LootboxDatabase.get(tournament.getClanLootboxId()));
        lootboxRewardList.setLootbox(LootboxDatabase.get(tournament.getClanSuperlootboxId()));
        lootboxRewardList.build();
    }

    /**
     * True as soon as any garage car passes isAllowedNoTuning; an empty garage gives false.
     */
    public boolean hasSuitableCar() {
        for (UserCar car : SRGame.getInstance().getUser().getGarage().getCars().values()) {
            if (car.isAllowedNoTuning()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A car fits only if it exists and passes isAllowedNoTuning.
     */
    private boolean fits(UserCar car) {
        if(car == null) {
            return false;
        }

        if (!car.isAllowedNoTuning()) {
            return false;
        }

        return true;
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        // The content is refreshed before the fade so the lobby appears with current data.
        this.update();
        bg.setAlpha(0f);
        // The root's alpha is set through its colour so its fade, like the background's, starts
        // from transparent.
        root.getColor().a = 0f;
        bg.clearActions();
        root.clearActions();
        bg.addAction(Actions.alpha(1f, 0.35f, Interpolation.sine));
        root.addAction(Actions.alpha(1f, 0.35f, Interpolation.sine));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        bg.clearActions();
        root.clearActions();
        bg.addAction(Actions.alpha(0f, 0.35f, Interpolation.sine));
        root.addAction(Actions.alpha(0f, 0.35f, Interpolation.sine));
    }

    public interface ClanBossLobbyMenuListener extends MenuBaseListener {
        void onDamage();
        void onStart(ClanBossRaidInstance instance, long carId);
    }

    /**
     * info must not be null; it is dereferenced for the tournament lookup.
     */
    public void setBossInfo(ClanBossRaidInstance info, boolean animate) {
        this.bossRaidInstance = info;
        this.bossInfoWidget.setBossInfo(info, animate);

        BaseClanTournament tournament = ClanTournamentDatabase.findTournament(info.getBossInfo().getRegionId());
        lobbyRewardWidget.setMoneyReward(null);
        // The money reward is cleared, and the extra loot comes from the tournament of the boss's
        // region.
        lobbyRewardWidget.setAdditionalLoot(tournament.getAdditionalLootId());

        update();
    }

    @Handler
    public void onUpdateUserEvent(UpdateUserEvent event) {
        update();
    }

    @Handler
    public void onBossRaidInstance(BossRaidInstanceEvent event) {
        ClanBossRaidInstance instance = event.getRaidInstance();

        switch (event.getType()) {
            // The event is used only when the user's clan owns it and the boss id matches the one
            // shown.
            case BOSS_RAID_UPDATE:
                Clan usersClan = SRGame.getInstance().getClan();

                if (usersClan != null
                        && event.getRaidInstance().getClanID() == usersClan.getId()
                        && bossRaidInstance != null) {

                    //if this boss is on our boss raid
                    if (instance.getBossInfo().getBossId() == bossRaidInstance.getBossInfo().getBossId()) {
                        // The proto round trip copies the new state into the existing instance, so
                        // every holder of bossRaidInstance sees the update. The boss widget then
                        // redraws it with animation.
                        bossRaidInstance.fromProto(instance.toProto());
                        bossInfoWidget.setBossInfo(bossRaidInstance, true);
                    }
                }
                break;

            // Kill and finish share one branch. The footer stays disabled until a later update
            // recomputes it.
            case BOSS_RAID_KILL:
            case BOSS_RAID_FINISH:
                Clan clan = SRGame.getInstance().getClan();
                if (clan != null) {
                    if (event.getRaidInstance().getClanID() == clan.getId()
                            && bossRaidInstance != null
                            && instance.getBossInfo().getBossId() == bossRaidInstance.getBossInfo().getBossId()) {
                        lobbyFooter.setDisabled(true);
                    }
                }
                break;
        }
    }

    @Handler
    public void onClanTournament(ClanTournamentEvent event) {
        switch (event.getType()) {
            // A wipe disables the footer whatever raid or clan is shown.
            case CLAN_TOURNAMENT_WIPE:
                lobbyFooter.setDisabled(true);
                break;
        }
    }
}
