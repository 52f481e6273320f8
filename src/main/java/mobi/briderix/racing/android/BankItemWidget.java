/*
 * Builds a fixed 522 by 670 card for one bank sale item. From top to bottom it shows the car name,
 * then a row with a clock icon and the remaining time, with a locked timer panel in the same spot.
 * Below that come the car preview, stats beside the gift text, and the item title at the bottom.
 * The constructor puts the pieces into one table, makes the card clickable only if the item is
 * active at that moment, then packs it and calls update. update uses isOver to choose between the
 * countdown row and the locked panel with shade, refreshes both times and restacks the shade under
 * the content group.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import org.joda.time.DateTimeUtils;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.bank.BankItem;

public class BankItemWidget extends ActionableWidget implements Disposable {

    /**
     * Слушатель
     */
    public ScreenEventHandler listener;

    /**
     * Банковский товар
     */
    public final BankItem item;

    /**
     * Гифт текст
     */
    public AdaptiveLabel giftLabel;

    /**
     * Актор машины
     */
    public CarPreviewActor saleIcon;

    /**
     * Название
     */
    public AdaptiveLabel nameLabel;

    /**
     * Название машины
     */
    public AdaptiveLabel titleLabel;

    /**
     * Таймер
     */
    public CountdownLabel timer;

    /**
     * Таймер лейбл
     */
    public AdaptiveLabel timerLabel;

    /**
     * Таблица обратного отчета
     */
    public Table timerTable;

    /**
     * Таймер блока цены
     */
    public LockedTimerPanel priceGroup;

    /**
     * Конец акции
     */
    public ImageWidget shade;

    /**
     * Таблица
     */
    public Table table;

    /**
     * Группа внутреннего контента
     */
    public BaseGroup contentGroup;

    /**
     * Оболочка
     */
    public final ImageWidget background;

    /**
     * Конструктор
     *
     * @param listener   слушатель
     * @param bankItem   банкитем
     */
    public BankItemWidget(ScreenEventHandler listener, BankItem bankItem) {
        this.listener = listener;
        this.item = bankItem;

        TextureAtlas bankSkin = GameApp.getInstance().getBankAtlas();
        TextureAtlas garageSkin = GameApp.getInstance().getCommonAtlas();

        this.background = new ImageWidget(bankSkin.findRegion("bank_special_item_bg"));
        addActor(background);

        titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 48f);
        titleLabel.setAlignment(Align.center);
        titleLabel.setText(GameApp.getInstance().getCarName(bankItem.getCarId()));
        ScaleContainer titleWrapper = new ScaleContainer(titleLabel);

        this.timerTable = new Table();
        this.timerTable.setFillParent(true);
        this.priceGroup = new LockedTimerPanel();
        this.priceGroup.setFillParent(true);

        ImageWidget clockIcon = new ImageWidget(garageSkin.findRegion("clock_icon"));
        clockIcon.setColor(Colors.colorRefAlt2);
        // Used only as a formatter for timerLabel and in update; the CountdownLabel itself is
        // never added to the card.
        this.timer = CountdownLabel.create(CountdownLabel.CountdownMode.D_HH_MM_SS);

        this.timerLabel = AdaptiveLabel.createColored(timer.formatDuration(bankItem.getRemainTime()), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt, 34f);
        this.timerLabel.setAlignment(Align.left);

        // Clock icon is 34 px square with a 13 px gap before the time text.
        this.timerTable.add(clockIcon).size(34).right().padRight(13f);
        this.timerTable.add(this.timerLabel).left();

        saleIcon = new CarPreviewActor();
        saleIcon.setModelType(CarDatabase.getCar(bankItem.getCarId()));

        CarStatsPanel2 carStats = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createDefault());
        carStats.replaceCar(Money.ofGold(bankItem.getGold()));

        this.giftLabel = AdaptiveLabel.createColored("+" + bankItem.getGiftText(GameApp.getInstance().getActiveUser()) + GameApp.getInstance().getString("AB_L_BANK_HOT_SALE_WIDGET_AS_GIFT"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 30f);
        this.giftLabel.setAlignment(Align.left);


        nameLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color0D1847, 48f);
        this.nameLabel.setAlignment(Align.center);

        nameLabel.setText(bankItem.getTitle());

        this.contentGroup = new BaseGroup();
        // Both children fill contentGroup and overlap; update keeps exactly one of them visible.
        this.contentGroup.addActor(this.timerTable);
        this.contentGroup.addActor(this.priceGroup);

        this.shade = new ImageWidget(bankSkin.createPatch("bank_item_shade"));
        this.shade.setFillParent(true);
        this.addActor(this.shade);

        this.table = new Table();
        // Adding the shade to the table takes it out of this widget, since a scene2d actor has
        // only one parent, so it ends up filling the table.
        table.addActor(this.shade);
        table.setFillParent(true);

        // Rows: the title across both columns, the content group 120 high, the car preview 200
        // high, then stats and gift text in two columns, then the title label 100 high.
        table.add(titleWrapper).colspan(2).padLeft(5).padRight(5).padTop(26).growX().center().row();
        table.add(this.contentGroup).colspan(2).padTop(26).growX().height(120).row();
        table.add(saleIcon).colspan(2).grow().bottom().height(200).row();
        table.add(carStats).padBottom(27).expandX().right().padRight(20);
        table.add(giftLabel).padBottom(27).expandX().left().row();
        table.add(nameLabel).colspan(2).height(100);

        // Checked once against the current time; the listener is not added later if the item
        // becomes active after construction.
        if (bankItem.isActive(DateTimeUtils.currentTimeMillis())) {
            addListener(new BankCardListener(listener, this));
        }
        addActor(table);

        pack();

        update();
    }

    @Override
    public BankItem getActionState() {
        return this.item;
    }

    @Override
    public float getHeight() {
        // Fixed regardless of setSize, so getPrefHeight, layout and the background size all use
        // 670.
        return 670f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 522f;
    }

    /**
     * Выставить геометрию
     */
    @Override
    public void layout() {
        super.layout();
        // The background reaches 7 px past each side and 13 px below, flush with the top: 536 by
        // 683 for the 522 by 670 card.
        this.background.setPosition(-7f, -13f);
        this.background.setSize(getWidth() + 7f + 7f, getHeight() + 13f);
    }

    public void update() {
        boolean expired = this.item.isOver();
        this.timerTable.setVisible(!expired);
        this.priceGroup.setVisible(expired);
        this.timerLabel.setText(this.timer.formatDuration(this.item.getRemainTime()));
        // abs keeps the value positive on both sides of the end time; an item that ended 5000 ms
        // ago gives 5000, which is the case in which this panel is shown.
        this.priceGroup.setRemainingTime(Math.abs(this.item.getEndTime() - DateTimeUtils.currentTimeMillis()));
        this.shade.setVisible(expired);
        // toFront on the shade puts it over the table's cells, then contentGroup goes above it, so
        // on an expired card the shade covers everything but the content row.
        this.shade.toFront();
        this.contentGroup.toFront();
    }

    @Override
    public void dispose() {
        this.saleIcon.dispose();
    }
}
