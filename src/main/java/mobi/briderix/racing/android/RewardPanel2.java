/*
 * Shows one news message: an attachment image loaded asynchronously, a wrapped localized title and
 * a grid of reward items built from the message's loot. Each refresh resets the image, title and
 * items for the new message.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.utils.Align;

public class RewardPanel2 extends AbstractActionTable {
    public final DropboxData itemList = new DropboxData();
    public final ImageWidget contentImage = new ImageWidget();
    public final AdaptiveLabel titleLabel;
    public final InventoryGrid rewardList;
    public final Cell contentCell;
    /**
     * Records which message is on screen, so late image callbacks for an earlier message can be
     * discarded.
     */
    private NewsMessage shownMessage;

    public RewardPanel2(NewsImageLoader presenter) {
        super(presenter);

        titleLabel = AdaptiveLabel.createColored("",
            GameApp.getInstance().getUbuntuRegularFont(),
            presenter.getColor("D7EFFC"),
            26.0f);
        titleLabel.setWrapping(true);

        rewardList = new InventoryGrid(7);

        contentCell = add(contentImage);
        row();
        add(titleLabel).padLeft(40.0f).padRight(40.0f).spaceTop(30.0f).align(Align.topLeft).growX().row();
        add(rewardList).pad(10.0f, 40.0f, 10.0f, 40.0f).left().row();
        add().expandY();
    }

    @Override
    public void refresh(NewsMessage message) {
        shownMessage = message;
        // The old picture is removed and its cell collapsed to zero size, so nothing stale shows
        // while the new image loads.
        contentImage.setDrawable(null);
        contentCell.size(0.0f, 0.0f);
        presenter.loadNewsImage(message.getAttachmentImageName(),
            message.getId(),
            (id, drawable) -> {
                // Ignore images loaded for a message that is no longer shown
                if (shownMessage != message || message.getId() != id) {
                    return;
                }

                contentImage.setDrawable(drawable);
                // The cell takes the drawable's minimum size, so the image appears at its natural
                // size.
                getCell(contentImage).size(drawable.getMinWidth(), drawable.getMinHeight());
            });

        titleLabel.setText(presenter.localize(message.getMessage()));

        // The item list is cleared on every refresh, so rewards from the previous message never
        // carry over.
        itemList.reset();
        // A loot id of 0 means the message carries no rewards.
        if (message.getLootId() != 0) {
            LootListData loot = LootDatabase.getLoot(message.getLootId());
            for (LootEntry entry : loot.getLoot()) {
                ContainerNode node = ItemTypeRegistry.createItem(entry.getType(), entry.getBaseId());
                // Each reward is shown with the minimum count of its loot entry.
                node.setCount(entry.getMinCount());

                try {
                    itemList.getInventory().addItem(node);
                } catch (CarIdException e) {
                    GameApp.getInstance().getScreen().currentStage().handleError(e);
                }
            }
            rewardList.populate(itemList);
        }
        // The grid is hidden whenever the item list ends up empty, including messages without
        // loot.
        rewardList.setVisible(!itemList.isEmptyState());
    }
}
