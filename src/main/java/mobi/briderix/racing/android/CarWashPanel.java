/*
 * Builds a two-row panel: a content slot showing either a price or a "premium free" badge, and
 * below it a wash button that runs the caller's callback on click. The constructor fetches the
 * active user's bonus provider once and keeps it. update() asks that provider for the
 * FREE_CAR_WASH bonus and puts the matching actor into the slot, so callers must call it again
 * whenever the bonus may have changed. The price label is built once and reused. The premium badge
 * is built lazily on first use and then cached.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class CarWashPanel extends Table {

    /**
     * Null until the premium badge is first needed; getPremiumRow fills it once and returns the
     * same actor afterwards.
     */
    public Actor cachedPremiumRow;

    /**
     * The 410x64 slot above the button; update() is the only place that changes which actor it
     * holds.
     */
    public final Cell<Actor> contentCell;

    public final BonusProvider settings;
    public final PriceButton priceLabel;

    public final SoundButtonContainer washButton;
    
    public CarWashPanel(Runnable callback) {
        this.settings = GameApp.getInstance().getActiveUser().getDispatcher();

        this.washButton = createWashButton();
        this.washButton.addClickHandler(new RunnableListener(callback));

        /* Price */
        
        this.priceLabel = new PriceButton(GameApp.getInstance().getString("L_PROPERTY_PRICE"));
        
        // The slot is reserved empty here and filled by the update() call at the end of the
        // constructor, once the provider and both widgets exist.
        this.contentCell = this.add().size(410, 64).spaceBottom(14f);
        
        this.row();
        /* Buttons */
        
        this.add(this.washButton).size(410f, 90f);

        update();
    }

    /* Body of the wash button listener */
    public static void runCallback(Runnable runnable, Object event) {
        // The event is ignored; the click just runs the callback.
        runnable.run();
    }

    public void update() {
        // When the lookup returns true, the cached premium badge replaces the price label.
        // Otherwise the price label is put back into the slot.
        final boolean premiumWash = settings.getBonus(BonusType.FREE_CAR_WASH, false);
        final Actor content = premiumWash ? getPremiumRow() : this.priceLabel;
        this.contentCell.setActor(content);
    }

    /* Widgets creation */

    public final Actor getPremiumRow() {
        if (this.cachedPremiumRow == null) {
            this.cachedPremiumRow = createPremiumRow();
        }

        return this.cachedPremiumRow;
    }

    public final Table createPremiumRow() {
        final GameApp app = GameApp.getInstance();
        final TextureAtlas atlas = app.getAtlas("atlas/UIElements.pack");

        final Actor checkMarkIcon = new ImageWidget(atlas.findRegion("checked_icon"));
        checkMarkIcon.setColor(Colors.colorA3FA7A);

        final AdaptiveLabel premiumFreeLabel = AdaptiveLabel.createColored(
                app.getString("L_PREMIUM_FREE"),
                app.getUbuntuBoldFont(),
                Colors.colorA3FA7A,
                19f);

        final Widget background = new ImageWidget(RoundedColorDrawable.createUniform(Color.valueOf("1D2042E5"), 4f));
        // The background is added as a free actor that fills the row rather than as a cell, so it
        // sits behind the icon and label without taking layout space.
        background.setFillParent(true);

        final Table row = new Table();
        row.addActor(background);
        row.defaults().space(14f);
        row.add(checkMarkIcon).padLeft(18f);
        // The label is wrapped in a ScaleContainer and pushed right by expandX, which keeps the
        // check icon at the left edge.
        row.add(new ScaleContainer(premiumFreeLabel)).right().expandX().padRight(18f);

        return row;
    }

    public final SoundButtonContainer createWashButton() {
        final GameApp app = GameApp.getInstance();
        final TextureAtlas atlas = app.getAtlas("atlas/UIElements.pack");
        final ImageWidget buttonIcon = new ImageWidget(atlas.findRegion("wash_button_icon"));

        final Label washLabel = AdaptiveLabel.createColored(
                app.getString("L_CARWASH_BUTTON"),
                app.getUbuntuMediumFont(),
                Color.WHITE,
                23f
        );
        washLabel.setAlignment(Align.center);

        final Table washRow = new Table();
        washRow.defaults().space(40);
        washRow.add(buttonIcon).size(50f, 52f).padLeft(30f);
        washRow.add(washLabel).center().expandX().padRight(30f);

        SoundButtonContainer container = UiButtons.createIconButton(washRow);
        // The icon row is also handed to setContent, whose cell then grows to fill the button.
        container.setContent(washRow).grow();
        return container;
    }

    public void setWashButtonDisabled(boolean disabled) {
        this.washButton.setDisabled(disabled);
    }

    public void setPriceAction(Money money) {
        // This changes only the price label. While the premium badge occupies the slot, a new
        // price stays hidden until the bonus is gone and update() runs again.
        this.priceLabel.setPrice(money);
    }

    public void setPriceDisabled(boolean disabled) {
        this.priceLabel.setDisabled(disabled);
    }
}
