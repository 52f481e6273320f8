/*
 * Builds a fixed 1786 by 90 strip with a clickable title header on the left and a boss race card
 * on the right, and reports clicks on either through one BossHeaderListener. The card's callback
 * calls onBossRequested, and onHeaderButtonClicked forwards to onHeaderClicked; both do nothing
 * while no listener is set. The instance subscribes itself to the game's event bus when built and
 * must be disposed to unsubscribe. Until then, a boss raid finish event for the current team's
 * clan disables the card.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

public class BossDamageHeader extends Table implements Disposable {

    public final RaceStartButton bossCard;
    public SoundButtonContainer header;
    public BossHeaderListener listener;

    public BossDamageHeader() {
        GameApp.getInstance().getEventBus()
                .subscribe(this);

        Table table = new Table();

        AdaptiveLabel titleLabel = AdaptiveLabel
                .createColored(GameApp.getInstance().getString("L_BOSS_DAMAGELIST")
                        , GameApp.getInstance().getUbuntuRegularFont()
                        , Colors.colorD7EFFC
                        , 32);
        ImageWidget icon = new ImageWidget(
                GameApp.getInstance().getCommonAtlas().findRegion("icon_clans"));

        table.add(titleLabel);
        table.add(icon).size(70, 40).padLeft(69);

        header = UiButtons
                .createTransparentActorButton(table);

        RaceType2 bossRaceType = RaceType2.BOSS;

        bossCard = new RaceStartButton(
                bossRaceType
                , ProviderFactory5.createWrapper(bossRaceType)
                , () -> {
            if (listener != null) {
                listener.onBossRequested();
            }
        });

        // The header cell is 380 to 410 wide and 90 high; the card sits 10 to its right at 104
        // high, and both cells expand horizontally.
        add(header).minWidth(380).maxWidth(410).prefWidth(410).height(90).left().expandX();
        add(bossCard).spaceLeft(10).height(104).right().expandX();

        bindHeaderListener();
    }

    public static void onHeaderButtonClicked(BossDamageHeader header, Object payload) {
        BossHeaderListener listener = header.listener;
        if (listener != null) {
            listener.onHeaderClicked();
        }
    }

    private void bindHeaderListener() {
        header.addClickHandler(new ValueForwarder4(this));
    }

    public void setListener(BossHeaderListener listener) {
        this.listener = listener;
    }

    /**
     * The preferred size mirrors the fixed getWidth and getHeight, so parents always lay this
     * header out at 1786 by 90, whatever its content.
     */
    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return 90;
    }

    @Override
    public float getWidth() {
        return 1786;
    }

    @Override
    public void dispose() {
        bossCard.dispose();

        GameApp.getInstance().getEventBus()
                .unsubscribe(this);
    }

    /**
     * Does nothing while no team is current; otherwise it disables the card only when the event is
     * BOSS_RAID_FINISH and the raid's clan id equals the current team's id.
     */
    @Handler
    public void onKillBossEvent(ProtoBackedBossRaidEvent bre) {
        Clan clan = GameApp.getInstance().getCurrentTeam();
        if (clan == null) {
            return;
        }

        long clanId = clan.getId();
        long raidClanId = bre.getInstance().getClanId();

        if (bre.getType() == BossRaidEvent.BOSS_RAID_FINISH
                && clanId == raidClanId) {
            bossCard.setDisabled(true);
        }
    }

    public void setDisabled(boolean disabled) {
        header.setDisabled(false);
        bossCard.setDisabled(disabled);
    }

    public interface BossHeaderListener {

        void onBossRequested();

        void onHeaderClicked();
    }
}
