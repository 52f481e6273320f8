/*
 * Overlays a car entity with one DecalLinkWidget per decal in the car's paint. Each widget's
 * position, scale, rotation, camera and click events are relayed to a CarLinkListener, keyed by
 * decal id. The car entity's observer calls updateDecals on events 10 and 11, which adds widgets
 * for new decal ids and removes those whose decal is gone. The nested drop target accepts
 * DecalDragWidget drags and turns a drop into an addDecal call, converting the drop point from
 * widget units to meters relative to the car's origin. Selection is tracked by id, with -1 meaning
 * nothing is selected.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.CarLinkWidgetBase;
import mobi.sr.game.ui.base.EventDropTarget;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public class CarLinkWidget extends CarLinkWidgetBase {

    /**
     * Интерфейс слушателя события CarLinkWidget
     *
     */
    public static interface CarLinkListener {

        /**
         * Изменилась позиция декали
         *
         * @param id
         * @param x
         * @param y
         */
        void updatePosition(int id, float x, float y);

        /**
         * Изменился масштаб декали
         *
         * @param id
         * @param scale
         */
        void updateScale(int id, float scale);

        /**
         * Изменился угол поворота декали
         *
         * @param id
         * @param angle
         */
        void updateRotation(int id, float angle);

        /**
         * Изменилось положение камеры
         *
         * @param id
         * @param x
         * @param y
         */
        void updateCameraPosition(int id, float x, float y);

        /**
         * Выбрана декаль
         *
         * @param id
         */
        void selectDecal(int id);

        /**
         * Добавлена декаль
         *
         * @param decal
         * @param x
         * @param y
         * @param scale
         */
        void addDecal(BaseDecal decal, float x, float y, float scale);
    }

    private final TextureAtlas atlas;

    /**
     * Holds at most one widget per decal id, because updateDecals skips ids that are already
     * present.
     */
    private Array<DecalLinkWidget> decals;
    /**
     * Either null or an element of decals; updateDecals and clearDecals reset it when its widget
     * is removed.
     */
    private DecalLinkWidget selected;

    /**
     * May be null; every relay checks it and drops the event in that case.
     */
    private CarLinkListener listener;

    /**
     * Shared by every DecalLinkWidget this class creates; it replaces the widget with its decal
     * id, so listeners never see the widget itself.
     */
    private final DecalLinkWidget.DecalLinkListener decalLinkListener = new DecalLinkWidget.DecalLinkListener() {

        @Override
        public void updatePosition(DecalLinkWidget widget, float x, float y) {
            if (listener != null) {
                listener.updatePosition(widget.getDecalId(), x, y);
            }
        }

        @Override
        public void updateScale(DecalLinkWidget widget, float scale) {
            if (listener != null) {
                listener.updateScale(widget.getDecalId(), scale);
            }
        }

        @Override
        public void updateRotation(DecalLinkWidget widget, float angle) {
            if (listener != null) {
                listener.updateRotation(widget.getDecalId(), angle);
            }
        }

        @Override
        public void updateCameraPosition(DecalLinkWidget widget, float x, float y) {
            if (listener != null) {
                listener.updateCameraPosition(widget.getDecalId(), x, y);
            }
        }

        @Override
        public void decalClicked(DecalLinkWidget widget) {
            if (listener != null) {
                listener.selectDecal(widget.getDecalId());
            }
        }
    };

    /**
     * Таргет для drag and drop
     */
    public static class DADTarget extends EventDropTarget {

        /**
         * Read directly for its size, its world metrics and its private listener when a decal is
         * dropped.
         */
        private CarLinkWidget widget;

        public DADTarget(DragAndDrop dad, CarLinkWidget widget) {
            super(widget);
            this.widget = widget;
        }

        @Override
        public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y,
                int pointer) {
            // Only drags carrying a DecalDragWidget are accepted; all others are refused while
            // hovering.
            return payload.getDragActor() != null && payload.getDragActor() instanceof DecalDragWidget;
        }

        @Override
        public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y,
                int pointer) {
            super.drop(source, payload, x, y, pointer);
            if (payload.getDragActor() != null && payload.getDragActor() instanceof DecalDragWidget) {
                // The payload is assumed to be a PriceDecalItem.DecalPayload whenever its actor is
                // a DecalDragWidget; any other payload type would throw ClassCastException here.
                PriceDecalItem.DecalPayload decalPayload = (PriceDecalItem.DecalPayload) payload;
                DecalDragWidget dragWidget = (DecalDragWidget) payload.getDragActor();
                BaseDecal paintDecal = dragWidget.getBaseDecal();
                dragWidget.dispose();
                // The drag actor is disposed and detached before the placement math, but its size
                // is still read below.
                payload.setDragActor(null);

                // l and t are the drag actor's lower-left corner, found by stepping back half its
                // size from the payload's actor position.
                float l = decalPayload.getActorX() - dragWidget.getWidth() * 0.5f;
                float t = decalPayload.getActorY() - dragWidget.getHeight() * 0.5f;

                // vector of dragging about car in in % (0..1)
                float wXPer = (x - l) / widget.getWidth();
                // Worked example: x = 150, actor X = 20 and drag width 40 give l = 0, and with a
                // 300-wide widget the fraction is 0.5.
                float wYPer = (y - t) / widget.getHeight();

                // vector of deagging on car in meters
                float wX = wXPer * widget.getWorldWidth();
                // Continuing the example, a 0.5 fraction of a 4 m car width gives 2 m.
                float wY = wYPer * widget.getWorldHeight();

                // starting scale
                float baseDScale = 1f;
                // The starting scale of 1 is forced into the decal's allowed range; for example, a
                // minimum of 1.5 yields 1.5.
                float dScale = MathUtils.clamp(baseDScale, paintDecal.getMinScale(), paintDecal.getMaxScale());

                // decal(decal) center coord in meters
                float ddX = wX - widget.getWorldOriginX();
                // With a car origin of 2 m, the example gives 0 m, so the decal lands on the
                // origin.
                float ddY = wY - widget.getWorldOriginY();

                if (widget.listener != null) {
                    // If no listener is set, nothing is added, though the drag actor has been
                    // disposed either way.
                    widget.listener.addDecal(paintDecal, ddX, ddY, dScale);
                }
            }
        }
    }

    /**
     * Конструктор
     *
     * @param carEntity
     */
    public CarLinkWidget(TextureAtlas atlas, WorldViewer worldViewer,
            CarEntity carEntity) {
        super(worldViewer, carEntity);

        this.atlas = atlas;
        this.decals = new Array<DecalLinkWidget>();

        // The observer stays registered on the car entity for as long as the entity keeps it.
        carEntity.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int eventId, Object... args) {
                // 10, 11 - добавление и удаление декали
                if (eventId == 10 || eventId == 11) {
                    updateDecals();
                }
            }
        });

        setName("car_link");
    }

    public DADTarget createTarget(DragAndDrop dad) {
        return new DADTarget(dad, this);
    }

    /**
     * @return ширину машины в метрах
     */
    public float getWorldWidth() {
        return getCarEntity().getCarRender().getWidth();
    }

    /**
     * @return высоту машины в метрах
     */
    public float getWorldHeight() {
        return getCarEntity().getCarRender().getHeight();
    }

    /**
     * @return смещение машины по X
     */
    public float getWorldOriginX() {
        return getCarEntity().getCarRender().getOriginX();
    }

    /**
     * @return смещение машины по Y
     */
    public float getWorldOriginY() {
        return getCarEntity().getCarRender().getOriginY();
    }

    /**
     * Возвращает отношение пикселей к метрам по оси X
     *
     * @return pxPerMeterWCar
     */
    public float getPointsPerMeterX() {
        return getWorldViewer().getPointsPerMeterX();
    }

    /**
     * Возвращает отношение пикселей к метрам по оси Y
     *
     * @return pxPerMeterWCar
     */
    public float getPointsPerMeterY() {
        return getWorldViewer().getPointsPerMeterY();
    }

    /**
     * Устанавливает слушателя CarLinkWidget
     * 
     * @param carLinkListener
     */
    public void setListener(CarLinkListener carLinkListener) {
        this.listener = carLinkListener;
    }

    /**
     * @return id активной декали или -1
     */
    public int getSelectedDecalId() {
        // Returns -1 when no decal is selected.
        return selected != null ? selected.getDecalId() : -1;
    }

    /**
     * Устанавливает активную декаль по ее id
     *
     * @param decalId
     */
    public void setSelectedDecalId(int decalId) {
        int actid = getSelectedDecalId();
        if (actid == decalId) {
            // Reselecting the current id leaves the widget untouched.
            return;
        }

        if (selected != null) {
            selected.setSelected(false);
            selected = null;
        }

        // An id with no widget, such as -1, leaves nothing selected.
        selected = findDecalLinkWidget(decalId);
        if (selected != null) {
            selected.setSelected(true);
            // Brings the selected widget above the other decals, so it draws on top and gets
            // touches first.
            selected.toFront();
        }
    }

    /**
     * Возвращает ссылку на DecalLinkWidget по id декали с пачки
     *
     * @param decalId
     *            - id декали с пачки
     * @return ссылка на DecalLinkWidget или null
     */
    public DecalLinkWidget findDecalLinkWidget(int decalId) {
        // Linear search by id; returns the first match, or null if there is none.
        for (DecalLinkWidget w : decals) {
            if (w.getDecalId() == decalId) {
                return w;
            }
        }
        return null;
    }

    /**
     * Проверяет, содержит ли по id декали
     *
     * @param decalId
     * @return true если содержит false иначе
     */
    public boolean containsDecalLink(int decalId) {
        return findDecalLinkWidget(decalId) != null;
    }

    /**
     * Linear search over the paint's decal list, used to find widgets whose decal has been
     * removed.
     */
    private static boolean containsDecal(List<mobi.sr.logic.car.paint.Decal> list, int decalId) {
        for (mobi.sr.logic.car.paint.Decal decal : list) {
            if (decal.getId() == decalId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Обновляет данные о декалях
     */
    public void updateDecals() {
        List<mobi.sr.logic.car.paint.Decal> list = getCarEntity().getPaint().getDecals();
        // The first pass adds widgets for decal ids not yet shown; a duplicate id in the list is
        // skipped because the widget made for its first occurrence already matches.
        for (mobi.sr.logic.car.paint.Decal decal : list) {
            if (containsDecalLink(decal.getId())) {
                continue;
            }

            DecalLinkWidget widget = new DecalLinkWidget(atlas, this, decal.getId());
            widget.setListener(decalLinkListener);
            decals.add(widget);
            addActor(widget);
            // Validated right away so its layout is ready before the next draw.
            widget.validate();
        }

        Array<DecalLinkWidget> remList = null;
        // The second pass finds widgets whose id is no longer in the paint list; they are gathered
        // in remList and removed from decals after the loop, so the array is not modified while it
        // is being iterated.
        for (DecalLinkWidget widget : decals) {
            if (!containsDecal(list, widget.getDecalId())) {
                if (remList == null) {
                    // Allocated only when something needs removing.
                    remList = new Array<DecalLinkWidget>(4);
                }

                widget.clear();
                removeActor(widget);
                remList.add(widget);
                if (widget == selected) {
                    selected = null;
                }
            }
        }

        if (remList != null) {
            // Identity comparison removes exactly the collected widgets.
            decals.removeAll(remList, true);
        }
    }

    /**
     * Удаляет все декали
     */
    public void clearDecals() {
        // Removes every widget without notifying the listener, and leaves the paint data
        // unchanged.
        for (DecalLinkWidget widget : decals) {
            widget.clear();
            removeActor(widget);
        }
        decals.clear();
        selected = null;
    }
}
