/*
 * Describes one lootbox before it is opened: a hint with how many items drop, a scrollable list of
 * every possible loot with its drop chance, and an open button. setLootBox must be called before
 * show, since show calls update, which reads the box. update toggles the open button, builds the
 * hint text and refills the list. The open button shows the loading overlay and sends an open
 * request through the controller, answered by LootboxOpenListener. The menu subscribes itself to
 * the global bus when built, and dispose unsubscribes it.
 */
package mobi.sr.game.ui.menu.lootbox;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.lootbox.lootlist.LootBoxFooter;
import mobi.sr.game.ui.menu.lootbox.lootlist.LootListWidget;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.lootbox.base.BaseLootboxLoot;
import mobi.sr.logic.lootbox.base.BaseLootboxLootList;

public class LootboxInfoMenu extends MenuBase {

    public interface LootboxInfoMenuListener extends MenuBaseListener {
    }

    /**
     * Таблица
     */
    private Table root;
    /**
     * Подпись о количестве выпадающих предметов
     */
    private AdaptiveLabel lootBoxHint;
    /**
     * Список предметов из LootBox
     */
    private LootListWidget lootListWidget;
    /**
     * Прокрутка
     */
    private SRScrollPane pane;

    private Lootbox lootBox;

    private LootBoxFooter footer;

    /**
     * Листнер
     */
    private LootboxInfoMenuListener listener;

    /**
     * Конструктор
     *
     * @param stage
     */
    public LootboxInfoMenu(GameStage stage) {
        super(stage, false);

        // Subscription holds until dispose unsubscribes this menu.
        SRGame.getInstance().getGlobalBus().subscribe(this);

        Image image = new Image(new RoundedColorDrawable(ColorSchema.DEFAULT_MENU_BG));
        image.setFillParent(true);
        addActor(image);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        footer = new LootBoxFooter();
        footer.setListener(footerListener);
        // This menu only offers opening; take and open-next stay hidden.
        footer.hideOpenNext();
        footer.hideTake();
        footer.showOpen();

        lootBoxHint = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.DEFAULT_FONT_COLOR, 32);
        lootBoxHint.setWrap(true);

        lootListWidget = new LootListWidget(false, null);

        pane = new SRScrollPane(lootListWidget);
        // Scrolling is enabled horizontally and disabled vertically.
        pane.setScrollingDisabled(false, true);

        root.add(lootBoxHint).pad(60, 60f, 0f, 60f).growX().row();
        root.add(pane).pad(0f, 60f, 60f, 60f).growX().expand().center().row();
        root.add(footer).growX();

        // root starts transparent so the first show fades it in.
        root.getColor().a = 0;
    }

    private LootBoxFooter.LootBoxFooterListener footerListener = new LootBoxFooter.LootBoxFooterListener() {

        @Override
        public void onOpenRequest() {
            // The box set by setLootBox is sent by id, and the loading overlay stays up until the
            // listener's reply is handled.
            showLoading(null);
            SRGame.getInstance().getController().openLootBox(lootBox.getId(), new LootboxOpenListener(getStage()));
        }

        @Override
        public void onOpenNext() {

        }

        @Override
        public void onTake() {

        }
    };

    private void showLoading(String text) {
        getStage().showLoading(text);
    }

    private void hideLoading() {
        getStage().hideLoading();
    }

    public void setLootBox (Lootbox lootBox) {
        this.lootBox = lootBox;
    }

    /**
     * Picks the localized word form for count. Example: 3 uses L_CONFIRM_MESSAGE_3, and 6 to 20
     * use L_CONFIRM_MESSAGE_5. Above 20 it recurses on the last digit, so 23 uses _3, 25 uses _5
     * and 30 uses _0. Above 100 it recurses on the last two digits, so 111 uses _5.
     */
    private String getPlural(int count) {
        String ret;

        if (count <= 5) {
            ret = SRGame.getInstance().getString("L_CONFIRM_MESSAGE_" + count);
        } else if (count <= 20) {
            ret = SRGame.getInstance().getString("L_CONFIRM_MESSAGE_5");
        } else {
            // Reduction can repeat: 199 becomes 99, then 9, which uses _5.
            ret = getPlural(count > 100 ? count % 100 : count % 10);
        }

        return ret;
    }

    /**
     * Установить листнер
     *
     * @param listener - листнер
     */
    public void setListener(LootboxInfoMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Обновить состояние прорисовки
     */
    public void update() {

        // A blocked box hides the open button; otherwise it is shown again, since the same menu is
        // reused.
        if (lootBox.isBlocked()) {
            footer.hideOpen();
        } else {
            footer.showOpen();
        }

        int min = lootBox.getMinItemsCount();
        int max = lootBox.getMaxItemsCount();

        // A fixed count fills the template with the number and its word form, then upper-cases it;
        // for example min = max = 3 uses getPlural(3). A range fills in min and max only.
        if (min == max) {
            String str = String.format(SRGame.getInstance().getString("L_LOOTBOX_DROP"), min, getPlural(min));
            lootBoxHint.setText(str.toUpperCase());
        } else {
            String str = String.format(SRGame.getInstance().getString("L_LOOTBOX_DROP_RANGE"), min, max);
            lootBoxHint.setText(str);
        }

        lootListWidget.clear();

        List<BaseLootboxLootList> lists = lootBox.getLootBoxLootLists();
        for (int i = 0; i < lists.size(); i++) {
            // Chances are normalized within each list separately. Weights 1 and 3 give a total of
            // 4, so 25 and 75.
            float totalWeight = lists.get(i).getTotalWeight();
            for (BaseLootboxLoot loot : lists.get(i).getLoots()) {
                float chance = loot.getWeight() / totalWeight * 100f;
                lootListWidget.addItem(loot, lootBox, chance);
            }
        }

        // Chances are shown here, unlike in the opened-loot menu.
        lootListWidget.setShowChances(true);
        lootListWidget.update();
    }

    /**
     * Показать
     *
     * @param completeHandler - когда показана
     */
    @Override
    public void show(final CompleteHandler completeHandler) {
        super.show(completeHandler);

        // The list is refilled before show, so it animates the current box's contents.
        update();
        lootListWidget.show();

        root.clearActions();
        root.addAction(Actions.fadeIn(0.35f, Interpolation.sine));
    }

    /**
     * Скрыть
     *
     * @param completeHandler - когда скрыта
     */
    @Override
    public void hide(final CompleteHandler completeHandler) {
        super.hide(completeHandler);

        // Clearing cancels a fade-in still running, so root ends hidden.
        root.clearActions();
        root.addAction(Actions.fadeOut(0.35f, Interpolation.sine));
    }

    /**
     * Удаление меню
     */
    public void dispose() {
        // Pairs with the subscribe in the constructor.
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

}
