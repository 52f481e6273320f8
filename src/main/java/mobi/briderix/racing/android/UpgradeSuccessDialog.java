/*
 * Shows a fixed-height reward summary with three rows over a full-size background image: first
 * place, second place and an influence row, separated by thin dividers. The constructor builds
 * each row once around an empty placeholder table. bind looks up a clan tournament from the boss
 * info's region id and refills those placeholders with lootbox cells, so rewards appear only after
 * bind has been called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class UpgradeSuccessDialog extends Table {
    public ClanBossRaidInstance data;
    /**
     * Pattern used to turn place numbers, counts and the x mark into label text.
     */
    public TextFormatter format = new TextFormatter("{0}");
    public final float baseHeight = 100;
    /**
     * These three placeholders are placed into rows by the constructor; bind replaces their
     * contents and never the tables themselves.
     */
    public Table currentTable;
    public Table nextTable;
    public Table influenceTable;

    public UpgradeSuccessDialog() {
        ImageWidget bg = new ImageWidget(GameApp.getInstance().getUiElementsAtlas().findRegion("upgrade_success_bg"));
        bg.setFillParent(true);
        addActor(bg);

        currentTable = new Table();
        nextTable = new Table();
        influenceTable = new Table();

        ImageWidget divider = new ImageWidget(new RoundedColorDrawable(Colors.color315D8E));
        ImageWidget divider2 = new ImageWidget(new RoundedColorDrawable(Colors.color315D8E));
        // Rows go top to bottom, with a 3-unit divider after each row except the last.
        add(createPlaceRow(1)).grow().row();
        add(divider).growX().height(3f).row();
        add(createPlaceRow(2)).grow().row();
        add(divider2).growX().height(3f).row();
        add(createInfluenceRow()).grow().row();

        // Padding is top 22, left 50, bottom 21, right 50.
        pad(22f, 50, 21f, 50);
    }

    /**
     * Place 1 gets currentTable and any other place gets nextTable; since each placeholder is a
     * single instance, each place should be built only once.
     */
    public final Table createPlaceRow(int place) {
        Table res = new Table();

        ImageWidget icon = new ImageWidget(
                GameApp.getInstance().getAtlas("atlas/Map.pack").findRegion("damager_top_icon")
        );
        // The icon fills iconStack as a backdrop while the place number sits in the stack's cell,
        // raised by 10.
        icon.setFillParent(true);

        AdaptiveLabel count = AdaptiveLabel.createColored(format.formatWithInt(place), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFDCF52, 24f);
        AdaptiveLabel stringCount = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PLACE"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23f);

        Table iconStack = new Table();
        iconStack.addActor(icon);
        iconStack.add(count).padBottom(10f).center();

        res.add(iconStack).size(89.32f, 63.66f).padLeft(6.63f).left();
        res.add(stringCount).left().expandX().padLeft(24f);
        if (place == 1) {
            res.add(currentTable).right();
        } else {
            res.add(nextTable).right();
        }

        return res;
    }

    public final Table createInfluenceRow() {
        Table res = new Table();

        ImageWidget icon = new ImageWidget(
                GameApp.getInstance().getAtlas("atlas/Map.pack").findRegion("icon_influence_circle")
        );

        AdaptiveLabel upgrade = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PLACE_INFLUENCE_MORE_100"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23f);

        res.add(icon).size(52f).padLeft(25f).left();
        res.add(upgrade).left().expandX().padLeft(40f);
        res.add(influenceTable).right();

        return res;
    }

    /**
     * Looks up the lootbox by id for a clickable 100-unit icon, then shows the count and an x mark
     * aligned to the bottom.
     */
    public final Table createStatCell(int lootbox, int count) {
        Table cell = new Table();

        LootBoxWidget2 icon = new LootBoxWidget2();
        icon.setClickable(true);
        icon.setItem(LootboxDatabase.getLootbox(lootbox));

        AdaptiveLabel countText = AdaptiveLabel.createColored(
                format.formatWithInt(count),
                GameApp.getInstance().getUbuntuCondensedFont(),
                Colors.colorD7EFFC,
                42f);
        AdaptiveLabel x = AdaptiveLabel.createColored(format.formatWithObject("x"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 25f);

        cell.add(icon).padRight(14f).size(100f);
        cell.add(countText).bottom().padBottom(7f).padRight(5f);
        cell.add(x).bottom().padBottom(12f);

        return cell;
    }

    public void bind(ClanBossRaidInstance data) {
        this.data = data;
        // If the lookup yields null, the fill methods below throw NullPointerException on their
        // first getter call.
        ClanTournament tournament = ClanTournamentRegistry.findByBaseId(data.getBossInfo().getRegionId());
        // Each fill method clears its table first, so calling bind again replaces the cells rather
        // than appending to them.
        fillCurrentTable(tournament);
        fillNextTable(tournament);
        fillTargetTable(tournament);
    }

    /**
     * First place: one super lootbox, one clan lootbox and one car lootbox, spaced 50 apart.
     */
    public final void fillCurrentTable(ClanTournament tournament) {
        currentTable.clear();

        currentTable.add(createStatCell(tournament.getClanSuperlootboxId(), 1));
        currentTable.add(createStatCell(tournament.getClanLootboxId(), 1)).padLeft(50f);
        currentTable.add(createStatCell(tournament.getClanCarLootboxId(), 1)).padLeft(50f);
    }

    /**
     * Influence row: one clan lootbox and one car lootbox.
     */
    public final void fillTargetTable(ClanTournament tournament) {
        influenceTable.clear();

        influenceTable.add(createStatCell(tournament.getClanLootboxId(), 1));
        influenceTable.add(createStatCell(tournament.getClanCarLootboxId(), 1)).padLeft(50f);
    }

    /**
     * Second place: two clan lootboxes and one car lootbox.
     */
    public final void fillNextTable(ClanTournament tournament) {
        nextTable.clear();

        nextTable.add(createStatCell(tournament.getClanLootboxId(), 2));
        nextTable.add(createStatCell(tournament.getClanCarLootboxId(), 1)).padLeft(50f);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Height is fixed at 437 whatever the layout assigns, and getPrefHeight reports the same
     * value.
     */
    @Override
    public float getHeight() {
        return 437f;
    }
}
