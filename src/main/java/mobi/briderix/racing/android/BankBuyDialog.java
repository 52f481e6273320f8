/*
 * Shows a yes/no confirmation dialog for a bank purchase, with one centered line of text built
 * from a localized question template. create() builds it with fixed caption keys at the small
 * size. applyData must be called before showing it, because it sets both the dialog's typed
 * content and the displayed text.
 */
package mobi.briderix.racing.android;

import mobi.sr.bank.BankItem;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

/**
 * Диалог подтверждения покупки в банке.
 */
public class BankBuyDialog extends TypedDialog<BankItem> {
    /**
     * Holds only the question template and is never added to the layout; applyData formats it into
     * valueLabel.
     */
    public final TextFormatter questionLabel;
    public final AdaptiveLabel valueLabel;

    public BankBuyDialog(final String caption,
            final String okCaption, final String cancelCaption) {
        super(caption, okCaption, cancelCaption);

        final GameApp app = GameApp.getInstance();
        final Table table = new Table();

        this.questionLabel = new TextFormatter(
                app.getString("AB_L_BANK_BUY_QUESTION"));

        this.valueLabel = AdaptiveLabel.createColored("",
                app.getUbuntuRegularFont(),
                Colors.colorRefD7EFFCAlt2, 35f);
        this.valueLabel.setAlignment(Align.center);

        // The three-column span with growX keeps the single label centered across the whole body
        // width.
        table.add(new ScaleContainer(valueLabel)).colspan(3).growX().center()
            .padBottom(20f).row();

        setBodyActor(table);
        getBodyCell().center();
    }

    public static BankBuyDialog create() {
        // setSizeSmall returns the base dialog type, so the result is cast back.
        return (BankBuyDialog) new BankBuyDialog("L_BANK_BUY", "L_FLAT_WINDOW_YES",
                "L_FLAT_WINDOW_NO").setSizeSmall();
    }

    public void applyData(final OwnedName data) {
        super.setContent(data.owner);
        this.valueLabel.setText(questionLabel.formatWithObject(data.name));
    }
}
