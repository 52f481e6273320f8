/*
 * Builds a modal dialog that explains crafting: a full-screen background image sits behind a
 * scroll pane that holds one column of help sections. Each section comes from createHelpSection,
 * which takes an icon region name and two localized string keys. Sections flagged for extra text
 * get a row from createExtraTextRow appended under their description. All layout is done once in
 * the constructor, and nothing is updated afterwards.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;

public class CraftHelpScreen extends BaseDialog2 {
    public CraftHelpScreen(BaseScreen2 gameScreen) {
        super(gameScreen, false);

        // The background is added before the scroll pane, so it draws beneath everything and stays
        // fixed while the content scrolls.
        Widget bg = new ImageWidget(GameApp.getInstance().getUiElementsAtlas().findRegion("bg"));
        bg.setFillParent(true);
        addActor(bg);

        Table root = new Table();
        ToggleableScrollPane scrollPane = new ToggleableScrollPane(root);
        scrollPane.setFillParent(true);
        addActor(scrollPane);

        Table content = new Table();

        // The scrolled table holds a single inner table, so the side and top padding apply to the
        // whole column of sections at once.
        root.add(content).grow().padLeft(100f).padRight(100f).padTop(75f);

        // The first section has no top padding, and each later one is 100 px below the previous
        // one. Only the set and mod sections pass true for extraText.
        content.add(createHelpSection("fuse_small", "L_CRAFT_HELP_CHIP_TITLE", "L_CRAFT_HELP_CHIP_TEXT", false)).left().growX().row();
        content.add(createHelpSection("set_small", "L_CRAFT_HELP_SET_TITLE", "L_CRAFT_HELP_SET_TEXT", true)).left().growX().padTop(100f).row();
        content.add(createHelpSection("sticker_small", "L_CRAFT_HELP_MOD_TITLE", "L_CRAFT_HELP_MOD_TEXT", true)).left().growX().padTop(100f).row();
        content.add(createHelpSection("lootbox_icon", "L_CRAFT_HELP_LOOTBOX_TITLE", "L_CRAFT_HELP_LOOTBOX_TEXT", false)).left().growX().padTop(100f).row();
        content.add(createHelpSection("blueprint_small", "L_CRAFT_HELP_BLUEPRINT_TITLE", "L_CRAFT_HELP_BLUEPRINT_TEXT", false)).left().growX().padTop(100f).row();
        // The empty 50 px cell leaves room below the last section when scrolled to the bottom.
        content.add().height(50f).row();
    }

    /**
     * Builds a row with the localized extra text on the left and the packed upgrade icon after it,
     * 30 px apart.
     */
    public final Table createExtraTextRow() {
        Table row = new Table();

        ImageWidget upgrade = new ImageWidget(GameApp.getInstance().getCommonAtlas().findRegion("upgrade_packed"));
        AdaptiveLabel text = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CRAFT_HELP_EXTRA_TEXT"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26);

        row.add(text).left().padRight(30f);
        row.add(upgrade).left();

        return row;
    }

    /**
     * Stacks a header (a 90 px icon from atlas/Craft.pack next to a large title), a 4 px rounded
     * separator and a wrapping description, all tinted the same text color. The icon name is
     * looked up as an atlas region, while the title and description are string keys resolved
     * through getString.
     */
    public final Table createHelpSection(String icon, String nameId, String descriptionId, boolean extraText) {
        Table root = new Table();

        Table info = new Table();

        String name = GameApp.getInstance().getString(nameId);

        AdaptiveLabel nameLabel = AdaptiveLabel.createColored(name, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 47);

        ImageWidget image = new ImageWidget(GameApp.getInstance().getAtlas("atlas/Craft.pack").findRegion(icon));

        image.setColor(Colors.colorD7EFFC);

        info.add(image).size(90).left().padRight(54f);

        info.add(nameLabel).left().row();

        ImageWidget separ = new ImageWidget(new RoundedColorDrawable(Colors.color415785Alt2));

        String description = GameApp.getInstance().getString(descriptionId);
        AdaptiveLabel descriptionLabel = AdaptiveLabel.createColored(description, GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 26);
        // Wrapping together with growX lets a long description break across lines within the
        // section's width instead of widening it.
        descriptionLabel.setWrap(true);
        descriptionLabel.setAlignment(Align.left);

        root.add(info).expandX().left().padBottom(20f).row();
        root.add(separ).growX().height(4).padBottom(50f).row();
        // The 30 px gap under the description is only added when an extra-text row follows, so
        // plain sections end without a trailing gap.
        root.add(descriptionLabel).growX().left().padBottom(extraText ? 30f : 0).row();

        if (extraText) {
            root.add(createExtraTextRow()).left();
        }

        return root;
    }

    @Override
    public boolean isModal() {
        return true;
    }
}
