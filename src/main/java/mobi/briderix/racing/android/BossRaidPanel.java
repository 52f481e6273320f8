/*
 * Builds a fixed-size panel for a clan boss raid. It has a header with the boss portrait and a
 * health bar, an optional report button, and a stats table showing HP, time and car class.
 * bindModel pushes a ClanBossRaidInstance into both sub-tables. The header swaps its health bar
 * for a name and "boss is dead" row once HP reaches zero, and swaps it back when HP is non-zero.
 * Widths and heights are hard-coded and returned as preferred sizes, so a layout parent gives the
 * panel 1793 by 198 and the stats table 829 wide.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.ui.base.ScaleContainer;

public class BossRaidPanel extends Table {

    public final BossRaidHeader headerPanel;
    public BossRaidStatsTable statsPanel = new BossRaidStatsTable();
    public final SoundButtonContainer reportButton;

    /**
     * Both stay null until bindModel runs.
     */
    public ClanBossRaidInstance model;
    public ClanBossInfo bossState;

    public BossRaidPanel(SkinAccess skin) {
        // With no callback, the two-argument constructor builds no report button.
        this(skin, null);
    }

    /**
     * Three caption labels sit over three value widgets, one column per stat. Touches on either
     * row of a column resolve to that column's tooltip.
     */
    public static class BossRaidStatsTable extends Table implements ActorTouchProvider {
        public CarClassButton carWidget;
        public AdaptiveLabel hpValue;
        public AdaptiveLabel timeValue;
        public Table secondsRow;
        public AdaptiveLabel hpLabel;
        public AdaptiveLabel timeLabel;
        public AdaptiveLabel classLabel;

        public BossRaidStatsTable() {
            hpLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PROPERTY_UNIT_HP_CAPS"),
                    GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorD7EFFC,
                    23);
            timeLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_BOSS_TIME"),
                    GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorD7EFFC,
                    23);
            classLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TOURNAMENT_WIDGET_CLASS"),
                    GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorD7EFFC,
                    23);

            hpValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorD7EFFC,
                    44);
            secondsRow = new Table();
            timeValue = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorD7EFFC,
                    44);
            AdaptiveLabel sec = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PROPERTY_UNIT_SEC_CAPS"),
                    GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorD7EFFC,
                    23);
            // The time value and the seconds unit share a bottom-aligned row. The smaller unit
            // gets extra bottom padding to sit level with the larger digits.
            secondsRow.add(timeValue).bottom().padRight(10);
            secondsRow.add(sec).bottom().padBottom(7);

            carWidget = CarClassButton.create();
            // The class badge is display only here, and its own touch handling is disabled.
            carWidget.setTouchable(Touchable.disabled);

            // The first row holds the captions with top padding. The second row holds the values,
            // and each value cell expands horizontally to spread the columns.
            add(hpLabel).padTop(31).top();
            add(timeLabel).padTop(31).top();
            add(classLabel).padTop(31).top();
            row();
            add(hpValue).bottom().padTop(40).expandX();
            add(secondsRow).bottom().padTop(40).expandX();
            add(carWidget).padTop(40).expandX();
        }

        public void populate(ClanBossInfo bossInfo) {
            // HP is shown as a whole number and time with three decimals. The badge shows the boss
            // name with RaceClass.ANY as its class.
            hpValue.setText(GameUtils.formatFloatWhole(bossInfo.getBossHp()));
            timeValue.setText(GameUtils.formatFloatThreeDecimals(bossInfo.getBossTime()));
            carWidget.setCarClass(bossInfo.getBossName(), RaceClass.ANY);
        }

        @Override
        public Tooltip toTouchHandler(Actor actor) {
            // Either the caption or the value of a column returns the same tooltip, anchored on
            // the caption, or on the badge for the class column. Any other actor returns null.
            if (actor == hpLabel || actor == hpValue) {
                return Tooltip.create(hpLabel, "boss_raid_hpt").withOffset(0.0f);
            }
            if (actor == timeLabel || actor == timeValue) {
                return Tooltip.create(timeLabel, "boss_raid_time").withOffset(0.0f);
            }
            if (actor == classLabel || actor == carWidget) {
                return Tooltip.create(carWidget, "boss_raid_car_class").withOffset(0.0f);
            }
            return null;
        }

        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getWidth() {
            return 829;
        }
    }

    /**
     * The boss info is taken from the model once and kept in bossState. The stats table and header
     * are then filled from the same instance, and showAnimation only affects the header's
     * dead-boss delay.
     */
    public void bindModel(ClanBossRaidInstance model, boolean showAnimation) {
        this.model = model;
        this.bossState = model.getBossInfo();
        statsPanel.populate(bossState);
        headerPanel.bind(model, showAnimation);
    }

    public BossRaidPanel(SkinAccess skinAccess, Callbacks onTableClick) {
        headerPanel = new BossRaidHeader(skinAccess);
        // The button style is built even when no button is created.
        final Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = RoundedColorDrawable.createUniform(Colors.color344873, 5);
        buttonStyle.down = RoundedColorDrawable.createUniform(Colors.color4B6397, 5);
        // The report button exists only when a callback is supplied; otherwise the field is null.
        if (onTableClick != null) {
            reportButton = SoundButtonContainer.create(buttonStyle);
            reportButton.setContent(new Image(skinAccess.getDrawable("atlas/Common.pack", "icon_report")));
            // The payload carries the icon tint for the normal and hover states.
            reportButton.setPayload(new TintableStyle().setUpColor(Colors.color6C90C5).setOverColor(Colors.color8DC1F0));
            reportButton.setClickListener(new ProgressObserver(onTableClick));
        } else {
            reportButton = null;
        }

        add(headerPanel);
        // The report cell is 100 by 75, anchored bottom-left, and expands to take the space
        // between the header and the stats table.
        add(reportButton).size(100, 75).align(Align.bottomLeft).spaceLeft(20).padBottom(25).expand();
        add(statsPanel);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getWidth() {
        return 1793;
    }

    @Override
    public float getHeight() {
        return 198;
    }

    /**
     * The second argument is ignored; only the action is invoked.
     */
    public static void runCallback(Callbacks action, Object ignored) {
        action.invoke();
    }

    public static class BossRaidHeader extends Table {

        public final BossAvatarWidget portrait;
        /**
         * The bar is created at 550 by 12 and starts in the header's second cell.
         */
        public BossHealthBar hpBar = BossHealthBar.create(550, 12);
        public AdaptiveLabel timerLabel;
        public AdaptiveLabel dieLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_BOSS_IS_DIE"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.color151B31,
                21);
        public Table timerRow;
        /**
         * The cell is kept so bind can swap between the health bar and the timer row.
         */
        public Cell slot;

        public BossRaidHeader(SkinAccess skinAccess) {
            portrait = new BossAvatarWidget(skinAccess);
            portrait.setTouchable(Touchable.disabled);
            timerLabel = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                47
            );
            ScaleContainer scaling = new ScaleContainer(timerLabel);
            scaling.setAlign(Align.left);
            this.timerRow = new Table();
            // The timer row stacks the name label over a badge. The badge has a green rounded
            // background filling it behind the "boss is dead" text.
            this.timerRow.add(scaling).padBottom(17).row();

            final Table die = new Table();
            final Image background = new Image(RoundedColorDrawable.createUniform(Colors.colorA9CC45, 3));
            background.setFillParent(true);
            die.addActor(background);
            die.add(dieLabel).pad(11, 30, 11, 30).growX();
            this.timerRow.add(die).left();

            add(portrait).size(158, 210).padRight(50).left();
            slot = add(hpBar).left().expandX();
        }

        /**
         * The portrait progress comes from the boss level, and the bar shows current HP out of the
         * boss limit. At zero HP the swap to the timer row is scheduled after 1 second when
         * animating, or 0 seconds otherwise, so it still happens through the action queue. At
         * non-zero HP the bar is restored only if the row had replaced it.
         */
        public void bind(ClanBossRaidInstance raidInstance, boolean showAnimation) {
            portrait.setProgress(raidInstance.getBossInfo().getLevel());
            hpBar.setHealth(raidInstance.getHp(),
                    raidInstance.getBossInfo().getLimit());
            hpBar.setSubtitle(raidInstance.getBossInfo().getEnemyName());
            if (raidInstance.getHp() == 0) {
                addAction(
                    Actions.sequence(
                            Actions.delay(showAnimation ? 1 : 0),
                            Actions.run(() -> {
                                // The label named timerLabel is filled with the enemy name, not a
                                // time.
                                timerLabel.setText(raidInstance.getBossInfo().getEnemyName());
                                slot.setActor(timerRow);
                            })
                    )
                );
            } else {
                if (slot.getActor() == timerRow) {
                    slot.setActor(hpBar);
                }
            }
        }
    }
}
