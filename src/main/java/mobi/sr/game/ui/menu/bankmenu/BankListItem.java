/*
 * Base card for the bank list: a scene2d Table that stacks a title, a body and a money actor in
 * three rows. A null part is replaced by an empty cell, so every card keeps the same three-row
 * shape. Subclasses pass their parts in and may attach a DescriptionWidget, which BankMenu shows
 * in its buttons panel when the card is selected. update is a hook that BankMenu.update calls on
 * every card. The card's width follows its body.
 */
package mobi.sr.game.ui.menu.bankmenu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class BankListItem extends Table
{

    // OTHER

    private Actor title;
    private Actor body;
    private Actor moneyWidget;
    private DescriptionWidget descriptionWidget = null;

    // CONTRUCTOR

    protected BankListItem(Actor title, Actor body, Actor moneyWidget)
    {
        this.title = title;
        this.body = body;
        this.moneyWidget = moneyWidget;
        if(this.title != null) {
            // Title and money rows are fixed at 50 pixels high, whether filled or empty; the body
            // row takes the body's own preferred size.
            add(this.title).height(50).expandX().row();
        } else {
            add().height(50).row();
        }
        if(this.body != null) {
            add(this.body).row();
        } else {
            add().row();
        }
        if(this.moneyWidget != null) {
            add(this.moneyWidget).height(50).expandX().center().row();
        } else {
            add().height(50).row();
        }
        // Packing here sizes the table to its preferred size once, at construction, using the
        // body-based width below.
        pack();
    }

    public static BankListItem newInstance(Actor title, Actor body, Actor moneyWidget)
    {
        return new BankListItem(title, body, moneyWidget);
    }

    // PUBLIC METHODS

    public DescriptionWidget getDescriptionWidget()
    {
        return descriptionWidget;
    }

    public void setDescriptionWidget(DescriptionWidget descriptionWidget)
    {
        this.descriptionWidget = descriptionWidget;
    }

    public Actor getMoneyWidget()
    {
        return moneyWidget;
    }

    public Actor getTitle()
    {
        return title;
    }

    public Actor getBody()
    {
        return body;
    }

    /**
     * Empty by default; BankExchangeWidget overrides it to refresh its dimming.
     */
    public void update()
    {
        // do nothing
    }

    // OVERRIDED METHODS

    @Override
    public float getWidth()
    {
        // Width follows the body; without a body the table's own width is used.
        if(body == null) {
            return super.getWidth();
        }
        return body.getWidth();
    }

    @Override
    public float getPrefWidth()
    {
        // Preferred width follows getWidth, so a parent layout sizes the card to its body, for
        // example 446 for the exchange and special bodies.
        return getWidth();
    }


}
