/*
 * Shows the loot received from an opened lootbox in a horizontal scroll list, with a footer
 * offering take and open-next. setLoot stores the box, fills the list and calls update. update
 * enables the open buttons only while the user's inventory still holds a lootbox of the same type.
 * Open-next sends an open request for that inventory box through the controller, with a
 * LootboxOpenListener handling the reply, and take is forwarded to the menu listener.
 */
package mobi.sr.game.ui.menu.lootbox;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.lootbox.lootlist.LootBoxFooter;
import mobi.sr.game.ui.menu.lootbox.lootlist.LootListWidget;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.lootbox.LootboxLoot;

public class LootBoxOpenedMenu extends MenuBase {

    public interface LootBoxOpenedMenuListener extends MenuBaseListener {
        /**
         * Когда нажата кнопка забрать
         */
        void onTake();

        /**
         * Когда нажата кнопка открыть дальше
         */
        void onNext();
    }

    /**
     * Листнер
     */
    private LootBoxOpenedMenuListener listener;
    /**
     * Таблица
     */
    private Table root;
    /**
     * Футер
     */
    private LootBoxFooter footer;
    /**
     * Список предметов лутбокса
     */
    private LootListWidget lootListWidget;
    /**
     * Прокрутка
     */
    private SRScrollPane pane;
    /**
     * Открытый лутбокс
     */
    private Lootbox lootbox;

    /**
     * Конструктор
     *
     * @param stage
     */
    public LootBoxOpenedMenu(GameStage stage) {
        super(stage, false);

        // The menu background is added before root so it draws beneath the list and footer.
        Image image = new Image(new RoundedColorDrawable(ColorSchema.DEFAULT_MENU_BG));
        image.setFillParent(true);
        addActor(image);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        footer = new LootBoxFooter().setListener(footerListener);
        // Both take and open-next are shown, and take starts enabled.
        footer.showTake();
        footer.showOpenNext();
        footer.setTakeButtonDisabled(false);

        lootListWidget = new LootListWidget(true, new LootListWidget.LootListWidgetListener() {
            @Override
            public void onStartAnim() {
                // pane is assigned only after this listener is created; the callbacks run later,
                // when the list animates. updateVisualScroll makes the jump back to the left edge
                // immediate.
                pane.setScrollPercentX(0.0f);
                pane.updateVisualScroll();
            }

            @Override
            public void onItemAddByAnim(float percent) {
                // Each added item moves the scroll to the percent the list reports, so newly
                // revealed items stay in view.
                pane.setScrollPercentX(percent);
            }
        });

        pane = new SRScrollPane(lootListWidget);

        root.add(pane).pad(60f).expand().growX().center().row();
        root.add(footer).growX();
    }

    /**
     * Установить листнер
     *
     * @param listener - листнер
     */
    public void setListener(LootBoxOpenedMenuListener listener) {
        // Kept in both places; the typed local copy is needed to call onTake.
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Установить список предметов
     */
    public void setLoot(Lootbox lootbox, LootboxLoot loot) {
        // The box is stored so update and open-next can look up its type.
        this.lootbox = lootbox;

        lootListWidget.clear();
        lootListWidget.addItems(loot);
        lootListWidget.update();
        // Chances are hidden because these items were actually received.
        lootListWidget.setShowChances(false);
        update();
    }

    /**
     * Обновить состояние прорисовки
     */
    public void update() {
        // Needs setLoot to have run first, since it reads the stored box's type. A null result
        // means no box of that type is left, which disables both open buttons.
        Lootbox open = SRGame.getInstance().getUser().getInventory()
                .getLootboxByType(lootbox.getLootboxData().getType());

        footer.getButtonOpenNext().setDisabled(open == null);
        footer.getButtonOpen().setDisabled(open == null);
        footer.getButtonTake().setDisabled(false);
    }

    /**
     * Показать
     *
     * @param completeHandler - когда показана
     */
    @Override
    public void show(final CompleteHandler completeHandler) {
        super.show(completeHandler);

        lootListWidget.show();

        // Clearing cancels a fade still running from hide, so root always ends visible; hide does
        // the reverse.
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

        root.clearActions();
        root.addAction(Actions.fadeOut(0.35f, Interpolation.sine));
    }

    LootBoxFooter.LootBoxFooterListener footerListener = new LootBoxFooter.LootBoxFooterListener() {

        @Override
        public void onOpenRequest() {

        }

        @Override
        public void onOpenNext() {
            // The inventory is looked up again at click time, and the request is sent only if a
            // box of the same type still exists. The loading overlay is shown before sending.
            Lootbox open = SRGame.getInstance().getUser().getInventory().getLootboxByType(lootbox.getLootboxData().getType());
            if (open != null) {
                getStage().showLoading(null);
                SRGame.getInstance().getController().openLootBox(open.getId(),
                        new LootboxOpenListener(getStage()));
            }
        }

        @Override
        public void onTake() {
            if (listener != null) {
                listener.onTake();
            }
        }
    };

}
