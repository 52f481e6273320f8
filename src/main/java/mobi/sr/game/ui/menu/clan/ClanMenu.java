/*
 * Builds the top-level clan screen: a header with the clan tag and name, a bank display or lock
 * notice, a horizontally scrolling row of member cards, and a context menu that fades in and out.
 * updateClan stores the clan and refreshes the header, the bank and the cards; show rebuilds the
 * cards as well, so every opening reflects the stored clan. Cards are always rebuilt from scratch:
 * old cards are disposed, then the leader card comes first, then the members sorted by type code,
 * then empty placeholders up to the member limit. memberWidgetList is what showMemberConfig,
 * hideMemberConfig and dispose iterate, so it has to stay in step with membersTable.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.money.Money;

/**
 * Основной виджет экрана клана
 *
 */
public class ClanMenu extends MenuBase implements Disposable {

    private Clan clan = null;
    /**
     * Starts true and stays true until the first non-null updateClan clears it; setNeedUpdate is
     * the only other writer.
     */
    private boolean needUpdate = true;

    private Table root;

    private AdaptiveLabel clanName;
    private AdaptiveLabel clanTag;

    private Table moneyTable;
    private MoneyWidget clanMoney;

    private Table membersTable;
    private SRScrollPane pane;

    /**
     * Holds only real member cards; placeholder widgets are added to the table but not to this
     * list.
     */
    private List<ClanMemberWidget> memberWidgetList;

    private ClanContextMenuWidget contextMenuWidget;

    /**
     * Конструктор класс
     *
     * @param stage - сцена, на которой находится меню
     */
    public ClanMenu(GameStage stage) {
        super(stage, false);

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        root = new Table();
        root.setFillParent(true);
        addActor(root);

        Image bg = new Image(atlas.findRegion("bg"));
        bg.setFillParent(true);
        root.addActor(bg);

        Table topTable = new Table();

        clanName = AdaptiveLabel.newInstance("", SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.CHAT_WHITE_COLOR, 64);

        clanTag = AdaptiveLabel.newInstance("", SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.TOP_POINTS_COLOR, 64);

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlasCommon.findRegion("icon_pensil"));
        buttonStyle.down = new TextureRegionDrawable(atlasCommon.findRegion("icon_pensil"));
        buttonStyle.disabled = new TextureRegionDrawable(atlasCommon.findRegion("icon_pensil"));

        topTable.add(clanTag).padRight(25.0f);
        topTable.add(clanName);
        root.add(topTable).grow().center().row();

        moneyTable = new Table();

        Image bg2 = new Image(atlas.findRegion("bg2"));
        bg2.setFillParent(true);
        moneyTable.addActor(bg2);

        MoneyWidget.MoneyWidgetStyle style = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        style.iconSize = 64.0f;
        style.fontSize = 64.0f;

        clanMoney = MoneyWidget.newInstance(style);
        clanMoney.padLeft(50.0f);
        clanMoney.padRight(50.0f);
        clanMoney.setDimension(5, 1, true);
        clanMoney.setShowZeroMoney(true);
        clanMoney.setShowZeroGold(true);
        // Shows an empty amount until updateClan supplies the clan bank.
        clanMoney.setPrice(Money.EMPTY);
        clanMoney.setBackground(new TextureRegionDrawable(atlas.findRegion("money_bg")));

        // The empty growing cells on either side keep clanMoney centred.
        moneyTable.add().growX();
        moneyTable.add(clanMoney).growY();
        moneyTable.add().growX();

        root.add(moneyTable).center().growX().row();

        // The empty growing row takes spare height and pushes the member pane to the bottom.
        root.add().grow().row();

        membersTable = new Table();

        pane = new SRScrollPane(membersTable);
        // Allows horizontal scrolling and disables vertical scrolling.
        pane.setScrollingDisabled(false, true);

        root.add(pane).expandX().left().row();

        memberWidgetList = new ArrayList<>();

        contextMenuWidget = new ClanContextMenuWidget();
        // Starting at alpha 0 lets the first showContextMenu fade in from fully transparent.
        contextMenuWidget.setVisible(false);
        contextMenuWidget.getColor().a = 0;
        addActor(contextMenuWidget);
    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }

    /**
     * Обновляет виджет в соответствии с переданным кланом
     *
     * @param clan клан; null очищает список и скрывает меню
     */
    public void updateClan(Clan clan) {
        // The field is assigned first because updateMembers and show read it. A null clan disposes
        // the cards and hides the menu, and needUpdate is left unchanged.
        this.clan = clan;

        if (clan == null) {
            membersTable.clearChildren();
            for (ClanMemberWidget w : memberWidgetList) {
                w.dispose();
            }
            memberWidgetList.clear();

            if (isShown()) {
                hide();
            }

            return;
        }

        needUpdate = false;
        updateMembers();
        this.clanName.setText(clan.getInfo().getName());
        this.clanTag.setText("[" + clan.getInfo().getTag() + "]");
        this.clanMoney.setPrice(clan.getBank());
        this.contextMenuWidget.updateClan(clan);
        // A lock clears the money table, removing its background and clanMoney, and shows the lock
        // text instead, with ": " and the reason appended when the reason is not empty.
        if (clan.isLocked()) {
            moneyTable.clear();
            String remainStr = SRGame.getInstance().getString("L_CLAN_IS_LOCKED");
            if (clan.getLockReason() != null
                    && !clan.getLockReason().isEmpty()) {
                remainStr = remainStr.concat(": ").concat(clan.getLockReason());
            }
            AdaptiveLabel remain = AdaptiveLabel.newInstance(remainStr,
                    SRGame.getInstance().getFontCenturyGothicRegular(),
                    ColorSchema.DYNO_RED_COLOR,
                    42.0f);
            remain.setWrap(true);
            moneyTable.add(remain).growX().padLeft(25).padRight(25);
            moneyTable.pack();
        } else if (clanMoney.getParent() != moneyTable) {
            moneyTable.clear();
            Image bg2 = new Image(SRGame.getInstance().getAtlas("atlas/Clan.pack").findRegion("bg2"));
            bg2.setFillParent(true);
            moneyTable.addActor(bg2);
            moneyTable.add().growX();
            moneyTable.add(clanMoney).growY();
            moneyTable.add().growX();
            moneyTable.pack();
        }

        root.pack();
    }

    /**
     * Обновляет виджеты членов клана
     */
    private void updateMembers() {
        // Children are detached from the table before the old cards are disposed.
        membersTable.clearChildren();
        for (ClanMemberWidget w : memberWidgetList) {
            w.dispose();
        }
        memberWidgetList.clear();

        if (clan == null) {
            return;
        }

        // The viewer is found by the game user's id; if the viewer is not in this clan, no cards
        // at all are built.
        ClanMember user = clan.getMember(SRGame.getInstance().getUser().getId());

        if (user == null) {
            return;
        }

        // The leader card has no fixed width, unlike the 370-wide cards after it.
        ClanMemberWidget leader = new ClanMemberWidget(clan.getLeader());
        leader.updateButtons(user);
        membersTable.add(leader).growY();
        memberWidgetList.add(leader);

        List<ClanMember> members = clan.getMemberList();

        // Sorts by ascending type code; Collections.sort is stable, so members with equal codes
        // keep their list order.
        Collections.sort(members, new Comparator<ClanMember>() {
            @Override
            public int compare(ClanMember o1, ClanMember o2) {
                if (o1.getType().code > o2.getType().code) {
                    return 1;
                } else if (o1.getType().code < o2.getType().code) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        for (ClanMember m : members) {
            ClanMemberWidget w = new ClanMemberWidget(m);
            w.updateButtons(user);
            membersTable.add(w).width(370.0f).growY();
            memberWidgetList.add(w);
        }

        // Placeholders fill the gap between the member list size and the maximum: 7 members with a
        // maximum of 10 give 3 placeholders, and none are added once the size reaches the maximum.
        for (int i = members.size(); i < clan.getMaxMembers(); i++) {
            ClanEmptyMemberWidget w = new ClanEmptyMemberWidget();
            membersTable.add(w).width(370.0f).growY();
        }

    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Отображает окно настройки члена клана
     *
     * @param id идентификатор члена клана
     */
    public void showMemberConfig(long id) {
        // Ignored while the menu is hidden; opening one card closes the overlay on every other
        // card, so at most one is open.
        if (!isShown()) {
            return;
        }

        for (ClanMemberWidget w : memberWidgetList) {
            if (w.getId() == id) {
                w.showSettings();
            } else {
                w.hideSettings();
            }
        }
    }

    /**
     * Скрывает окно настройки члена клана
     *
     * @param id идентификатор члена клана
     */
    public void hideMemberConfig(long id) {
        if (!isShown()) {
            return;
        }

        for (ClanMemberWidget w : memberWidgetList) {
            if (w.getId() == id) {
                w.hideSettings();
            }
        }
    }

    /**
     * Переключает видимость контекстного меню
     */
    public void switchContextMenu() {
        if (!isShown()) {
            return;
        }

        // Toggles on the widget's active flag, which is set at once rather than after the fade
        // finishes.
        if (contextMenuWidget.isActive()) {
            hideContextMenu();
        } else {
            showContextMenu();
        }
    }

    private void showContextMenu() {
        // Clearing actions cancels a pending fade-and-hide that would otherwise hide the menu
        // again.
        contextMenuWidget.clearActions();
        contextMenuWidget.setVisible(true);
        contextMenuWidget.addAction(Actions.alpha(1.0f, 0.2f));
        contextMenuWidget.setActive(true);
    }

    private void hideContextMenu() {
        contextMenuWidget.clearActions();
        contextMenuWidget.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f),
                Actions.hide()));
        contextMenuWidget.setActive(false);
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);
        if (getStage() != null) {
            getStage().hideBlackness();
        }
        // Rebuilds the cards from the stored clan on every show, so the viewer's permissions are
        // re-evaluated each time.
        updateMembers();
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);

        // The context menu is faded out on every hide, even when it is not open.
        hideContextMenu();

        if (getStage() != null) {
            getStage().showBlacknessWhithHeader();
        }
    }

    @Override
    public void dispose() {
        // Performs the same cleanup as updateClan with a null clan, without hiding the menu.
        membersTable.clearChildren();
        for (ClanMemberWidget w : memberWidgetList) {
            w.dispose();
        }
        memberWidgetList.clear();
    }
}
