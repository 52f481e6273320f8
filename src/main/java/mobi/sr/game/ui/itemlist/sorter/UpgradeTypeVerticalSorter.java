/*
 * Shows a scrollable vertical column of single-choice filter buttons and reports the chosen one to
 * a listener: one "all" button, then one button per upgrade type except NONE. All buttons share
 * one ButtonGroup, which keeps exactly one checked, and one click handler that maps a button id
 * back to its type. The "all" button carries id -1. Type buttons get ids 0, 1, 2… in the order
 * they are added, and each id equals that button's index in upgradeSortButtons, so an id doubles
 * as a list index.
 */
package mobi.sr.game.ui.itemlist.sorter;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class UpgradeTypeVerticalSorter extends SorterBase {

    public interface UpgradeTypeVerticalSorterListener {
        /**
         * Все выбраны
         */
        public void allChecked();

        /**
         * Выбран тюнинг
         */
        public void upgradeChecked(UpgradeType upgradeType);
    }

    private Table table;
    private SRScrollPane pane;
    private ButtonGroup<SortButton> group;
    private Array<UpgradeSortButton> upgradeSortButtons;
    private SortButton sortButtonAll;
    private UpgradeTypeVerticalSorterListener listener;
    /**
     * Next id to hand out; it grows in step with upgradeSortButtons so that each id stays equal to
     * its button's index in that array.
     */
    private int buttonIds;

    private static final int BID_ALL = -1;

    public static UpgradeTypeVerticalSorter newInstance() {
        return new UpgradeTypeVerticalSorter();
    }

    /**
     * Конструктор
     */
    private UpgradeTypeVerticalSorter() {
        super();
        this.table = new Table();

        // Передаём область отсечения внутренней таблице с кнопками
        Table tc = new Table() {

            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                // The scroll pane gives a culling area only to its direct child, this wrapper
                // table. Forwarding it lets the nested button table skip drawing rows that lie
                // outside the visible area.
                UpgradeTypeVerticalSorter.this.table.setCullingArea(cullingArea);
            }

        };
        tc.add(table).expand().fillX().top();

        table.padTop(40.0f);
        table.padBottom(40.0f);

        pane = new SRScrollPane(tc);

        add(pane).grow();

        group = new ButtonGroup<SortButton>();
        // With a minimum of one, adding the first button to the empty group checks it, so the
        // sorter starts with "all" selected. Later clicks cannot leave the group empty.
        group.setMinCheckCount(1);
        group.setMaxCheckCount(1);

        upgradeSortButtons = new Array<UpgradeSortButton>();

        table.defaults().growX().padLeft(12.0f).padRight(8.0f).padTop(8.0f).padBottom(8.0f);

        sortButtonAll = SortButton.newInstance(SRGame.getInstance().getString("L_ALL_SALE_VERTICAL_SORTER_ALL"), BID_ALL, sortButtonListener);
        group.add(sortButtonAll);

        table.add(sortButtonAll).row();

        buttonIds = 0;

        // Buttons follow the declaration order of UpgradeType. NONE gets no button, which is why
        // setUpgradeChecked ignores it.
        for (UpgradeType upgradeType : UpgradeType.values()) {
            if (upgradeType != UpgradeType.NONE) {
                addUpgradeButton(upgradeType);
            }
        }
    }

    @Override
    public float getPrefWidth() {
        // Fixed width whatever the labels, so the surrounding layout always reserves the same
        // column.
        return 300.0f;
    }

    /**
     * Обработчик нажатия на кнопки
     */
    private final SortButton.SortButtonListener sortButtonListener = new SortButton.SortButtonListener() {

        @Override
        public void checked(SortButton button) {
            int id = button.getId();
            if (id == BID_ALL) {
                if (listener != null) {
                    listener.allChecked();
                }
            } else {
                // Any id other than -1 is the button's index in upgradeSortButtons, as assigned in
                // addUpgradeButton.
                UpgradeType upType = upgradeSortButtons.get(id).getUpgradeType();
                if (listener != null) {
                    listener.upgradeChecked(upType);
                }
            }
        }
    };

    /**
     * Добавить кнопку тюнинга
     */
    private void addUpgradeButton(UpgradeType upgradeType) {
        UpgradeSortButton sortButton = UpgradeSortButton.newInstance(upgradeType, buttonIds++, sortButtonListener);
        upgradeSortButtons.add(sortButton);

        group.add(sortButton);
        table.add(sortButton).row();
    }

    /**
     * Выбраны ли все элементы
     */
    public boolean isAllChecked() {
        return group.getChecked() == sortButtonAll;
    }

    /**
     * Выбираем все типы улучшений
     */
    public void setAllChecked() {
        sortButtonAll.setChecked(true);
    }

    /**
     * Выбрано ли какое-нибудь улучшение
     */
    public boolean isUpgradeChecked() {
        // Exact negation of isAllChecked, since the group keeps one button checked.
        return group.getChecked() != sortButtonAll;
    }

    /**
     * Выбрать тип улучшения
     */
    public void setUpgradeChecked(UpgradeType upgradeType) {
        if (upgradeType == null) {
            return;
        }
        if (upgradeType == UpgradeType.NONE) {
            return;
        }

        // Linear search over the type buttons; a type without a button leaves the current
        // selection unchanged.
        for (UpgradeSortButton sortButton : upgradeSortButtons) {
            if (sortButton.getUpgradeType() == upgradeType) {
                sortButton.setChecked(true);
                return;
            }
        }
    }

    /**
     * Получить выбранный тип улучшения
     */
    public UpgradeType getUpgradeChecked() {
        SortButton sb = group.getChecked();
        // Null stands for the "all" button; any other id indexes upgradeSortButtons.
        if (sb.getId() == BID_ALL) {
            return null;
        }
        return upgradeSortButtons.get(sb.getId()).getUpgradeType();
    }

    /**
     * Установить обработчик
     */
    public void setListener(UpgradeTypeVerticalSorterListener listener) {
        this.listener = listener;
    }
}
