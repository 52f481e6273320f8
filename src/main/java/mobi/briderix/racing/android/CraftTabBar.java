/*
 * The constructor builds one tab per scheme in CraftSchemeCache and files each under its scheme
 * id, so selectTab can later find the button by id. The ButtonGroup keeps the row down to a single
 * checked tab. The click handler reads selectionListener only when a tap happens, so the listener
 * can be set after construction.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Scaling;

/**
 * The craft dialog's tab row: one tab per loaded craft scheme, showing the scheme's icon from the
 * craft atlas. A tap reports the scheme id to the selection listener; selectTab only checks the tab.
 */
public class CraftTabBar extends Table {
    public final ButtonGroup<Button> buttonGroup = new ButtonGroup<Button>();
    /**
     * A repeated scheme id replaces the earlier entry here, but both buttons stay in the row and
     * the group.
     */
    public final IntMap<Button> tabsById = new IntMap<Button>();
    /**
     * Null until setSelectionListener is called; taps made before then report nothing.
     */
    public Callbacks.ValueCallback<Integer> selectionListener;

    public CraftTabBar() {
        TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();
        TextureAtlas craftAtlas = GameApp.getInstance().getAtlas("atlas/Craft.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(uiAtlas.findRegion("tab_up"));
        style.checked = new TextureRegionDrawable(uiAtlas.findRegion("tab_checked"));
        // A pressed tab uses the checked look, so the press and the selection look the same.
        style.down = style.checked;

        // exactly one tab stays checked
        buttonGroup.setMinCheckCount(1);
        buttonGroup.setMaxCheckCount(1);
        // uniform() gives every tab the same size, and grow() lets them share the whole row.
        defaults().space(8).uniform().grow();

        // Tabs are laid out in the order getAllSchemes returns the schemes.
        for (final CraftSchemeData scheme : CraftSchemeCache.getAllSchemes()) {
            Button tab = new Button(style);
            ImageWidget icon = new ImageWidget(craftAtlas.findRegion(scheme.icon));
            icon.setScaling(Scaling.fit);
            tab.add(icon).pad(10).grow();
            // A tap on the tab that is already checked still reports its id, since the group's
            // minimum of one keeps it checked.
            tab.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    if (selectionListener != null) {
                        selectionListener.invoke(scheme.getSchemeId());
                    }
                }
            });
            tabsById.put(scheme.getSchemeId(), tab);
            // Because at least one tab must be checked, the group checks the first button added,
            // so the first scheme's tab starts selected.
            buttonGroup.add(tab);
            add(tab);
        }
    }

    public void setSelectionListener(Callbacks.ValueCallback<Integer> selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Ids with no tab are ignored.
     */
    public void selectTab(int schemeId) {
        Button tab = tabsById.get(schemeId);
        if (tab != null) {
            // With at most one tab checked, the group unchecks the tab that was checked before.
            tab.setChecked(true);
        }
    }
}
