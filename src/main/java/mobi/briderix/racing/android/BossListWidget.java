/*
 * Panel that lists clan bosses and lets the user edit each boss's time. Building the widget calls
 * reload, which shows a loading overlay and asks the game session for clan regions. populateBosses
 * then rebuilds the table from pooled BossRow rows, one per region that has a boss, and hides the
 * overlay. A row's set button reaches promptBossTime through BossRowPool.onRowAction and
 * setBossTimeFromRow. promptBossTime validates the typed time, asks for confirmation, sends the
 * new time to the session and reports the outcome in a message dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import java.util.Iterator;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.base.ScrollPaneFix;
import com.badlogic.gdx.utils.Align;

public class BossListWidget extends WidgetGroup {

    public final BaseScreen2 screen;
    public final Buttons refreshButton;

    public final Table rowTable;
    public final ScrollPaneFix scrollPane;
    public final AdaptiveLabel statusLabel;
    /**
     * The pool creates each row once and attaches its set-button handler at that time, so reused
     * rows keep the handler.
     */
    public final Pool<BossRow> rowPool;
    public final Array<BossRow> activeRows;

    /**
     * One table row holding a boss description label, an editable time field and a set button.
     * boss holds the record the row currently shows and is replaced each time the row is reused.
     */
    public static class BossRow extends Table {
        public final HintedTextField timeField;
        public final Buttons setButton;
        public final AdaptiveLabel nameLabel;
        public ClanBossInfo boss;

        public BossRow() {
            nameLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 28.0f);
            timeField = HintedTextField.createSecondary();
            setButton = Buttons.createDefaultBlue("set", 24.0f);

            // The ScaleContainer takes the free width from expandX, while the text field stays 400
            // wide and the button stays 150 by 150.
            add(new ScaleContainer(this.nameLabel)).expandX();
            add(timeField).spaceLeft(20).width(400);
            add(setButton).spaceLeft(10).size(150, 150);
        }
    }

    public BossListWidget(final BaseScreen2 args) {
        statusLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Color.RED, 28.0f);
        rowPool = new BossRowPool(this);
        activeRows = new Array<>();
        screen = args;
        refreshButton = Buttons.createDefaultBlue("Refresh", 26.0f);
        refreshButton.setSize(200.0f, 150.0f);
        refreshButton.addClickHandler(new ListenerWrapper(this));
        rowTable = new Table();
        scrollPane = new ScrollPaneFix(rowTable);
        // Actors are added in this order, so the refresh button and the status label are drawn
        // over the scroll pane.
        addActor(scrollPane);
        addActor(refreshButton);
        addActor(statusLabel);
        // Loading starts as soon as the widget is built, so the screen shows its loading overlay
        // from the constructor onward.
        reload();
    }

    /**
     * Static entry point for event handlers; output is ignored and the list is reloaded.
     */
    public static void reloadOnEvent(BossListWidget widget, Object output) {
        widget.reload();
    }

    /**
     * Static bridge that lets the row handler in BossRowPool reach the instance method
     * promptBossTime.
     */
    public static void setBossTimeFromRow(BossListWidget widget, BossRow boss) {
        widget.promptBossTime(boss);
    }

    private void update() {
        final BossListWidget widget = BossListWidget.this;
        // The overlay stays up until populateBosses calls hideOverlay once the regions arrive.
        widget.screen.showLoading("");
        GameApp.getInstance().getGameSession().loadClanBosses(array -> widget.populateBosses(array));
    }


    public final void populateBosses(Array<ClanRegionInfo> args) {
        boolean added = false;
        // Old rows are detached and the table is reset before new rows are added, so nothing from
        // the previous load stays on screen.
        clearRows();
        rowTable.reset();
        for (ClanRegionInfo region : args) {
            ClanBossInfo boss = region.getBossRaidRewards();
            // A region without a boss produces no row.
            if (boss == null) {
                continue;
            }
            BossRow row = rowPool.obtain();
            row.boss = boss;
            // Example: a boss named Rex with tid 7 whose enemy id is 42 shows "Rex, boss id:7,
            // player id: 42".
            row.nameLabel.setText(boss.getEnemyName() + ", boss id:" + boss.getTid() + ", player id: " + boss.getEnemy().getInfo().getId());
            row.timeField.setText(String.valueOf(boss.getBossTime()));
            rowTable.add(row).align(Align.left).expandX().height(90).spaceTop(20);
            rowTable.row();
            added = true;
        }
        // When no region had a boss, a message dialog reports it, but the table is still finished
        // and the overlay is still hidden below.
        if (!added) {
            BaseDialog.showMessage("А боссов нет...", screen);
        }
        // An empty cell that expands vertically takes the spare height and pushes the rows to the
        // top of the scroll pane.
        rowTable.add().expandY();
        screen.hideOverlay();
    }

    public final void promptBossTime(BossRow row) {
        final ClanBossInfo clanBossInfo = row.boss;
        String text = row.timeField.getText();
        final float bossTime;
        try {
            // Float.parseFloat throws on text such as "abc" or an empty field, and its message
            // goes into the error dialog.
            bossTime = Float.parseFloat(text);
            // Zero and negative times are turned into an exception so they share the same error
            // dialog. For example, "0" and "-5" are rejected and "12.5" passes.
            if (bossTime <= 0.0f) {
                throw new IllegalArgumentException("Time can't be <= 0");
            }
        } catch (Exception e) {
            BaseDialog.showMessage("ERROR: " + e.getMessage(), screen);
            return;
        }
        // Nothing is sent until the user confirms. The session callback then shows either the
        // not-set message, when the reported time is -1, or the time that was set.
        new ConfirmDialog("L_CLAN_BOSS_TIME").setFirstLine("Установить новое время для боса [#FF2020]" + clanBossInfo.getEnemyName() + "[] = " + text + "?").setSecondLine("").setThirdLine("Текущее время босса: " + clanBossInfo.getBossTime()).setOnConfirm(() ->
                GameApp.getInstance().getGameSession().setClanBossTime(clanBossInfo.getRegionId(), clanBossInfo.getId(), bossTime,
                        time -> BaseDialog.showMessage(time.floatValue() == -1.0f
                                ? "Время для босса не установлено!"
                                : "Установлено время босса: " + time, screen))).onStageReady(screen);
    }

    public final void reload() {
        update();
    }

    public final void clearRows() {
        Iterator<BossRow> it = activeRows.iterator();
        while (it.hasNext()) {
            BossRow row = it.next();
            // Each row is taken off its parent table before it goes back to the pool, so a later
            // obtain returns a detached row.
            row.remove();
            rowPool.free(row);
        }
    }

    @Override
    public void layout() {
        super.layout();

        // Keeps the refresh button 20 units from the right edge and 20 from the top.
        refreshButton.setPosition(
                getWidth() - refreshButton.getWidth() - 20f,
                getHeight() - refreshButton.getHeight() - 20f);
        statusLabel.setPosition(0f, getHeight() - 50f);
        scrollPane.setPosition(0f, 0f);
        // The pane fills the width and stops 20 units below the status label, which sits 50 below
        // the top. For a widget 600 high, the label is at 550 and the pane is 530 high.
        scrollPane.setSize(
                getWidth(),
                statusLabel.getY() - 20f);
    }
}
