/*
 * Builds two small sensor bodies that hang from the chassis on soft spring joints, one sliding
 * along the chassis x axis and one along y. The focus point is the x of the first and the y of the
 * second, so it trails the chassis smoothly. updatePhysics needs the chassis body to be built, and
 * update should run each step so that getPosition refreshes.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.WheelJointDef;

import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

public class Camera extends ACarPart implements ICamera {
    /**
     * Сохраненное положение фокуса
     */
    private Vector2 saveBodyPositionX = new Vector2();

    private Vector2 saveBodyPositionY = new Vector2();

    /**
     * Фокус камеры
     */
    private Body cameraX = null, cameraY = null;

    /**
     * Опоры
     */
    private Joint cameraJointX = null, cameraJointY = null;

    /**
     * Reused result of getPosition; callers get this same instance on every call.
     */
    private Vector2 position = new Vector2();

    /**
     * Set by the first getPosition after update, so the bodies are read at most once per update.
     */
    private boolean positionReq = false;

    /**
     * Создание экземпляра камеры
     *
     * @param world мир, в котором находится камера
     * @param parent владелец камеры
     */
    public Camera(World world, ICar parent, MBassador<WorldEvent> bus) {
        super(world, parent, bus);
    }

    @Override
    public void update(float delta) {
        this.positionReq = false;
    }

    /**
     * Обновление данных физики автомобиля
     * @param config новый конфиг автомобиля
     */
    @Override
    public void updatePhysics(CarConfig config) {
        // Камера инициализирована
        this.setReady(true);
        // Определение фокуса камеры
        CircleShape focusShape = new CircleShape();
        focusShape.setRadius(0.1f);

        FixtureDef focusFixture = new FixtureDef();
        focusFixture.shape = focusShape;
        // Sensor fixtures report contacts but never push other bodies, so the focus bodies do not
        // disturb the car or the track.
        focusFixture.isSensor = true;
        // Density scales with car mass: a mass of 1000 gives 0.1.
        focusFixture.density = config.mass.getValue() * 0.0001f;
        focusFixture.filter.categoryBits = config.zIndex;
        focusFixture.filter.groupIndex = -3;

        BodyDef focusBodyDef = new BodyDef();
        focusBodyDef.type = BodyDef.BodyType.DynamicBody;
        focusBodyDef.bullet = false;
        // Fixed rotation keeps the angle at 0, which restorePosition relies on.
        focusBodyDef.fixedRotation = true;
        this.cameraX = this.getWorld().createBody(focusBodyDef);
        this.cameraX.createFixture(focusFixture).setUserData(
        		ObjectContactFilter.FixtureFilter.sensorObjectFilter());
        this.cameraY = this.getWorld().createBody(focusBodyDef);
        this.cameraY.createFixture(focusFixture).setUserData(
        		ObjectContactFilter.FixtureFilter.sensorObjectFilter());
        // Соединение фокуса, точки фокусировки и корпуса
        WheelJointDef cameraJoint = new WheelJointDef();
        // The chassis must already be built, because its body anchors both joints.
        cameraJoint.bodyA = ((Chassis)this.getParent().getChassis()).getBody();
        cameraJoint.bodyB = this.cameraX;
        cameraJoint.collideConnected = false;
        cameraJoint.localAxisA.set(Vector2.X);
        // Both joints anchor at 0.5 along the chassis local y axis.
        cameraJoint.localAnchorA.set(new Vector2(0, 0.5f));
        // A low spring frequency makes the x focus respond slowly to chassis motion.
        cameraJoint.frequencyHz = 0.4f;
        this.cameraJointX = this.getWorld().createJoint(cameraJoint);
        // The same definition is reused, so the anchor and collideConnected carry over; only the
        // body, axis and frequency change.
        cameraJoint.bodyB = this.cameraY;
        cameraJoint.localAxisA.set(Vector2.Y);
        // The y spring is stiffer at 0.7 Hz, so vertical lag is shorter than horizontal lag.
        cameraJoint.frequencyHz = 0.7f;
        this.cameraJointY = this.getWorld().createJoint(cameraJoint);


        // Деконструирование определений камеры и фокуса
        focusShape.dispose();
    }

    /**
     * Переместить деталь в направлении
     * @param translation вектор перемещения
     */
    @Override
    public void translate(Vector2 translation) {
        // Both bodies move by the same vector and keep their angles, so their offset from each
        // other is unchanged.
        if (this.cameraX != null) {
            Vector2 newCameraXPosition = new Vector2(this.cameraX.getPosition());
            newCameraXPosition.add(translation);
            this.cameraX.setTransform(newCameraXPosition, this.cameraX.getAngle());
        }
        if (this.cameraY != null) {
            Vector2 newCameraYPosition = new Vector2(this.cameraY.getPosition());
            newCameraYPosition.add(translation);
            this.cameraY.setTransform(newCameraYPosition, this.cameraY.getAngle());
        }
    }

    /**
     * Возвращает позицию камеры
     * @return Vector2
     */
    @Override
    public Vector2 getPosition() {
        // With a body missing, that coordinate keeps its last value, which starts at 0.
        if (!this.positionReq) {
            this.positionReq = true;
            if (this.cameraX != null)
                this.position.x = this.cameraX.getPosition().x;
            if (this.cameraY != null)
                this.position.y = this.cameraY.getPosition().y;
        }
        return this.position;
    }

    /**
     * Сохранить текущее положение камеры
     */
    @Override
    public void savePosition() {
        // Copies are stored because Box2D reuses the vector that getPosition returns.
        if (this.cameraX != null)
            this.saveBodyPositionX = new Vector2(this.cameraX.getPosition());
        if (this.cameraY != null)
            this.saveBodyPositionY = new Vector2(this.cameraY.getPosition());
    }

    /**
     * Восстановить последнее сохраненное положение камеры
     */
    @Override
    public void restorePosition() {
        // The angle is restored as 0 since both bodies have fixed rotation.
        if (this.cameraX != null)
            this.cameraX.setTransform(this.saveBodyPositionX, 0);
        if (this.cameraY != null)
            this.cameraY.setTransform(this.saveBodyPositionY, 0);
    }

    /**
     * Уничтожение детали
     * @param world мир, в котором находится деталь
     */
    public void destroy(World world) {
        // Камера уничтожена
        this.setReady(false);
        // Joints go first: destroying a body in Box2D also destroys its joints, so nulling them
        // here keeps any joint from being freed twice.
        if(this.cameraJointY != null) {
            world.destroyJoint(this.cameraJointY);
            this.cameraJointY = null;
        }
        if(this.cameraJointX != null) {
            world.destroyJoint(this.cameraJointX);
            this.cameraJointX = null;
        }
        if(this.cameraX != null) {
            world.destroyBody(this.cameraX);
            this.cameraX = null;
        }
        if(this.cameraY != null) {
            world.destroyBody(this.cameraY);
            this.cameraY = null;
        }
    }

}
