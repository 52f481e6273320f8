package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Checkable button standing for one quantity (1 to the model's capacity) in an OptionListTable.
 * The button is disabled while the state it is set up with is false.
 */
public abstract class QuantityButton extends ClickableButton {
    public final Table table = new Table();
    public final SkinAccess skin;
    public int quantity;

    public QuantityButton(Button.ButtonStyle style, SkinAccess skin) {
        super(style);
        this.skin = skin;
        add(table).grow();
    }

    /**
     * The table the content goes into.
     */
    public Table getTable() {
        return table;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Binds the button to its quantity and to the state that enables it, then refreshes it.
     */
    public QuantityButton setup(int quantity, StateHolder4<Boolean> enabled) {
        this.quantity = quantity;
        setDisabled(!Boolean.TRUE.equals(enabled.get()));
        enabled.replaceListener(state -> setDisabled(!Boolean.TRUE.equals(state)));
        update();
        return this;
    }

    public abstract void update();
}
