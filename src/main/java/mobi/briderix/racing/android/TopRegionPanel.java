package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * Scrollable strip of clan top tabs: the top of all clans and one tab per region. Exactly one tab
 * is checked; the first one (all clans) starts checked.
 */
public class TopRegionPanel extends Table {

    public interface RegionListener {
        void onRegionSelected(RegionButton button);
    }

    public final Array<RegionButton> buttons = new Array<>();
    public RegionButton selected;
    public RegionListener listener;

    public TopRegionPanel() {
        ImageWidget background = new ImageWidget(GameApp.getInstance().getCommonAtlas().createPatch("menu_title_bg_blue"));
        background.setFillParent(true);
        addActor(background);

        Table root = new Table();
        // The first tab pads only on its right; the others pad 4.5 on both sides, a 9-unit gap.
        addButton(root, RegionButton.RegionType.TOP_ALL, "4a5f8c").padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_1, "ff0179").padLeft(4.5f).padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_2, "4ba29e").padLeft(4.5f).padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_3, "5c1d94").padLeft(4.5f).padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_4, "f5c999").padLeft(4.5f).padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_5, "bfeb63").padLeft(4.5f).padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_6, "6f47ed").padLeft(4.5f).padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_7, "b71a33").padLeft(4.5f).padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_8, "9426ed").padLeft(4.5f).padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_9, "eaea4f").padLeft(4.5f).padRight(4.5f);
        addButton(root, RegionButton.RegionType.TOP_REGION_10, "abf7f7").padLeft(4.5f).padRight(4.5f);

        ToggleableScrollPane pane = new ToggleableScrollPane(root);
        add(pane).expand().center().row();
        // Two-unit divider line under the tab row, spanning the full width.
        add(new ImageWidget(new RoundedColorDrawable(Color.valueOf("414f6c")))).height(2f).bottom().growX();

        select(buttons.first(), false);
        pack();
    }

    private com.badlogic.gdx.scenes.scene2d.ui.Cell<RegionButton> addButton(Table root, RegionButton.RegionType type, String color) {
        RegionButton button = new RegionButton(type, Color.valueOf(color));
        button.group = this;
        buttons.add(button);
        return root.add(button);
    }

    /**
     * Checks the tab given and unchecks the previous one. The listener hears only a change made
     * with notify set.
     */
    public void select(RegionButton button, boolean notify) {
        if (selected == button) {
            return;
        }
        if (selected != null) {
            selected.setChecked(false);
        }
        selected = button;
        button.setChecked(true);
        if (notify && listener != null) {
            listener.onRegionSelected(button);
        }
    }

    public RegionButton getSelected() {
        return selected;
    }

    public void setListener(RegionListener listener) {
        this.listener = listener;
    }

    @Override
    public float getPrefHeight() {
        return 149f;
    }
}
