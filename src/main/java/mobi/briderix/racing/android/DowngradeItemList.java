/*
 * Fills the upgrade screen's downgrade list from the filter's model: buildItems walks sections 1
 * then 2, adds each non-empty section with its title to the content, and makes a slot view per
 * upgrade. Each slot goes through DowngradeSection.handleSelect, which places it in a four-wide
 * grid, marks slots of section 1 with the red upgrade icon and wires a click that selects the slot
 * with its blueprint.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Downgrade list of the upgrade screen: section 1 holds installed upgrades the rules allow to
 * downgrade, section 2 the others. Both can be selected; the downgrade dialog disables its button
 * for items of section 2.
 */
public class DowngradeItemList extends ItemListPanel3<InventoryFilter> {
    public final UpgradeScreen stage;
    public final SkinAccess textProvider;

    public DowngradeItemList(final InventoryFilter filter, final UpgradeScreen stage, final ItemListener listener, final SkinAccess textProvider) {
        super(filter, listener);
        this.stage = stage;
        this.textProvider = textProvider;
        this.sections.put(1, new DowngradeSection(1, textProvider.getString("L_DOWNGRADE_CAN_DOWNGRADE")));
        this.sections.put(2, new DowngradeSection(2, textProvider.getString("L_DOWNGRADE_CANNOT_DOWNGRADE")));
        // Both grids share these cell settings, so every slot is 160 by 160 with 25 of padding
        // whichever section it is in.
        this.sections.get(1).defaults().center().size(160.0f, 160.0f).pad(25.0f);
        this.sections.get(2).defaults().center().size(160.0f, 160.0f).pad(25.0f);
    }

    @Override
    public void buildItems() {
        try {
            for (int key = 1; key <= 2; key++) {
                // A section with no items is left out entirely, its title included.
                if (!this.model.hasItems(key)) {
                    continue;
                }
                final Section section = this.sections.get(key);
                this.content.add(section).top().row();
                for (final CarUpgrade2 item : this.model.getItems(key)) {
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
        }
        catch (CarIdException err) {
            this.stage.getStage().showError(err);
        }
    }

    public class DowngradeSection extends Section
    {
        public DowngradeSection(final int sectionId, final String title) {
            super(sectionId, title);
        }

        @Override
        public void handleSelect(final UpgradeSlotView3 slot, final BlueprintHelper blueprint) {
            // Start a new row every four items
            if (this.itemTable.getChildren().size >= 1 && this.itemTable.getChildren().size % 4 == 0) {
                this.itemTable.row();
            }
            slot.setCanUpgradeVisible(this.sectionId == 1);
            if (this.sectionId == 1) {
                slot.setCanUpgradeDrawable(textProvider.getDrawable("atlas/Common.pack", "upgrade_red_icon"));
            }
            this.itemTable.add(slot);
            slot.addListener(new HoldClickListener() {
                @Override
                public void clicked(final InputEvent event, final float x, final float y) {
                    // The base listener's click handling runs before the selection.
                    super.clicked(event, x, y);
                    DowngradeSection.this.selectItem(slot, blueprint);
                }
            });
        }
    }
}
