/*
 * Builds a fixed 522 by 670 bank offer card with a background, an item picture, a cell table of
 * title, timer or lock overlay, car stats, gift caption and price, and a help button on top. The
 * constructor assembles and packs it, then calls update, which switches between the running timer
 * and the locked overlay and shade according to model.owner. Touch handling is attached only if
 * the item is active at construction time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import org.joda.time.DateTimeUtils;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.bank.BankItem;

public class BankOfferWidget extends ActionableWidget implements Disposable {

    public final OwnedName model;
    public ScreenEventHandler listener;

    public final Table contentTable = new Table();

    public final ImageWidget background;
    public ImageWidget itemImage;
    public ImageWidget shadeImage;

    public AdaptiveLabel titleLabel;
    public AdaptiveLabel priceLabel;
    public CountdownLabel timeFormatter;
    public AdaptiveLabel timerLabel;
    public Table timerTable;
    public AdaptiveLabel giftLabel;

    public HintButton3 helpButton;

    public LockedTimerPanel overlay;

    public BaseGroup infoStack;

    public BankOfferWidget(ScreenEventHandler listener, BankItem bankItem, RaceOfferIcons iconPack) {
        this.listener = listener;

        // Pairs the bank item with the title iconPack gives for its loot id; getActionState
        // returns this object.
        this.model = new OwnedName(bankItem, iconPack.getTitle(bankItem.getLootId()));

        final TextureAtlas bankAtlas = GameApp.getInstance().getBankAtlas();
        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        final GameApp gameApp = GameApp.getInstance();

        this.background =  new ImageWidget(bankAtlas.findRegion("bank_offer_item_bg"));
        addActor(background);

        this.itemImage = new ImageWidget(iconPack.getRegion(bankItem.getLootId()));
        addActor(itemImage);

        this.titleLabel = AdaptiveLabel.createEmpty(gameApp.getUbuntuMediumFont(), Colors.colorD7EFFC, 39f);
        titleLabel.setAlignment(Align.left);
        titleLabel.setText(model.name);

        // Overlay and timerTable both fill infoStack and share its area, and update shows only one
        // of them.
        overlay = new LockedTimerPanel();
        overlay.setFillParent(true);

        final Actor clockIcon = new ImageWidget(commonAtlas.findRegion("clock_icon"));
        clockIcon.setColor(Colors.color82BBDAAlt2);

        timeFormatter = CountdownLabel.create(CountdownLabel.CountdownMode.D_HH_MM_SS);
        // The text set here from getRemainTime is refreshed on every update call.
        timerLabel = AdaptiveLabel.createColored(timeFormatter.formatDuration(bankItem.getRemainTime()), gameApp.getUbuntuMediumFont(), Colors.color82BBDAAlt2, 23f);
        timerLabel.setAlignment(Align.left);

        timerTable = new Table();
        timerTable.setFillParent(true);
        timerTable.add(clockIcon).size(28).top().left().padLeft(26).padRight(13);
        timerTable.add(timerLabel).left().expandX().row();
        timerTable.add().expandY();

        final CarStatsPanel2 carStats = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createDefault());
        carStats.replaceCar(Money.ofGold(bankItem.getGold()));

        giftLabel = AdaptiveLabel.createColored(gameApp.getString("AB_L_BANK_HOT_SALE_WIDGET_AS_GIFT"), gameApp.getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 30f);
        giftLabel.setAlignment(Align.left);

        priceLabel = AdaptiveLabel.createEmpty(gameApp.getUbuntuMediumFont(), Colors.color0D1847, 48f);
        priceLabel.setAlignment(Align.center);
        priceLabel.setText(bankItem.getPrice());

        infoStack = new BaseGroup();
        infoStack.addActor(timerTable);
        infoStack.addActor(overlay);

        shadeImage = new ImageWidget(bankAtlas.createPatch("bank_item_shade"));
        shadeImage.setFillParent(true);
        addActor(shadeImage);
        // A scene2d actor has a single parent, so this moves the shade from the widget into
        // contentTable as a non-cell child filling the table.
        contentTable.addActor(shadeImage);

        contentTable.setFillParent(true);
        contentTable.add(new ScaleContainer(titleLabel)).colspan(2).padLeft(26).padRight(120).padTop(26).expandX().left().row();
        contentTable.add(infoStack).colspan(2).padTop(40).growX().left().height(120f).row();
        contentTable.add().colspan(2).grow().bottom().height(200f).row();
        contentTable.add(carStats).padBottom(27f).expandX().right().padRight(20f);
        contentTable.add(giftLabel).padBottom(27f).expandX().left().row();
        contentTable.add(priceLabel).colspan(2).height(100f);

        // The active check uses the time at construction, and a later update neither adds nor
        // removes this listener.
        if (bankItem.isActive(DateTimeUtils.currentTimeMillis())) {
            final BankCardListener ontouch = new BankCardListener(listener, this);
            addListener(ontouch);
        }

        addActor(contentTable);

        // Added last, so it draws above contentTable and is hit-tested before it.
        helpButton = new HintButton3(model.name, bankItem);
        helpButton.setSize(74, 74);
        addActor(helpButton);

        // Pack sizes the card to its preferred size, which is the fixed width and height below.
        pack();
        update();
    }

    @Override
    public Marker8 getActionState() {
        return model;
    }

    @Override
    public void dispose() {

    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getHeight() {
        return 670f;
    }

    @Override
    public float getWidth() {
        return 522f;
    }

    @Override
    public void layout() {
        super.layout();
        background.setPosition(-7, -13);
        // The background overhangs by 7 px on the left and right and by 13 px below, giving 536 by
        // 683 with its top level with the card's top.
        background.setSize(getWidth() + 7f + 7f, getHeight() + 13f);
        // Centres the item image; a 300 px wide image gets x = (522 - 300) / 2 = 111.
        itemImage.setPosition((getWidth() - itemImage.getWidth()) / 2f, (getHeight() - itemImage.getHeight()) / 2f);

        // Puts the button 10 px from the right edge, x = 522 - 74 - 10 = 438, and 15 px below
        // getTop.
        helpButton.setPosition(getWidth()-helpButton.getWidth()-10, getTop()-helpButton.getHeight()-15);
    }

    public void update() {
        final boolean locked = model.owner.isLocked();

        timerTable.setVisible(!locked);

        overlay.setVisible(locked);
        timerLabel.setText(timeFormatter.formatDuration(model.owner.getRemainTime()));
        // Math.abs keeps the duration positive whether the start time lies ahead of now or behind
        // it.
        overlay.setRemainingTime(Math.abs(model.owner.getStartTime() - DateTimeUtils.currentTimeMillis()));

        shadeImage.setVisible(locked);
        // Raising the shade first and infoStack after it keeps the timer or overlay drawn above
        // the shade.
        shadeImage.toFront();
        infoStack.toFront();
    }
}
