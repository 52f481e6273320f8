/*
 * Shows one car decal as a touchable rectangle laid over the car in the paint screen and turns
 * gestures on it into new decal parameters. The decal's DecalInfo is fetched lazily from the car
 * render by decalId; until it exists, act keeps retrying updateBounds each frame. Dragging (while
 * selected) reports a new position in meters, and the nested ControlRotate reports angle changes
 * that become a new rotation; both go to the DecalLinkListener, and the widget then re-reads
 * DecalInfo to place itself. Releasing the finger reports the decal's final position as a camera
 * position.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.racing.android.RandomUtils;
import mobi.sr.game.car.render.CarRender;
import mobi.sr.game.car.render.DecalInfo;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.OneTouchListener;

/**
 * Виджет наклейки с линками
 */
public class DecalLinkWidget extends Container {

    /** Информация о наклейке */
    private DecalInfo info;

    /** Выбраная ли наклейка */
    private boolean isSelected;

    /** Слушатель */
    private DecalLinkListener listener;

    /** Нужно ли обновлять параметры */
    private boolean isNeedUpdate = false;

    /** Родитель */
    private CarLinkPaintWidget parent;

    /** ID наклейки */
    private int decalId;

    /** Выбранное */
    private Image selected;

    /** Кнопка смены угла */
    private ControlRotate controlRotate;

    /**
     * Конструктор
     * 
     * @param atlas
     * @param parent
     * @param decalId
     */
    public DecalLinkWidget(TextureAtlas atlas, CarLinkPaintWidget parent, int decalId) {
        super();
        this.parent = parent;
        this.decalId = decalId;

        // Highlight frame that fills the widget; shown only while the decal is selected.
        this.selected = new Image();
        this.selected.setFillParent(true);
        this.selected.setVisible(false);
        this.selected.setPatch(atlas.createPatch("decal_link_selected"));
        addActor(selected);

        // The rotate control is a child, so it moves and rotates with the widget; updateBounds
        // keeps it centred.
        this.controlRotate = ControlRotate.newInstance(atlas);
        this.controlRotate.setVisible(false);
        addActor(controlRotate);

        addListeners();
    }

    /**
     * Навешивание слушателей
     */
    private void addListeners() {
        addListener(new ActorGestureListener() {

            // Pointer that owns the current drag, or -1 when no finger is down.
            private int pointer = -1;

            private float oldX = 0;
            private float oldY = 0;

            private final Vector2 vec = new Vector2();

            // Set when a second finger touches during a drag; pan is ignored until the owning
            // finger is lifted.
            private boolean zooming = false;

            private float newX = 0;
            private float newY = 0;

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A second pointer does not take over the drag; it only switches to the zooming
                // state.
                if (this.pointer != -1) {
                    zooming = true;
                    return;
                }
                this.pointer = pointer;

                vec.set(x, y);
                // Coordinates are converted to the parent's space because this widget moves and
                // rotates while dragged, so local coordinates of the same finger would shift under
                // it.
                vec.set(localToParentCoordinates(vec));
                oldX = vec.x;
                oldY = vec.y;
                DecalLinkWidget.this.updateBounds();
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                if (DecalLinkWidget.this.info == null)
                    return;

                if (zooming)
                    return;

                if (!isSelected())
                    return;

                vec.set(x, y);
                vec.set(localToParentCoordinates(vec));
                float tmpX = vec.x;
                float tmpY = vec.y;
                // The delta passed in is replaced by one computed from parent-space points.
                deltaX = tmpX - oldX;
                deltaY = tmpY - oldY;
                oldX = tmpX;
                oldY = tmpY;

                // Points become meters: at 50 points per meter, a 25 point move gives 0.5 m.
                float dX = deltaX / parent.getPointsPerMeterX();
                float dY = deltaY / parent.getPointsPerMeterY();

                final float nX = info.getX() + dX;
                final float nY = info.getY() + dY;

                // The new position is only kept when a listener exists. touchUp reports the
                // decal's current position as the camera position.
                if (listener != null) {
                    listener.updatePosition(DecalLinkWidget.this, nX, nY);
                    newX = nX;
                    newY = nY;
                    DecalLinkWidget.this.updateBounds();
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the finger that started the drag ends it; lifting the extra finger changes
                // nothing.
                if (this.pointer == pointer) {
                    this.pointer = -1;
                    zooming = false;
                    if (listener != null) {
                        if (DecalLinkWidget.this.info != null) {
                            // The position is re-read from DecalInfo, so the reported camera
                            // position is the decal's current one rather than the last value
                            // computed in pan.
                            newX = DecalLinkWidget.this.info.getX();
                            newY = DecalLinkWidget.this.info.getY();
                        }
                        listener.updateCameraPosition(DecalLinkWidget.this, newX, newY);
                    }
                    DecalLinkWidget.this.updateBounds();
                }
            }
        });

        controlRotate.setListener(new ControlRotate.ControlRotateListener() {
            @Override
            public void changeValue(float deltaAngle) {
                if (DecalLinkWidget.this.info == null)
                    return;

                if (!isSelected())
                    return;

                // The delta is added to the rotation in DecalInfo, then passed through
                // RandomUtils.normalizeAngle360 before it is reported.
                float nRotation = DecalLinkWidget.this.info.getRotation() + deltaAngle;
                nRotation = RandomUtils.normalizeAngle360(nRotation);

                if (listener != null) {
                    listener.updateRotation(DecalLinkWidget.this, nRotation);
                    DecalLinkWidget.this.updateBounds();
                }
            }
        });
    }

    @Override
    public void act(float delta) {
        // Set by updateBounds while the car render has no DecalInfo for decalId yet.
        if (isNeedUpdate) {
            updateBounds();
        }
        super.act(delta);
    }

    @Override
    public void layout() {
        super.layout();
        updateBounds();
    }

    /**
     * Обновляет размеры и поворот
     */
    private void updateBounds() {
        // DecalInfo is cached after the first successful lookup; until then the method returns
        // early and flags a retry from act.
        if (info == null) {
            DecalInfo info = parent.getCarEntity().getCarRender().getDecalInfo(decalId);
            if (info == null) {
                isNeedUpdate = true;
                return;
            } else {
                this.info = info;
                isNeedUpdate = false;
            }
        }

        // A decal without a loaded or still-valid asset leaves the widget where it was.
        if (info.getDecal() == null)
            return;
        if (info.isAssetDisposed())
            return;

        final float pX = info.getX();
        final float pY = info.getY();
        final float w = info.getWidthMeters();
        final float h = info.getHeightMeters();
        final float s = info.getScale();

        float ppMx = parent.getPointsPerMeterX();
        float ppMy = parent.getPointsPerMeterY();

        // Size in points is meter size times scale times points per meter: 2 m x 1 m at scale 1.5
        // and 50 points per meter gives 150 x 75 points.
        float sWidth = w * s;
        float sHeight = h * s;

        float rWidth = sWidth * ppMx;
        float rHeight = sHeight * ppMy;

        CarRender carRender = parent.getCarEntity().getCarRender();

        // The car origin as a fraction of the render size, applied to this parent's size, gives
        // the point decal coordinates are measured from.
        float carX = carRender.getOriginX() / carRender.getWidth();
        float carY = carRender.getOriginY() / carRender.getHeight();

        float originX = parent.getWidth() * carX;
        float originY = parent.getHeight() * carY;

        // The decal's offset from the car origin, in points.
        float scaleX = pX * ppMx;
        float scaleY = pY * ppMy;

        final float hW = rWidth * 0.5f;
        final float hH = rHeight * 0.5f;

        // The rotate control is sized at two meters on screen, e.g. 100 x 100 points at 50 points
        // per meter.
        final float wH = ppMx * 2f;

        controlRotate.setSize(wH, wH);
        controlRotate.setPosition(hW, hH, Align.center);

        // DecalInfo holds the decal centre, so half the size is subtracted: with origin x 250,
        // decal x 1 m at 50 points per meter and width 150, x becomes 250 + 50 - 75 = 225.
        setPosition(originX + scaleX - hW, originY + scaleY - hH);
        setSize(rWidth, rHeight);

        // Rotation is about the centre to match the centre-based position.
        setOrigin(Align.center);
        setRotation(info.getRotation());
    }

    /**
     * @return выбрана ли
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Выбирает/не выбирает линк
     * 
     * @param isSelected
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        // Selection state drives the frame, the rotate control and whether the widget takes
        // touches at all, so unselected decals let touches pass through.
        controlRotate.setVisible(isSelected);
        selected.setVisible(isSelected);
        setTouchable(isSelected);
        updateBounds();
    }

    /**
     * @return id наклейки
     */
    public int getDecalId() {
        return decalId;
    }

    /**
     * Устанавливает слушателя
     * 
     * @param listener
     */
    public void setListener(DecalLinkListener listener) {
        this.listener = listener;
    }

    /**
     * Слушатель
     */
    public static interface DecalLinkListener {
        public void decalClicked(DecalLinkWidget dLW);

        public void updatePosition(DecalLinkWidget dLW, float x, float y);

        public void updateScale(DecalLinkWidget dLW, float scale);

        public void updateRotation(DecalLinkWidget dLW, float rotation);

        public void updateCameraPosition(DecalLinkWidget dLW, float x, float y);
    }

    /**
     * Контрол поворота
     */
    public static class ControlRotate extends Container {

        /**
         * Слушатель контрола
         */
        public static interface ControlRotateListener {
            /**
             * Изменяет значение
             * 
             * @param deltaRotation
             */
            public void changeValue(float deltaRotation);
        }

        /** Фон */
        private Image up;

        /** Перетаскивание */
        private Image down;

        /** Слушатель */
        private ControlRotateListener listener;

        /**
         * Конструктор
         * 
         * @param atlas
         */
        public ControlRotate(TextureAtlas atlas) {
            super();
            this.up = new Image();
            up.setFillParent(true);
            up.setRegion(atlas.findRegion("control_rotate_up"));
            addActor(up);

            this.down = new Image();
            down.setFillParent(true);
            down.setRegion(atlas.findRegion("control_rotate_down"));
            down.setVisible(false);
            addActor(down);

            setTouchable(true);
            down.setTouchable(Touchable.disabled);
            up.setTouchable(Touchable.disabled);

            addListeners();
        }

        /**
         * Навешивание слушателей
         */
        private void addListeners() {
            // A capture listener sees the touch before the children do, and it alone decides
            // whether the control takes the touch.
            addCaptureListener(new OneTouchListener() {

                private float oldX = 0;
                private float oldY = 0;
                private final Vector2 vec = new Vector2();

                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer) {
                    // Average of half the width and half the height; the touch must land in a ring
                    // between 0.7 and 0.9 of it, as checked by RandomUtils.isInRange. For a 64 x
                    // 64 control this is 32, so a ring from 22.4 to 28.8 points from the centre.
                    final float neededR = (ControlRotate.this.getWidth() + ControlRotate.this.getHeight()) * 0.25f;

                    final float cX = ControlRotate.this.getWidth() * 0.5f;
                    final float cY = ControlRotate.this.getHeight() * 0.5f;

                    // A touch exactly at the centre has no direction, so it is declined.
                    if (cX == x && cY == y)
                        return false;

                    final float tmpX = x - cX;
                    final float tmpY = y - cY;

                    final float l = (float) Math.sqrt(tmpX * tmpX + tmpY * tmpY);

                    if (!RandomUtils.isInRange(l, neededR * 0.7f, neededR * 0.9f))
                        return false;

                    // Stops the touch from bubbling up to the DecalLinkWidget's gesture listener,
                    // so turning the control does not also drag the decal.
                    event.setBubbles(false);

                    oldX = x;
                    oldY = y;

                    ControlRotate.this.down.setVisible(true);

                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y) {
                    computeRotate(x, y);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer) {
                    computeRotate(x, y);
                    ControlRotate.this.down.setVisible(false);
                }

                private void computeRotate(float x, float y) {
                    final float cX = ControlRotate.this.getWidth() * 0.5f;
                    final float cY = ControlRotate.this.getHeight() * 0.5f;

                    if (cX == x && cY == y)
                        return;

                    // Both angles are measured from the control's centre; the old point is the one
                    // stored at touch-down.
                    vec.x = oldX - cX;
                    vec.y = oldY - cY;

                    final float oldA = vec.angle();

                    vec.x = x - cX;
                    vec.y = y - cY;

                    final float newA = vec.angle();

                    final float deltaA = newA - oldA;

                    // Changes of 3 degrees or less are not reported.
                    if (ControlRotate.this.listener != null && Math.abs(deltaA) > 3)
                        ControlRotate.this.listener.changeValue(deltaA);
                }
            });
        }

        /**
         * Создает контрол с нужными текстурами
         * 
         * @return
         */
        public static ControlRotate newInstance(TextureAtlas atlas) {
            return new ControlRotate(atlas);
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            up.setOrigin(Align.center);
            // The background image is turned against the parent's rotation so it stays upright on
            // screen; this needs the control to have a parent.
            up.setRotation(-getParent().getRotation());
        }

        @Override
        public float getPrefWidth() {
            return up.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return up.getPrefHeight();
        }

        /**
         * Устанавливает слушателя контрола
         * 
         * @param listener
         */
        public void setListener(ControlRotateListener listener) {
            this.listener = listener;
        }
    }
}
