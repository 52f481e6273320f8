package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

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
    public final SkeletonRenderer painter;
    /** View с помощью которой возможно контролировать видимую область */
    public final Skeleton viewport;
    /** Внутренние ресурсы для данной доски */
    public final SkeletonData layout; /** Контроллер доски, который и производит отрисовку */
    public final AnimationState board; /** Колекция узлов */
    public final ObjectMap<String, Animation> nodesByName;

    /** Конструктор */
    public BoardActor(CarAtlasHolder.Bundle2 config, SkeletonRenderer painter) {
        this.config = config;
        this.painter = painter;

        viewport = config.getDrawables();
        layout = config.getSkinData();
        board = config.getAnimations();

        // Size is fixed at 1x1; getWidth and getHeight also always return 1 whatever setSize was
        // given.
        setSize(1, 1);

        Array<Animation> pool = layout.getAnimations();
        nodesByName = new ObjectMap<String, Animation>(pool.size);

        // Items are keyed by name; with duplicate names the last one wins.
        for (Animation pe : pool) {
            nodesByName.put(pe.getName(), pe);
        }
    }

    /**
     * Получение узла по имени
     *
     * @param nodeName имя узла
     * @return узел или null
     */
    public Animation getNode(String nodeName) {
        return nodesByName.get(nodeName);
    }

    /**
     * Возвращает доску
     *
     * @return доска отображения
     */
    public AnimationState getBoard() {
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
        AnimationState.TrackEntry node = board.getCurrent(index);
        // A segment that is already fading counts as free.
        return node == null || node.isComplete();
    }

    /**
     * Находится ли этот узел на данной точке
     *
     * @param index точка координаты
     * @param n название узла
     * @return {@code true} содержит ли точка указанный узел
     */
    public boolean isNodeAt(int index, String n) {
        AnimationState.TrackEntry node = board.getCurrent(index);
        // Compared by reference against the item mapped to n.
        return node != null && node.getAnimation() == nodesByName.get(n);
    }

    /**
     * Поместить узел на доску.
     *
     * @param index точка координаты
     * @param nodeName название узла
     * @return возвращает элемент узла, на который помещен этот индекс
     */
    public AnimationState.TrackEntry setNode(int index, String nodeName, boolean flipped) {
        // An unknown name looks up null, and that null is passed on to the board.
        return board.setAnimation(index, nodesByName.get(nodeName), flipped);
    }

    /**
     * Размещает узел на доске
     *
     * @param index точка координаты
     * @param nodeName название узла
     * @return возвращает элемент узла, на который помещен этот индекс
     */
    public AnimationState.TrackEntry placeNode(int index, String nodeName, boolean flipped, float value) {
        return board.addAnimation(index, nodesByName.get(nodeName), flipped, value);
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
        board.clearTracks();
        viewport.setToSetupPose();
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
        viewport.setPosition(getX(), getY());
        viewport.getColor().a = parentAlpha;

        board.apply(viewport);

        viewport.updateWorldTransform();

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
