/*
 * Builds a yes/no confirmation dialog that shows which blueprints a conversion consumes and what
 * it yields. The constructor first prepares the styles on the instance. buildContent then lays out
 * one icon-with-count cell for each input grade, an arrow, and an optional reward cell, and every
 * cell comes from createIconWithCount. withCloseCallback wires the confirm button to hide the
 * dialog and run the caller's callback, while cancel only hides it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Map;
import java.util.TreeMap;
import com.badlogic.gdx.utils.Align;

public class BlueprintConvertDialog extends ConfirmDialog3 {
    public final SkinAccess bundle;
    public final ShaderDrawable padding;
    public final ActorCellTable2.PaddingStyle wrapperStyle;
    public final AdaptiveLabel.AdaptiveLabelStyle labelStyle;

    public BlueprintConvertDialog(TreeMap<ItemGrade, Integer> inputRewards, ItemGrade upgradeReward, int convertReward, SkinAccess bundle) {
        super("L_BLUEPRINT_CRAFT_CONVERT",
                FlatWindow.ButtonType.YES.getKey(),
                FlatWindow.ButtonType.NO.getKey());
        this.bundle = bundle;
        this.padding = RoundedColorDrawable.createCorners(Colors.color151B31, 6f, 0f, 6f, 0f);
        this.wrapperStyle = new ActorCellTable2.PaddingStyle();
        this.wrapperStyle.background = bundle.getTintedDrawable("atlas/UIElements.pack", "wrapper_bg");
        // Each icon cell gets equal 19-pixel padding on all four sides.
        this.wrapperStyle.padTop = 19f;
        this.wrapperStyle.padLeft = 19f;
        this.wrapperStyle.padBottom = 19f;
        this.wrapperStyle.padRight = 19f;

        this.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        this.labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        this.labelStyle.fontColor = bundle.getColor("D7EFFC");
        this.labelStyle.fontSize = 23f;
        // buildContent must run after the style fields are assigned, because createIconWithCount
        // reads padding, wrapperStyle and labelStyle for every cell.
        Table root = buildContent(inputRewards, upgradeReward, convertReward);
        setBodyActor(root).bottom();
        this.setSizeExtraLarge();
    }

    public final Actor createIconWithCount(BlueprintType type, int count) {
        LabeledBackgroundPanel panel = LabeledBackgroundPanel.create("", labelStyle, padding);
        panel.getLabel().setText(count);
        panel.pack();
        // Widens the badge by 30 beyond the packed text width and fixes its height at 33, so short
        // counts still have room around the digits.
        panel.setSize(panel.getWidth() + 30f, 33f);
        ImageWidget icon = new ImageWidget(this.bundle.getDrawable("atlas/UpgradeIcons.pack", type.getIconName()));
        // The layouter pins the count badge to the bottom-right corner: x is the layout width
        // minus the badge width, and y is 0.
        return new ActorLayoutTable<>(wrapperStyle)
                .addItem2(icon)
                .addWithLayouter(panel, (actor, layout) -> actor.setPosition(layout.getWidth() - actor.getWidth(), 0f));
    }

    public final Table buildContent(TreeMap<ItemGrade, Integer> inputRewards, ItemGrade upgradeReward, int convertReward) {
        String string = this.bundle.getString("L_BLUEPRINT_CONVERT_MESSAGE");
        GameApp.getInstance();
        Label title = AdaptiveLabel.createColored(string, GameApp.getInstance().getUbuntuRegularFont(), this.bundle.getColor("D7EFFC"), 30f);
        title.setAlignment(Align.center);
        Map<Integer, CraftRecipe> recipes = RecipeDatabase.getRecipesById(5);
        Table leftContent = new Table();
        leftContent.defaults().spaceRight(10F);
        // step is the item count at index 0 of scheme 5, and it scales each entry's amount below.
        int step = CraftSchemeCache.getScheme(5).getItemCount(0);
        int inputAmount = 0;
        // Entries are visited in the TreeMap's key order, and the subtraction below depends on
        // that order.
        for (Map.Entry<ItemGrade, Integer> mapEntry : inputRewards.entrySet()) {

            ItemGrade key = mapEntry.getKey();
            // An entry whose grade id no longer resolves is skipped entirely and does not update
            // inputAmount.
            if (ItemGrade.findById(mapEntry.getKey().getId()) == null) {
                continue;
            }
            CraftRecipe recipe = recipes.get(key.getRank());
            int currentAmount = mapEntry.getValue();
            // Takes each entry's scaled amount minus the previous entry's raw amount. Example with
            // step 3 and entries 2 then 1: the first gives 2*3-0=6, the second 1*3-2=1.
            int blueprints = (currentAmount * step) - inputAmount;
            // A zero or negative result gets no cell, but inputAmount is still updated on the line
            // after.
            if (blueprints > 0) {
                leftContent.add(
                        createIconWithCount((BlueprintType) recipe.getGroup(0).getItem(0), blueprints)
                ).size(116f);
            }
            inputAmount = currentAmount;
        }
        Actor icon = new ImageWidget(bundle.getDrawable("atlas/UIElements.pack", "arrows_upgrade"));
        leftContent.add(icon).padRight(40F).padLeft(40f);
        // The reward cell appears only for a positive convertReward, while the arrow is always
        // shown.
        if (convertReward > 0) {
            leftContent.add(createIconWithCount(BlueprintRegistry.getById(upgradeReward.getId()), convertReward)).size(116f);
        }
        Table content = new Table();
        content.add(title).padBottom(55f).padTop(20F).row();
        content.add(leftContent).expandX().center().padBottom(55f).row();
        return content;
    }

    public BlueprintConvertDialog withCloseCallback(Callbacks callback) {
        // Confirm hides the dialog before invoking the callback, cancel hides it without the
        // callback, and close defers to the shared default handler.
        this.bindListeners(new ConfirmDialog3.ConfirmCallback() {

            @Override
            public void onConfirm() {
                BlueprintConvertDialog.this.hide();
                callback.invoke();
            }

            @Override
            public void onClose() {
                ConfirmCallbackDefaults.onClose(this);
            }

            @Override
            public void onCancel() {
                BlueprintConvertDialog.this.hide();
            }
        });
        // Returns this so the call can be chained onto the constructor.
        return this;
    }
}
