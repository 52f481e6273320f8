/*
 * Builds a scene2d panel with a title bar above a table that lists every registered blueprint next
 * to a count label. The title bar holds a title label and a dialog button whose click runs the
 * given callback. rebuildList fills the table in registry order and records each count label under
 * its blueprint id. refreshCounts then writes the active user's inventory counts into those
 * labels, so it depends on rebuildList having filled the map first.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.utils.Align;

public class BlueprintCraftPanel2 extends Table {
    public final Table itemTable = new Table();
    public final IntMap<AdaptiveLabel> labelsById = new IntMap<AdaptiveLabel>();

    public BlueprintCraftPanel2(
            final Callbacks callback,
            final SkinAccess skinAccess) {

        SoundButtonContainer closeButton = UiButtons.createConfiguredDialogButton(table ->
            table.add(new ImageWidget(skinAccess.getDrawable("atlas/UIElements.pack", "white_plus"))));

        closeButton.addClickHandler(new ObjectForwarder2(callback));

        AdaptiveLabel titleLabel = AdaptiveLabel.createColored(
                skinAccess.getString("L_BLUEPRINT_CRAFT_TITLE"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                27.0f
        );

        Table titleBar = new Table();
        titleBar.pad(10.0f);
        titleBar.setBackground(skinAccess.getTintedDrawable("atlas/UIElements.pack", "light_rounded_bg"));

        titleBar.add(titleLabel).padLeft(14.0f).expandX().align(Align.left);

        titleBar.add(closeButton).spaceLeft(20.0f).size(60.0f);

        // The 40 top and 28 bottom padding separate the 80-high title bar from the list, and row()
        // puts the item table on the next row.
        this.add(titleBar).pad(40.0f, 0.0f, 28.0f, 0.0f).height(80.0f).top().growX().row();

        this.add(itemTable).left().expandY().top();
        rebuildList();
        this.pack();
    }

    // Called by the close button's listener; the event argument is ignored.
    public static void invokeCallback(Callbacks callback, Object o) {
        callback.invoke();
    }

    public final void rebuildList() {
        itemTable.clear();
        labelsById.clear();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        labelStyle.fontColor = Colors.colorD7EFFC;
        labelStyle.fontSize = 25.0f;

        for (BlueprintType blueprint : BlueprintRegistry.getSorted()) {
            BlueprintWidget widget = BlueprintWidget.ofBlueprint(blueprint);
            // Labels start empty; only refreshCounts sets their text.
            AdaptiveLabel countLabel = new AdaptiveLabel("", labelStyle);
            countLabel.setAlignment(Align.left);
            itemTable.add(widget).left().width(100.0f).height(100.0f).pad(1.0f, 0.0f, 1.0f, 10.0f);
            itemTable.add(countLabel).left().expandX().row();
            // If two blueprints share an id, the later label replaces the earlier one in the map,
            // and the earlier label is never updated.
            labelsById.put(blueprint.getId(), countLabel);
        }
    }

    public void refreshCounts() {
        for (BlueprintType blueprint : BlueprintRegistry.getSorted()) {
            int count = GameApp.getInstance().getActiveUser().getInventory().countOf(
                    ItemType.IT_BLUEPRINT_GENERIC,
                    blueprint.getId()
            );
            // An id missing from labelsById gives null here, so the registry must not gain entries
            // after the last rebuildList.
            labelsById.get(blueprint.getId()).setText(count);
        }
    }
}
