/*
 * Extends the blueprint craft panel with a row holding a title, a right-aligned count and a 70 by
 * 70 blueprint icon, placed in the inherited bottom cell. toggle closes the panel when the upgrade
 * already shown is picked again, and otherwise shows it and rebinds. bindBlueprint fills the
 * viewer, selector, count text, icon and upgrade button from one upgrade and its blueprint info.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class BlueprintCraftWindow extends BlueprintCraftPanel4 {

    public final AdaptiveLabel countLabel;

    public final BlueprintWidget icon;
    public final ItemSorter model;

    public BlueprintCraftWindow(ItemSorter m, BlueprintSelectListener listener, SkinAccess resources) {
        super(listener, resources);
        this.model = m;

        countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 25);
        countLabel.setAlignment(Align.right);

        icon = BlueprintWidget.newInstance();

        final AdaptiveLabel title = AdaptiveLabel.createColored(resources.getString("L_BLUEPRINT_CRAFT_CHOOSED"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 28);

        final Table content = new Table();
        content.add(title).left();
        content.add(countLabel).expandX().padRight(10f).right();
        content.add(icon).width(70).height(70).right();

        bottomCell.setActor(content);
    }

    @Override
    public void toggle(final CarUpgrade2 upgrade, final BlueprintHelper info) {
        // Reference comparison with the viewer's current source, so picking the same upgrade twice
        // acts as a close.
        if (viewer.getSource() == upgrade) {
            hide();
            return;
        }

        show();

        bindBlueprint(upgrade, info);
    }

    @Override
    public void bindBlueprint(final CarUpgrade2 upgrade, final BlueprintHelper info) {
        // Flagged upgrades hide the panel and return before the viewer or the button is touched.
        if (model.isFlagged(upgrade)) {
            hide();
            return;
        }


        viewer.setSource(upgrade);
        viewer.resetPending();

        // Shows the text "null" when there is no upgrade or no car model; only the selector call
        // below checks upgrade for null again.
        String text = upgrade == null || upgrade.getCarModel() == null ? "null" : upgrade.getCarModel().describe(GameApp.getInstance());

        setStatus(text);
        if (upgrade != null) selector.setBlueprints(upgrade.copyWithLeftGrade(), upgrade);

        // Counts above 999 show as "999+", e.g. 1500 of 20 formats "999+" with 20, while 40 of 20
        // formats both numbers as given.
        com.badlogic.gdx.utils.StringBuilder building = info.getCount() > 999 ? GameUtils.getSlashFormat().format("999+", Integer.valueOf(info.getRequiredCount())) : GameUtils.getSlashFormat().format(info.getCount(), info.getRequiredCount());
        countLabel.setText(building);

        icon.setItem(info);

        final boolean isConvert = model.isFlagged(upgrade);

        upgradeButton.setTitle(resources.getString(isConvert ? "L_BLUEPRINT_CRAFT_CONVERT" : "L_BLUEPRINT_CRAFT_UPGRADE"));
        upgradeButton.resetButton();

        upgradeButton.addObserver(new BoundObserver(this, info, upgrade));

        // Upgrading is enabled when the blueprint can be crafted or the upgrade is flagged; the
        // flag also picks the yellow icon and the convert title.
        if(info.canCraft() || isConvert) {
            viewer.setCanUpgradeVisible(true);
            Drawable icon = resources.getDrawable("atlas/Common.pack", isConvert ? "upgrade_yellow_icon" : "icon_can_upgrade");
            viewer.setCanUpgradeDrawable(icon);
            upgradeButton.setDisabled(false);
        } else {

            viewer.setCanUpgradeVisible(false);
            upgradeButton.setDisabled(true);
        }

        invalidate();
    }

    /**
     * The parameter argument is not read; only info and upgrade reach the listener.
     */
    public static void forwardAction(BlueprintCraftWindow panel, BlueprintHelper info, CarUpgrade2 upgrade,
                                     Object parameter) {
        panel.listener.onSelect(info, upgrade);
    }

}
