/*
 * Lets the user enter a player ID, page through that player's records and drop one after
 * confirming. The panel builds widgets and forwards actions to the PagedItemsPresenter, whose
 * loading, item and caption streams are hooked in the constructor to toggle a loading overlay,
 * fill the list and set the label.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScrollPaneFix;

public class TransactionPanel extends Table {

    public final AdaptiveLabel idLabel;
    public final HintedTextField idField;
    public final Buttons transactionsButton;
    public final Buttons nextButton;
    public final Buttons prevButton;
    public final VirtualListView transactionList;
    public final PagedItemsPresenter controller;

    public TransactionPanel(PagedItemsPresenter controller) {
        this.controller = controller;

        idLabel = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 24);
        idField = HintedTextField.createSecondary();
        idField.setHintText("ID игрока");

        transactionsButton = Buttons.create("Получить транзакции", 26);
        nextButton = Buttons.create(">", 30);
        prevButton = Buttons.create("<", 30);

        // The list calls onDrop with the record to drop.
        transactionList = new VirtualListView(this::onDrop);

        final Table panel = new Table();
        panel.defaults().align(Align.center);
        panel.add(AdaptiveLabel.createColored("userId:", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 24));
        panel.row();
        panel.add(idField).grow();

        // Keeps the list as wide as the scroll pane whenever the pane is resized.
        final ScrollPaneFix transactionListScroll = new ScrollPaneFix(transactionList) {
            @Override
            public void sizeChanged() {
                transactionList.setWidth(getWidth());
                super.sizeChanged();
            }
        };

        // The first row holds the four controls; the label and the scrolling list below each span
        // all four columns.
        add(prevButton).width(200);
        add(panel).width(500).spaceLeft(20).spaceRight(10);
        add(transactionsButton).spaceRight(20);
        add(nextButton).width(200);
        row();
        add(idLabel).colspan(4);
        row();
        add(transactionListScroll).grow().colspan(4);

        // The overlay is shown or hidden on whichever stage is current when the loading state
        // changes.
        controller.getLoadingStream().replaceListener(isLoading -> {
            if (isLoading) {
                GameApp.getInstance().getScreen().currentStage().showLoading("");
            } else {
                GameApp.getInstance().getScreen().currentStage().hideOverlay();
            }
        });

        transactionsButton.setClickListener(event -> submitUserId());
        nextButton.setClickListener(event -> controller.nextPage());
        prevButton.setClickListener(event -> controller.previousPage());

        controller.getItems().replaceListener(transactionList::setItems);
        controller.getCaption().replaceListener(idLabel::setText);
    }

    public final void onDrop(final UserRecord item) {
        // The record reaches the presenter only after the user confirms.
        new ConfirmDialog("")
                .setFirstLine("Drop:")
                .setSecondLine(item.getLabel())
                .setThirdLine("???")
                .setOnConfirm(() -> controller.submitItem(item))
                .show(getStage());
    }

    public final void submitUserId() {
        String sUserId = idField.getText();
        Long userId;
        try {
            // Surrounding spaces are trimmed, so " 42 " becomes 42; empty, non-numeric or
            // out-of-range text throws, shows an error and leaves the user unchanged.
            userId = Long.valueOf(sUserId.trim());
        } catch (NumberFormatException e) {
            BaseDialog.showMessage("ERROR: " + e.getMessage(), (BaseScreen2) getStage());
            return;
        }
        controller.setUser(userId);
    }
}
