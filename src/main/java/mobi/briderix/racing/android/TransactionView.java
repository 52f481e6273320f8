/*
 * Shows one payment transaction as a left-aligned row: a drop button followed by title, amount and
 * date labels. setTransaction fills the labels and stores the transaction. onDropRequest hands the
 * stored transaction to the callback given to the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Виджет визуализации транзакции
 */
public class TransactionView extends Table {

    public final AdaptiveLabel amountLabel;
    public final Buttons dropButton;
    public final AdaptiveLabel dateLabel;
    public final AdaptiveLabel titleLabel;

    public PaymentTransaction transaction;

    public TransactionView(
            final Callbacks.ValueCallback<PaymentTransaction> callback) {
        super();

        this.amountLabel = AdaptiveLabel.createEmpty(GameApp.getInstance()
                .getUbuntuRegularFont(), Colors.colorD7EFFC, 24);
        this.titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance()
                .getUbuntuBoldFont(), Colors.colorD7EFFC, 30);
        this.dateLabel = AdaptiveLabel.createEmpty(GameApp.getInstance()
                .getUbuntuRegularFont(), Colors.colorD7EFFC, 24);
        this.dropButton = Buttons.create("Дропнуть транзакцию ->", 24);

        // Table.space takes top, left, bottom, right, so each cell gets 10 above and below and 20
        // at the sides.
        this.defaults().space(10, 20, 10, 20);
        this.align(Align.left);
        this.add(this.dropButton).height(120);
        this.add(this.titleLabel);
        this.add(this.amountLabel);
        this.add(this.dateLabel);

        // The view and the callback are bound together in a CallbackBinding attached to the
        // button's clicks.
        this.dropButton.addClickHandler(new CallbackBinding(this, callback));
    }

    /**
     * Передача текущей транзакции в обработчик нажатия кнопки
     */
    public static void onDropRequest(TransactionView view, Callbacks.ValueCallback callback, Object event) {
        // Passes whatever transaction is stored at that moment, which is null if setTransaction
        // was never called.
        callback.invoke(view.transaction);
    }

    /**
     * Установка транзакции
     *
     * @param transaction
     *            {@code PaymentTransaction}
     */
    public void setTransaction(PaymentTransaction transaction) {
        // The transaction must not be null, as its getters are called right away. Storing it makes
        // later drop clicks pass this transaction.
        this.transaction = transaction;
        this.titleLabel.setText(transaction.getTitle());
        this.amountLabel.setText(transaction.getAmount());
        this.dateLabel.setText(transaction.getDate());
    }

}
