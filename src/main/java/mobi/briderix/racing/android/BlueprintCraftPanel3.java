/*
 * Lists car upgrades in three titled sections with ids 1, 2 and 3, backed by the model's
 * categories of the same numbers. buildItems visits the categories in order and creates a
 * 0.2-scale slot view for each item. It passes that slot, with the session's blueprint for the
 * item, to the section's handleSelect, which places slots four per row and adds click handling in
 * sections 1 and 2 only. A CarIdException anywhere in the build stops it and is shown on the
 * screen's stage, and sections added before the failure stay in place.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class BlueprintCraftPanel3 extends ItemListPanel3<ItemSorter> {
    public final UpgradeScreen stage;
    public final SkinAccess textProvider;

    public BlueprintCraftPanel3(final ItemSorter itemSorter, final UpgradeScreen stage, final ItemListener listener, final SkinAccess textProvider) {
        super(itemSorter, listener);
        this.stage = stage;
        this.textProvider = textProvider;
        // The ids given here must match both the keys buildItems reads and the cases in
        // BlueprintCraftSection.handleSelect, or items land in a section with no matching layout.
        this.sections.put(1, new BlueprintCraftSection(1, textProvider.getString("L_BLUEPRINT_CRAFT_CAN_UPGRADE")));
        this.sections.put(2, new BlueprintCraftSection(2, textProvider.getString("L_BLUEPRINT_CRAFT_NEED_BLUEPRINTS")));
        this.sections.put(3, new BlueprintCraftSection(3, textProvider.getString("L_BLUEPRINT_CRAFT_MAX_UPGRADE")));
        // Every cell in each section defaults to a centred 160x160 slot with 25 units of padding
        // on each side.
        this.sections.get(1).defaults().center().size(160.0f, 160.0f).pad(25.0f);
        this.sections.get(2).defaults().center().size(160.0f, 160.0f).pad(25.0f);
        this.sections.get(3).defaults().center().size(160.0f, 160.0f).pad(25.0f);
    }

    @Override
    public void buildItems() {
        try {
            // The model, content table and current selection are inherited from ItemListPanel3; a
            // section is added only when its category has items, so an empty category leaves no
            // title behind.
            if (this.model.hasItems(1)) {
                final Section section = this.sections.get(1);
                this.content.add(section).top().row();
                for (final CarUpgrade2 item : this.model.getItems(1)) {
                    final UpgradeSlotView3 slot = UpgradeSlotView3.createWithScale(item, 0.2f);
                    // Only category 1 shows the yellow upgrade icon, and only for items the model
                    // flags.
                    if (this.model.isFlagged(item)) {
                        slot.setCanUpgradeDrawable(this.textProvider.getDrawable("atlas/Common.pack", "upgrade_yellow_icon"));
                    }
                    slot.setFrameVisible(true);
                    slot.setPackedAllowed(false);
                    slot.setChallengeAllowed(false);
                    if (this.selected != null && this.selected.getSource() == item) {
                        slot.toggleFramed();
                    }
                    slot.toggleFramed();
                    // Any CarIdException raised while building ends the whole loop at the catch
                    // below, so later items and sections are not added.
                    section.handleSelect(slot, GameApp.getInstance().getGameSession().getBlueprint(item));
                }
                section.padRow();
            }
            if (this.model.hasItems(2)) {
                final Section section = this.sections.get(2);
                this.content.add(section).top().row();
                for (final CarUpgrade2 item : this.model.getItems(2)) {
                    final UpgradeSlotView3 slot = UpgradeSlotView3.createWithScale(item, 0.2f);
                    slot.setFrameVisible(true);
                    slot.setPackedAllowed(false);
                    slot.setChallengeAllowed(false);
                    if (this.selected != null && this.selected.getSource() == item) {
                        slot.toggleFramed();
                    }
                    slot.toggleFramed();
                    section.handleSelect(slot, GameApp.getInstance().getGameSession().getBlueprint(item));
                }
                section.padRow();
            }
            if (this.model.hasItems(3)) {
                final Section section = this.sections.get(3);
                // Category 3 slots skip the selection check, and handleSelect gives them no click
                // listener, so they cannot be selected from this panel.
                this.content.add(section).top().top().row();
                for (final CarUpgrade2 item2 : this.model.getItems(3)) {
                    final UpgradeSlotView3 slot2 = UpgradeSlotView3.createWithScale(item2, 0.2f);
                    slot2.setFrameVisible(true);
                    slot2.setPackedAllowed(false);
                    slot2.setChallengeAllowed(false);
                    slot2.toggleFramed();
                    section.handleSelect(slot2, GameApp.getInstance().getGameSession().getBlueprint(item2));
                }
                section.padRow();
            }
        }
        catch (CarIdException err) {
            // The error is reported through the owning screen's stage, not rethrown.
            this.stage.getStage().showError(err);
        }
    }

    /**
     * Section that lays out slots according to its sectionId: clickable slots for 1, slots with a
     * blueprint count for 2, and display-only slots for 3.
     */
    public class BlueprintCraftSection extends Section
    {
        public BlueprintCraftSection(final int sectionId, final String title) {
            super(sectionId, title);
        }

        @Override
        public void handleSelect(final UpgradeSlotView3 slot, final BlueprintHelper blueprint) {
            // Start a new row every four items
            if (this.itemTable.getChildren().size >= 1 && this.itemTable.getChildren().size % 4 == 0) {
                // Example: once the table holds 4 children, row() runs before the fifth is added,
                // and again at 8. The size >= 1 guard skips the row break for the first item.
                this.itemTable.row();
            }
            switch (this.sectionId) {
                case 1: {
                    // Section 1 shows the can-upgrade marker and adds the bare slot, so the
                    // default 160x160 cell applies.
                    slot.setCanUpgradeVisible(true);
                    this.itemTable.add(slot);
                    slot.addListener(new HoldClickListener() {
                        @Override
                        public void clicked(final InputEvent event, final float x, final float y) {
                            super.clicked(event, x, y);
                            BlueprintCraftSection.this.selectItem(slot, blueprint);
                        }
                    });
                    break;
                }
                case 2: {
                    // Section 2 wraps the hatched slot and a label of the blueprint's count
                    // against its required count in a holder. The cell is 210 high to fit the 160
                    // slot, 10 of padding and the label.
                    final Table holder = new Table();
                    slot.setHatchVisible(true);
                    final AdaptiveLabel label = AdaptiveLabel.createColored(GameUtils.getSlashFormat().format(blueprint.getCount(), blueprint.getRequiredCount()), GameApp.getInstance().getUbuntuMediumFont(), Colors.color769FD0, 23.0f);
                    label.setAlignment(Align.center);
                    holder.add(slot).width(160.0f).height(160.0f).center().row();
                    holder.add(label).center().padTop(10.0f);
                    this.itemTable.add(holder).height(210.0f).center();
                    // The listener sits on the slot rather than the holder, so only the slot image
                    // reacts to clicks, not the count label.
                    slot.addListener(new HoldClickListener() {
                        @Override
                        public void clicked(final InputEvent event, final float x, final float y) {
                            super.clicked(event, x, y);
                            BlueprintCraftSection.this.selectItem(slot, blueprint);
                        }
                    });
                    break;
                }
                case 3: {
                    // Section 3 adds no listener, so these slots only display.
                    this.itemTable.add(slot).center();
                    break;
                }
            }
        }
    }
}
