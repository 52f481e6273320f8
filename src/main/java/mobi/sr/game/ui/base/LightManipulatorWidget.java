/*
 * A 200x200 touchable container placed over a Light in a WorldViewer: a left-button drag moves the
 * light and a right-button drag rotates it. In each act the light's world position and rotation
 * are copied onto the widget. Drags move or turn the widget and immediately write the result back
 * to the light through the viewer's coordinate conversion. Each listener follows one pointer at a
 * time, so other touches are refused until it is released.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.car.light.Light;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public class LightManipulatorWidget extends Container {

    private WorldViewer viewer;
    private Light light;
    /**
     * Scratch vector reused for conversions in both directions, avoiding an allocation on every
     * frame.
     */
    private Vector2 tmp;

    protected LightManipulatorWidget(WorldViewer viewer, Light light) {
        this.viewer = viewer;
        this.light = light;
        this.tmp = new Vector2();

        setTouchable(Touchable.enabled);
        setSize(200f, 200f);
        addListeners();
    }

    public static LightManipulatorWidget newInstance(WorldViewer viewer, Light light) {
        return new LightManipulatorWidget(viewer, light);
    }

    private void addListeners() {
        addListener(new InputListener() {

            // -1 means no drag is in progress.
            private int pointer = -1;
            private float offsetX, offsetY;
            private Vector2 tmp = new Vector2();

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                    int button) {
                if(this.pointer != -1) {
                    return false;
                }

                if(button != Input.Buttons.LEFT) {
                    return false;
                }

                this.pointer = pointer;
                // Grab offset in local coordinates, so the point first touched stays under the
                // pointer instead of the corner jumping to it.
                this.offsetX = x;
                this.offsetY = y;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if(this.pointer != pointer) {
                    return;
                }

                tmp.x = x;
                tmp.y = y;
                // Converts to the parent's space, the space setX and setY use; grabbed at (30, 40)
                // with the pointer now at (530, 340) in the parent, the widget moves to (500,
                // 300).
                localToParentCoordinates(tmp);

                LightManipulatorWidget.this.setX(tmp.x - offsetX);
                LightManipulatorWidget.this.setY(tmp.y - offsetY);
                updateLightPosition();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if(this.pointer != pointer) {
                    return;
                }

                // Freeing the pointer first lets a new drag start; the release position is still
                // applied as the final one.
                this.pointer = -1;
                
                tmp.x = x;
                tmp.y = y;
                localToParentCoordinates(tmp);

                LightManipulatorWidget.this.setX(tmp.x - offsetX);
                LightManipulatorWidget.this.setY(tmp.y - offsetY);
                updateLightPosition();
            }

        });

        addListener(new InputListener() {

            private int pointer = -1;
            private float rotation;
            private Vector2 tmp = new Vector2();

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                    int button) {
                if(this.pointer != -1) {
                    return false;
                }

                if(button != Input.Buttons.RIGHT) {
                    return false;
                }

                this.pointer = pointer;

                // Measures the touch from the widget's center; angle returns degrees, and a zero
                // vector is given 0 because it has no direction.
                tmp.x = x - getWidth() * 0.5f;
                tmp.y = y - getHeight() * 0.5f;

                if(!tmp.isZero()) {
                    this.rotation = tmp.angle();
                } else {
                    this.rotation = 0f;
                }

                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if(this.pointer != pointer) {
                    return;
                }

                tmp.x = x - getWidth() * 0.5f;
                tmp.y = y - getHeight() * 0.5f;

                float r;
                if(!tmp.isZero()) {
                    r = tmp.angle();
                } else {
                    r = 0f;
                }

                // Local coordinates turn with the widget, so the difference from the grab angle is
                // the rotation still missing. Grabbed at 90°, a finger moved to 100° yields
                // rotateBy(10); on the next event the same finger reads 90° locally and yields 0.
                LightManipulatorWidget.this.rotateBy(r - this.rotation);
                updateLightRotation();
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if(this.pointer != pointer) {
                    return;
                }

                this.pointer = -1;

                tmp.x = x - getWidth() * 0.5f;
                tmp.y = y - getHeight() * 0.5f;

                float r;
                if(!tmp.isZero()) {
                    r = tmp.angle();
                } else {
                    r = 0f;
                }

                LightManipulatorWidget.this.rotateBy(r - this.rotation);
                updateLightRotation();
            }

        });
    }

    @Override
    public void act(float delta) {
        // The light is re-read on every frame, so the widget always mirrors it, and a drag has to
        // write to the light to keep its effect.
        super.act(delta);
        updateWidgetPosition();
        updateWidgetRotation();
    }

    @Override
    public void layout() {
        super.layout();
        // A centered origin makes rotation turn about the middle, the same point the angles are
        // measured from.
        setOrigin(Align.center);
    }

    private void updateWidgetPosition() {
        Vector2 pos = light.getPosition();
        viewer.worldToActorCoordinates(tmp, pos);
        // Centers the widget on the light's converted world position.
        this.setPosition(tmp.x, tmp.y, Align.center);
    }

    private void updateWidgetRotation() {
        this.setRotation(light.getRotation());
    }

    private void updateLightPosition() {
        // The widget's center, converted back to world coordinates, becomes the light's new
        // position.
        float x = LightManipulatorWidget.this.getX(Align.center);
        float y = LightManipulatorWidget.this.getY(Align.center);
        viewer.actorToWorldCoordinates(tmp, x, y);
        light.setPosition(tmp.x, tmp.y);
    }

    private void updateLightRotation() {
        light.setRotation(getRotation());
    }
}
