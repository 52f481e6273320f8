/*
 * Group that lays a full-size background under a GradePanel side panel and a PartSlotPanel card
 * grid. It slides the side panel in when a non-empty slot is selected. clanBonusShown records
 * whether the side panel is open, so openSidePanel lays out and animates only once. setData, a
 * slot reset with no side data, or show with no side data clear the flag. Without side data, the
 * card panel is centred horizontally at y 100 with its frame hidden.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SidePanelGroup extends BaseGroup {

    /**
     * The card panel sits at this y, and the side panel sits 47 above it.
     */
    public final int panelY = 100;

    public GradePanel sidePanel;
    public PartSlotPanel cardPanel;

    public ConfiguratorCategory category;

    public boolean clanBonusShown = false;

    public SidePanelGroup() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        ImageWidget titleBg;
        titleBg = new ImageWidget(new TextureRegion(atlas.findRegion("bg")));
        titleBg.setFillParent(true);

        sidePanel = new GradePanel();
        sidePanel.setSize(307.0f, 610.0f);
        sidePanel.setVisible(false);

        cardPanel = new PartSlotPanel();
        cardPanel.setSize(1476.0f, 695.0f);

        addActor(titleBg);
        addActor(sidePanel);
        addActor(cardPanel);

        bindCallbacks();
    }

    private void bindCallbacks() {
        cardPanel.setListener(new PartSlotPanel.PartSlotListener() {
            @Override
            public void onSlotReset() {
                // A reset collapses the layout only when the side panel has no data; otherwise the
                // panel stays open.
                if (!sidePanel.hasData()) {
                    cardPanel.setPosition((SidePanelGroup.this.getWidth() - cardPanel.getWidth()) / 2.0f, panelY);
                    cardPanel.hideFrame();
                    sidePanel.setVisible(false);
                    clanBonusShown = false;
                }
            }

            @Override
            public void onSlotSelected(final CarUpgradeSlot slot, final UpgradeSlotView3 item) {
                sidePanel.setData(slot, item);

                // Selecting an empty slot still updates the side panel's data but does not open
                // it.
                if (!slot.isEmpty()) {
                    openSidePanel();
                    sidePanel.moveFrameToSelected();
                }
            }

            @Override
            public void onSlotRemoved(final CarUpgradeSlot slot, final UpgradeSlotView3 item) {
                sidePanel.setData(slot, item);
            }
        });
    }

    public void setData(final ConfiguratorCategory category, final ConfiguratorCar car) {
        this.category = category;

        cardPanel.showCategory(category, car);

        sidePanel.setVisible(false);
        sidePanel.reset();
        clanBonusShown = false;
    }

    public final void openSidePanel() {
        // This guard keeps repeated selections from restarting the slide or moving the card panel
        // again.
        if (clanBonusShown)
            return;

        sidePanel.setVisible(true);

        clanBonusShown = true;

        // Centres the card panel in the space to the right of the side panel. With a group width
        // of 1920, a side panel of 307 and a card panel of 1476, the offset is 300, the spare
        // width is 1920 - 307 - 7 - 1476 = 130, and the card panel's x is 300 + 65 = 365.
        float sidePanelOffset = sidePanel.getWidth() - 7.0f;
        float width = getWidth();
        float cardPanelWidth = width - sidePanel.getWidth() - 7.0f - cardPanel.getWidth();
        float cardPanelOffset = cardPanelWidth / 2.0f;
        cardPanel.setPosition(sidePanelOffset + cardPanelOffset, (float) panelY);

        // The side panel starts just off the left edge at x -307, y 147, then slides to x -7 over
        // 0.3 seconds. The frame is moved only after the slide ends.
        sidePanel.setPosition(-sidePanel.getWidth(), (float) panelY + 47.0f);
        sidePanel.prepareForShow();

        sidePanel.addAction(Actions.sequence(
                Actions.show(),
                Actions.moveTo(-7.0f, sidePanel.getY(), 0.3f),
                Actions.run(() -> sidePanel.moveFrameToSelected())
            )
        );
    }

    public void dispose() {
        cardPanel.dispose();
    }

    public void hide() {
        setVisible(false);
    }

    public void show() {
        setVisible(true);

        // With no side data, the card panel is centred across the full width; with width 1920 its
        // x is (1920 - 1476) / 2 = 222.
        if (!sidePanel.hasData()) {
            float width = getWidth() - cardPanel.getWidth();
            cardPanel.setPosition(width / 2.0f, panelY);
            cardPanel.hideFrame();
            sidePanel.setVisible(false);
            clanBonusShown = false;
            return;
        } else if ((category == ConfiguratorCategory.CATEGORY_CLAN_BONUSES ||
                category == ConfiguratorCategory.CATEGORY_SWAP)) {
            return;
        }

        openSidePanel();
        sidePanel.moveFrameToSelected();
        cardPanel.showFrame();
    }
}
