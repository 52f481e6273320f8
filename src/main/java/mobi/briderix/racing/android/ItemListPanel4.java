/*
 * Horizontal, scrollable strip of toggle cards: a stage card first, then one card per
 * TopMenuTimeClass. A click or a selectItem call changes the selection in itemStack, after which
 * refreshContent lays the strip out again. selectItem also passes the chosen card its stage id or
 * paint-source code and scrolls that card into view.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ItemListPanel4 extends Table {
    public final HorizontalRow contentTable = new HorizontalRow();
    public final ToggleableScrollPane scrollPane = new ToggleableScrollPane(contentTable);
    public final StageSelectItem stage;
    public final SelectionGroup<ToggleCard> itemStack = new SelectionGroup<>();

    public ItemListPanel4() {
        add(scrollPane).expand().center().padLeft(5).padRight(5).row();

        stage = StageSelectItem.create(TopMenuTimeStage.STAGE);
        addItem(stage);

        for (TopMenuTimeClass menu : TopMenuTimeClass.all()) {
            ToggleCard card = OptionMenuItem.create(menu);
            addItem(card);
        }

        pack();
    }

    private void addItem(ToggleCard card) {
        contentTable.addItem(card);
        itemStack.add(card);
        card.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                getItemStack(ItemListPanel4.this).select(card);
                refreshContentOf(ItemListPanel4.this);
            }
        });
    }

    public void selectItem(TopRequestType type) {
        ToggleCard item;
        if (type.isStageTop()) {
            itemStack.select(stage);
            item = getItem();
            item.onSelected(type.getStageId());
        } else {
            String carClass = type.getCarClass();
            boolean swap = type.isSwap();
            // A null or empty car class falls back to the card titled "A".
            if (StringUtils.isNullOrEmpty(carClass)) {
                carClass = "A";
            }

            // The loop does not stop on a hit, so if several titles match ignoring case, the last
            // one is selected. With no match, the previous selection stays.
            for (ToggleCard anItemStack : this.itemStack.getItems()) {
                if (anItemStack.getTitle().equalsIgnoreCase(carClass)) {
                    this.itemStack.select(anItemStack);
                }
            }

            item = getItem();
            item.onSelected((swap ? PaintSourceType.SWAP : PaintSourceType.STOCK).getCode());
        }

        refreshContent();
        scrollToItem(item);
    }

    public ToggleCard getItem() {
        return itemStack.getSelected();
    }

    @Override
    public float getHeight() {
        // Height is fixed at 124 whatever the content, and getPrefHeight reports the same value to
        // layouts.
        return 124;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public final void scrollToItem(ToggleCard item) {
        scrollPane.scrollTo(item.getX(), item.getY(), item.getWidth(), item.getHeight(), true, false);
    }

    public final void refreshContent() {
        // Runs after every selection change, whether it comes from a click or from selectItem.
        contentTable.remove();
        contentTable.layoutItems();
        scrollPane.setActor(contentTable);
    }

    public static SelectionGroup getItemStack(ItemListPanel4 p) {
        return p.itemStack;
    }

    public static void refreshContentOf(ItemListPanel4 p) {
        p.refreshContent();
    }
}
