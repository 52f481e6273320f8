/*
 * Builds a fixed-size bank card from one ExchangeItem: a nine-patch background, a table with the
 * title over the from and to money counters joined by "=", and a disabled overlay on top. Clicks
 * go to a BankCardListener built from the owner and this card. resetPending, which runs at the end
 * of the constructor, reads the active user's remaining EXCHANGE count and calls setDisabled,
 * which shows or hides the overlay. getActionState hands the item out as the card's action state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Карточка обмена в банке (570 на 320, как карточки валюты): что отдаётся и что получается.
 * Нажатие передаёт ExchangeItem экрану банка; без оставшихся обменов карточка выключена.
 */
public class ExchangeItemWidget extends ActionableWidget {
    public final ExchangeItem item;
    public ScreenEventHandler owner;

    public final ImageWidget background;
    public final ImageWidget disabledOverlay;
    public final AdaptiveLabel titleLabel;
    public final CarStatsPanel2 fromCounter;
    public final CarStatsPanel2 toCounter;
    public final Table table;

    public ExchangeItemWidget(ScreenEventHandler owner, ExchangeItem item) {
        this.owner = owner;
        this.item = item;

        GameApp app = GameApp.getInstance();
        TextureAtlas bankAtlas = app.getBankAtlas();
        background = new ImageWidget(new NinePatchDrawable(bankAtlas.createPatch("bank_item_bg")));

        titleLabel = AdaptiveLabel.createEmpty(app.getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 40f);
        // The title text comes from the item's key through getOrDefault, not from a literal.
        titleLabel.setText(app.getOrDefault(item.titleKey));
        titleLabel.setAlignment(Align.left);

        // One style object serves both counters, so the two amounts look alike.
        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createDefault();
        fromCounter = CarStatsPanel2.create(style);
        fromCounter.replaceCar(item.getFromMoney());
        fromCounter.update();
        toCounter = CarStatsPanel2.create(style);
        toCounter.replaceCar(item.getToMoney());
        toCounter.update();

        AdaptiveLabel arrowLabel = AdaptiveLabel.createColored("=", app.getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 40f);

        table = new Table();
        table.setFillParent(true);
        table.pad(22f);
        // The title spans all three columns of the first row; in the second row the from amount
        // hugs the right of its cell and the to amount the left of its cell, so both close in on
        // the "=".
        table.add(titleLabel).colspan(3).left().expandX().row();
        table.add(fromCounter).expand().right();
        table.add(arrowLabel).padLeft(10f).padRight(10f);
        table.add(toCounter).expand().left();

        disabledOverlay = new ImageWidget(bankAtlas.findRegion("bank_item_foreground_disabled"));
        disabledOverlay.setFillParent(true);
        // Hidden until setDisabled(true) makes it visible.
        disabledOverlay.setVisible(false);

        addListener(new BankCardListener(owner, this));

        // The order of addActor sets the draw order: background, then content, then the overlay,
        // so a disabled card is covered over its content.
        addActor(background);
        addActor(table);
        addActor(disabledOverlay);

        // This runs only after disabledOverlay is assigned, because setDisabled shows or hides it
        // and would find it null any earlier.
        resetPending();
    }

    @Override
    public Marker8 getActionState() {
        return item;
    }

    /**
     * Re-reads the user's remaining exchanges: the card is off when none are left.
     */
    @Override
    public void resetPending() {
        super.resetPending();
        User user = GameApp.getInstance().getActiveUser();
        // With no active user the card stays enabled. A remaining count of 0, or a negative one,
        // disables it, and a count of 1 or more enables it.
        setDisabled(user != null
                && user.getTimersAndCounters().getRemainingCount(TimerCounters.TimerType.EXCHANGE) <= 0);
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);
        disabledOverlay.setVisible(disabled);
    }

    /**
     * The four size getters return constants whatever size the parent gives, so the card always
     * lays out at 570 by 320.
     */
    @Override
    public float getHeight() {
        return 320f;
    }

    @Override
    public float getPrefHeight() {
        return 320f;
    }

    @Override
    public float getPrefWidth() {
        return 570f;
    }

    @Override
    public float getWidth() {
        return 570f;
    }

    @Override
    public void layout() {
        super.layout();
        // The background overhangs 11 on each side and 13 below, like the other bank cards.
        background.setPosition(-11f, -13f);
        // At 570 by 320 the background is 592 by 333 at (-11, -13), so its top ends at 320, flush
        // with the card, while it sticks out 11 on each side and 13 below.
        background.setSize(getWidth() + 22f, getHeight() + 13f);
    }
}
