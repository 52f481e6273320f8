/*
 * Lays out two arrow buttons that page through a transaction log by asking a TransactionListener
 * for a page number. setLastPage records the page last shown and keeps maxPage as the highest page
 * seen since resetMaxPage. The back button steps down from lastPage, while the forward button
 * always moves past maxPage. Both buttons make the filter visible on TransactionScreen before they
 * call the listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.briderix.racing.android.TransactionListView.TransactionListener;

public class LogPagerTable extends Table {

    public TransactionListener listener;
    /**
     * Null until setLastPage is first called; the back button does nothing while it is null.
     */
    public Long lastPage = null;
    /**
     * Starts at 0, so the first forward click asks for page 1.
     */
    public Long maxPage = 0L;

    /**
     * Конструктор
     */
    public LogPagerTable() {
        ArrowButton leftArrow = ArrowButton.createArrow(false);
        leftArrow.setClickListener(new ViewForwarder(this));
        ArrowButton rightArrow = ArrowButton.createArrow(true);
        rightArrow.setClickListener(new ForwardingListener57(this));

        pad(30f);
        add(leftArrow).padRight(50f);
        add(rightArrow);
    }

    /**
     * Обработчик нажатия на кнопку назад
     */
    public static void onPrevClicked(LogPagerTable table, Object sender) {
        if (table.listener != null && table.lastPage != null) {
            TransactionScreen.setFilterVisible(true);
            // The true flag marks a backward request. For example, with lastPage 4 this asks for
            // page 3.
            table.listener.onSelected(table.lastPage - 1, true);
        }
    }

    /**
     * Обработчик нажатия на кнопку вперед
     */
    public static void onNextClicked(LogPagerTable table, Object sender) {
        if (table.listener != null) {
            TransactionScreen.setFilterVisible(true);
            // Goes past the highest page seen, not past lastPage. For example, after pages 3, 5
            // and 4 were set, this asks for page 6.
            table.listener.onSelected(table.maxPage + 1, false);
        }
    }

    /**
     * Установить последнюю страницу
     *
     * @param lastPage последняя страница
     */
    public void setLastPage(Long lastPage) {
        this.lastPage = lastPage;
        // lastPage must not be null here, because Math.max unboxes it. For example, with maxPage 5
        // and lastPage 4, maxPage stays at 5.
        this.maxPage = Math.max(this.maxPage, lastPage);
    }

    /**
     * Сбросить максимальную страницу
     */
    public void resetMaxPage() {
        this.maxPage = 0L;
    }

    /**
     * Установить слушатель событий
     *
     * @param listener слушатель событий
     */
    public void setListener(TransactionListener listener) {
        this.listener = listener;
    }

    public static class ArrowButton extends IconButton {

        /**
         * Конструктор
         *
         * @param style стиль кнопки
         */
        public ArrowButton(IconButtonStyle style) {
            super(style);
        }

        /**
         * Конструктор кнопки
         *
         * @param rightDirection кнопка вправо
         * @return кнопка
         */
        public static ArrowButton createArrow(boolean rightDirection) {
            GameApp game = GameApp.getInstance();
            TextureAtlas atlas = game.getBankAtlas();

            IconButtonStyle style = new IconButtonStyle();
            style.up = RoundedColorDrawable.createUniform(Color.valueOf("295692"), 3f);
            style.down = RoundedColorDrawable.createUniform(Color.valueOf("4E8EB1"), 3f);

            // The icon region depends on the direction, while the rounded background colours are
            // the same for both arrows.
            style.normal = new TextureRegionDrawable(atlas.findRegion(rightDirection ?
                    "log_arrow_right_up" : "log_arrow_left_up"));
            style.pressed = new TextureRegionDrawable(atlas.findRegion(rightDirection ?
                    "log_arrow_right_down" : "log_arrow_left_down"));

            return new ArrowButton(style);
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
        public float getWidth() {
            // Width and height are fixed at 92 by 82, and the preferred size above follows them.
            return 92f;
        }

        @Override
        public float getHeight() {
            return 82f;
        }
    }

}
