package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Актор доски, используется для отрисовки доски
 */
@Deprecated
public class BoardActor extends Actor {

    /** Якорь */
    public final Vector2 anchor = new Vector2();

    /** Конфигурация доски, используемая для отрисовки */
    public final CarAtlasHolder.Bundle2 config;
    /** Отрисовщик доски */
    public final AnimationCallbacks painter;
    /** View с помощью которой возможно контролировать видимую область */
    public final GaugeRenderer viewport;
    /** Внутренние ресурсы для данной доски */
    public final BoardLayout layout; /** Контроллер доски, который и производит отрисовку */
    public final GaugeController board; /** Колекция узлов */
    public final ObjectMap<String, GaugeItem> nodesByName;

    /** Конструктор */
    public BoardActor(CarAtlasHolder.Bundle2 config, AnimationCallbacks painter) {
        this.config = config;
        this.painter = painter;

        viewport = config.getDrawables();
        layout = config.getSkinData();
        board = config.getAnimations();

        // Size is fixed at 1x1; getWidth and getHeight also always return 1 whatever setSize was
        // given.
        setSize(1, 1);

        Array<GaugeItem> pool = layout.getItems();
        nodesByName = new ObjectMap<String, GaugeItem>(pool.size);

        // Items are keyed by name; with duplicate names the last one wins.
        for (GaugeItem pe : pool) {
            nodesByName.put(pe.getName(), pe);
        }
    }

    /**
     * Получение узла по имени
     *
     * @param nodeName имя узла
     * @return узел или null
     */
    public GaugeItem getNode(String nodeName) {
        return nodesByName.get(nodeName);
    }

    /**
     * Возвращает доску
     *
     * @return доска отображения
     */
    public GaugeController getBoard() {
        return board;
    }

    /**
     * Свободна ли точка.
     *
     * @param index точка координаты
     * @return {@code true} если в этой точке нет узла или же он
     *         уже начал исчезать
     */
    public boolean isFree(int index) {
        GaugeController.GaugeSegment node = board.getSegment(index);
        // A segment that is already fading counts as free.
        return node == null || node.isFading();
    }

    /**
     * Находится ли этот узел на данной точке
     *
     * @param index точка координаты
     * @param n название узла
     * @return {@code true} содержит ли точка указанный узел
     */
    public boolean isNodeAt(int index, String n) {
        GaugeController.GaugeSegment node = board.getSegment(index);
        // Compared by reference against the item mapped to n.
        return node != null && node.getItem() == nodesByName.get(n);
    }

    /**
     * Поместить узел на доску.
     *
     * @param index точка координаты
     * @param nodeName название узла
     * @return возвращает элемент узла, на который помещен этот индекс
     */
    public GaugeController.GaugeSegment setNode(int index, String nodeName, boolean flipped) {
        // An unknown name looks up null, and that null is passed on to the board.
        return board.setSegment(index, nodesByName.get(nodeName), flipped);
    }

    /**
     * Размещает узел на доске
     *
     * @param index точка координаты
     * @param nodeName название узла
     * @return возвращает элемент узла, на который помещен этот индекс
     */
    public GaugeController.GaugeSegment placeNode(int index, String nodeName, boolean flipped, float value) {
        return board.placeSegment(index, nodesByName.get(nodeName), flipped, value);
    }

    /**
     * Установить положение доски
     *
     * @param x положение x
     * @param y позиция y
     */
    public void setViewportPosition(float x, float y) {
        viewport.setPosition(x, y);
    }

    /**
     * Установите позицию доски, поделив координаты на размеры раскладки.
     *
     * @param x координата x
     * @param y координата y
     */
    public void setViewportPositionNormalized(float x, float y) {
        // Divides by the layout size; e.g. x 256 with layout width 512 gives 0.5. A zero width or
        // height gives infinity or NaN.
        x = x / layout.getWidth();
        y = y / layout.getHeight();

        viewport.setPosition(x, y);
    }

    /**
     * Обновляет анимацию и выполняет перемещение объектов
     *
     * @param delta прошедшее Время
     */
    @Override
    public void act(float delta) {
        // Actor actions run first, then the board advances by the same delta.
        super.act(delta);

        board.update(delta);
    }

    /** Удаляет все объекты на доске */
    @Override
    public void clear() {
        // Does not call super.clear, so actions and listeners on this actor remain.
        board.clear();
        viewport.reset();
    }

    /**
     * Рендеринг
     *
     * @param batch рисовальщик
     * @param parentAlpha альфа-парента (при наличии родителя)
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Blend functions are saved so whatever painting sets does not carry into later draws;
        // they are restored before children draw.
        int prevDstFuncAlpha = batch.getBlendDstFunc();
        int prevSrcFuncAlpha = batch.getBlendSrcFunc();

        // The viewport is placed at the actor and takes the parent alpha before the board renders
        // into it; it is updated after rendering and before the painter reads it.
        viewport.setDrawPosition(getX(), getY());
        viewport.getColor().a = parentAlpha;

        board.render(viewport);

        viewport.update();

        painter.draw(batch, viewport);

        batch.setBlendFunction(prevSrcFuncAlpha, prevDstFuncAlpha);

        super.draw(batch, parentAlpha);
    }

    @Override
    public float getHeight() {
        return 1.0f;
    }

    @Override
    public float getWidth() {
        return 1.0f;
    }
}
