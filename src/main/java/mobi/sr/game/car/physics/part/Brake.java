package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;

import mobi.sr.common.enums.BrakeType;
import mobi.sr.common.enums.SupportAlign;
import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

/**
 * Brake disc and caliper support built as two sensor bodies. The disc body is welded to a wheel,
 * and the support body is hinged to the disc. The brake also tracks its temperature.
 */
abstract public class Brake extends ACarPart implements IBrake {
    /**
     * Минимальная угловая скорость тела, при которой тормоз нагревается
     */
    private static final float heatingAngularVelocity = 20.0f;

    /**
     * Сохраненное положение тормоза
     */
    private Vector2 saveBodyPosition = new Vector2();

    /**
     * Сохраненное положение опоры
     */
    private Vector2 saveSupportPosition = new Vector2();

    /**
     * Сохраненный угол поворота тормоза
     */
    private float saveBodyAngle = 0;

    /**
     * Сохраненный угол поворота опоры
     */
    private float saveSupportAngle = 0;

    /**
     * Радиус тормоза в физической модели
     */
    private float brakeRadius = 0;

    /**
     * Порог температуры тормоза
     */
    private float temperaturePorog = 0;

    /**
     * Скорость нагревания тормоза
     */
    private float heatingRatio = 0;

    /**
     * Скорость охлаждения тормоза
     */
    private float coolingRatio = 0;

    /**
     * Ширина опоры в физической модели
     */
    private float supportWidth = 0;

    /**
     * Коэффициент торможения
     */
    private float brakeCoefficient = 1.0f;

    /**
     * Сцепление тормозов
     */
    private float brakeTraction = 0;

    /**
     * Позиция опоры
     */
    private SupportAlign supportAlign = SupportAlign.LEFT;

    /**
     * Тип тормоза
     */
    private BrakeType brakeType = BrakeType.BARREL;

    /**
     * Тело тормоза
     */
    private Body body = null;

    /**
     * Тело опоры
     */
    private Body supportBody = null;

    /**
     * Опора
     */
    private Joint supportJoint = null;

    /**
     * Соединение колеса с тормозом
     */
    private Joint wheelJoint = null;

    /**
     * Состояние торможения
     */
    private boolean isBraking = false;

    /**
     * Состояние ручника
     */
    private boolean isHandBrake = false;

    /**
     * Температура тормоза
     */
    private float temperature = 0;

    /**
     * Колесо, к которому прикреплен тормоз
     */
    private IWheel wheel;

    /**
     * Позиция тормоза
     */
    private Vector2 _bodyPosition = new Vector2();
    /**
     * Угол поворота тормоза
     */
    private float _bodyRotation = 0;
    /**
     * Позиция опоры
     */
    private Vector2 _supportPosition = new Vector2();
    /**
     * Угол поворота опоры
     */
    private float _supportRotation = 0;

    /**
     * Per-frame caches for the position and angle getters. update clears them, so each body is
     * read at most once per step.
     */
    private boolean _bodyPositionReq = false;
    private boolean _bodyRotationReq = false;
    private boolean _supportPositionReq = false;
    private boolean _supportRotationReq = false;

    /**
     * Создание экземпляра тормоза
     *
     * @param world мир, в котором находится тормоз
     * @param parent владелец тормоза
     */
    public Brake(World world, ICar parent, MBassador<WorldEvent> bus) {
        super(world, parent, bus);
    }

    /**
     * Обновление данных физики автомобиля
     * @param config новый конфиг автомобиля
     */
    @Override
    public void updatePhysics(CarConfig config) {
        if(config == null)
            throw new IllegalArgumentException("config не должен быть null");

        // Rebuilding drops the old bodies and joints first, so repeated calls do not pile up
        // bodies. The part stays not ready until createJoint runs again.
        destroy(getWorld());

        // Определение диска тормоза
        CircleShape brakeShape = new CircleShape();
        brakeShape.setRadius(this.getBrakeRadius());

        FixtureDef brakeFixture = new FixtureDef();
        // Tiny density and sensor fixtures: the brake adds almost no mass and produces no
        // collision response.
        brakeFixture.density = 0.001f;
        brakeFixture.shape = brakeShape;
        brakeFixture.isSensor = true;
        brakeFixture.filter.categoryBits = config.zIndex;
        // In Box2D, fixtures that share a negative group index never collide with each other, so
        // all parts in group -3 ignore one another.
        brakeFixture.filter.groupIndex = -3;

        // Создание тормоза как отдельное тело для прикрепления к колесу
        BodyDef brakeBodyDef = new BodyDef();
        brakeBodyDef.type = BodyDef.BodyType.DynamicBody;
        brakeBodyDef.bullet = false;
        this.body = this.getWorld().createBody(brakeBodyDef);
        // The same fixture definition is reused for the support with a new radius. This works
        // because createFixture copies the shape when it is called.
        this.body.createFixture(brakeFixture).setUserData(ObjectContactFilter.FixtureFilter.carObjectFilter(config.zIndex));
        // Определение опоры
        brakeShape.setRadius(this.getSupportWidth());
        // Создание опоры как дополнительное тело
        brakeBodyDef.fixedRotation = true;
        this.supportBody = this.getWorld().createBody(brakeBodyDef);
        this.supportBody.createFixture(brakeFixture).setUserData(
                ObjectContactFilter.FixtureFilter.carObjectFilter(config.zIndex));
        // Соединение опоры и тормоза
        RevoluteJointDef brakeJoint = new RevoluteJointDef();
        brakeJoint.bodyA = this.supportBody;
        brakeJoint.bodyB = this.body;
        // Mirrors the anchor's x offset for flipped cars.
        final float flip = this.isFlipped() ? -1f : 1f;
        // Инициализируем точку крепления опоры, с учетом ширины опоры
        switch(this.getSupportAlign()) {
            case LEFT:
                // Support anchor offset along x. With a brake radius of 0.15, a support width of
                // 0.05 and no flip, the offset is 0.15 - 0.03 = 0.12. RIGHT gives -0.12. Any other
                // align value leaves the anchor at the origin.
                brakeJoint.localAnchorA.set(this.getBrakeRadius() * flip - flip * this.getSupportWidth() * 0.6f, 0);
                break;
            case RIGHT:
                brakeJoint.localAnchorA.set(-flip * this.getBrakeRadius() + flip * this.getSupportWidth() * 0.6f, 0);
                break;
        }
        // localAnchorB stays at the disc centre, so the disc sits at the computed offset from the
        // support body.
        this.supportJoint = this.getWorld().createJoint(brakeJoint);

        // Деконструирование определений тормозов и опоры
        brakeShape.dispose();
    }

    /**
     * Расчет параметров детали по конфигу автомобиля
     * @param config конфиг автомобиля
     * @param front передняя или задняя
     */
    @Override
    public void calculate(CarConfig config, boolean front) {
        // Определение размеров тормоза
        // Радиус тормоза
        float _brakeRadius = (front ? config.frontBrakeSize : config.frontRimSize).getValue();
        // Коэффициент перевода мм в м и диаметра в радиус
        _brakeRadius *= 0.001f * 0.5f;
        // Размер диска
        float _rubberSize = (front ? config.lowGearRatio : config.camDuration).getValue();
        // Перевод размера диска из дюймов в метры
        _rubberSize *= 0.0254f;
        // Запас на ширину колеса
        _rubberSize += 0.01f;
        // Перевод размеров из диаметра в радиус
        _rubberSize *= 0.5f;
        // Вычисление максимального радиуса тормоза
        float maxBrakeSize = _rubberSize - 0.04f;
        // Установка безопасного радиуса тормоза
        float brakeResize = 1.0f;
        // Keeps the brake inside the rim. A 15 inch disk gives (0.381 + 0.01) * 0.5 = 0.1955 and a
        // maximum of 0.1555. A 350 mm brake (0.175) is cut to 0.1455, so the resize ratio is about
        // 0.831.
        if(_brakeRadius >= maxBrakeSize) {
            float originalRadius = _brakeRadius;
            _brakeRadius = maxBrakeSize - 0.01f;
            brakeResize = _brakeRadius / originalRadius;
        }
        this.brakeRadius = _brakeRadius;
        // Настройка температуры и скорости нагревания - охлаждения тормоза
        this.temperaturePorog = (front ? config.frontPadWear : config.rearCamber).getValue();
        // Rates are stored as reciprocals of the config values: a value of 4 gives 0.25 per unit
        // of delta.
        this.heatingRatio = 1 / (front ? config.rearBrakeSize : config.rearRimSize).getValue();
        this.coolingRatio = 1 / (front ? config.rearPadWear : config.suspensionStiffness).getValue();
        // Установка ширины опоры
        this.supportWidth = (front ? config.handbrakeForce : config.suspensionDamping).getValue();
        // Коэффициент для перевода мм в м
        this.supportWidth *= 0.001f;
        // Коэффициент ширины опоры
        this.supportWidth *= 1.3f;
        // The support width shrinks with the same ratio as a clamped brake. For example, 40 mm
        // gives 0.04 * 1.3 = 0.052, and 0.052 * 0.831 ≈ 0.0432.
        this.supportWidth *= brakeResize;
        // Установка позиционирования опоры
        this.supportAlign = SupportAlign.valueOf((front ? config.steeringSide : config.driveSide).name());
        // Установка коэффициента торможения
        this.brakeTraction = (front ? config.tireAspect.getValue() : 100f - config.tireAspect.getValue()) * 0.01f;
        // The effective coefficient is the axle's configured coefficient scaled by that axle's
        // share.
        this.brakeCoefficient =
                (front ? config.frontCamber : config.tractionControl).getValue() * this.brakeTraction;
        // Установка типа тормоза
        this.brakeType = front ? config.brakeType : config.rearBrakeType;
    }

    /**
     * Связать тормоз с колесом
     * @param wheel колесо
     */
    @Override
    public void createJoint(IWheel wheel) {
        // Соединение колеса и тормоза
        WeldJointDef wheelJoint = new WeldJointDef();
        // The wheel must be a Wheel, and updatePhysics must already have built this.body.
        wheelJoint.bodyA = ((Wheel)wheel).getBody();
        wheelJoint.bodyB = this.body;
        this.wheelJoint = this.getWorld().createJoint(wheelJoint);
        // Сохранение ссылки на колесо
        this.wheel = wheel;
        // Тормоз готов
        this.setReady(true);
    }

    /**
     * Сохранить текущее положение тормоза и опоры
     */
    @Override
    public void savePosition() {
        if(this.body != null) {
            // Copied because libGDX's Body.getPosition returns a shared vector that later steps
            // overwrite.
            this.saveBodyPosition = new Vector2(this.body.getPosition());
            this.saveBodyAngle = this.body.getAngle();
        }
        if(this.supportBody != null) {
            this.saveSupportPosition = new Vector2(this.supportBody.getPosition());
            this.saveSupportAngle = this.supportBody.getAngle();
        }
    }

    /**
     * Восстановить последнее сохраненное положение тормоза и опоры
     */
    @Override
    public void restorePosition() {
        if(this.body != null) {
            this.body.setTransform(this.saveBodyPosition, this.saveBodyAngle);
        }
        if(this.supportBody != null) {
            this.supportBody.setTransform(this.saveSupportPosition, this.saveSupportAngle);
        }
    }

    /**
     * Обновление логической информации
     * @param delta потраченое время
     */
    @Override
    public void update(float delta) {
        // Сброс флагов запроса данных
        this._bodyPositionReq = false;
        // Cleared every step so the cached getters read fresh body state after the physics step.
        this._bodyRotationReq = false;
        this._supportPositionReq = false;
        this._supportRotationReq = false;
        // Проверка типа тормоза и его инициализации
        if(!this.isReady() || this.getBrakeType() == BrakeType.BARREL || this.body == null) {
            // BARREL brakes, and brakes not yet joined to a wheel, keep their temperature
            // unchanged.
            return;
        }
        // Если тормоз нажат и тело вращается достаточно быстро
        if(this.isBraking() && Math.abs(this.body.getAngularVelocity()) >= heatingAngularVelocity) {
            // Тормоз не нагревается при burnout колеса
            if(this.wheel != null && !this.wheel.isBurnOut())
                // Нагревание тормоза
                this.temperature += 0.5f * this.getHeatingRatio() * delta;
        } else {
            // Охлаждение тормоза
            this.temperature -= this.getCoolingRatio() * delta;
        }
        // Нормализация диапазона значений нагрева тормоза
        this.temperature = MathUtils.clamp(this.temperature, 0, this.getTemperaturePorog());
    }


    /**
     * Уничтожение детали
     * @param world мир, в котором находится деталь
     */
    public void destroy(World world) {
        // Joints go before bodies. In Box2D, destroying a body also destroys its joints, so a
        // later destroyJoint on them would act on freed joints.
        this.setReady(false);
        // Удаляем все связанные с тормозом соединения
        if(this.wheelJoint != null) {
            world.destroyJoint(this.wheelJoint);
            this.wheelJoint = null;
        }
        if(this.supportJoint != null) {
            world.destroyJoint(this.supportJoint);
            this.supportJoint = null;
        }
        // Удаляем тела опоры и тормоза
        if(this.supportBody != null) {
            world.destroyBody(this.supportBody);
            this.supportBody = null;
        }
        if(this.body != null) {
            world.destroyBody(this.body);
            this.body = null;
        }
        // Тормоз деинициализирован
        this.setReady(false);
    }

    /**
     * Тормозить с заданной силой
     * @param force сила торможения
     * @return сила торможения
     */
    @Override
    public float brake(float force) {
        // A zero or negative force only releases the brake. A positive force is returned
        // unchanged.
        if (force <= 0) {
            this.isBraking = false;
            return 0;
        }
        this.isBraking = true;
        return force;
    }

    /**
     * Возвращает состояние ручника
     * @return состояние ручника
     */
    @Override
    public boolean isHandBrake() {
        return this.isHandBrake;
    }

    /**
     * Признак использования ручника для торможения
     * @param isHandBrake true если ручник используется для торможения, иначе false
     */
    @Override
    public void setHandBrake(boolean isHandBrake) {
        this.isHandBrake = isHandBrake;
    }

    /**
     * Возвращает признак использования тормоза
     * @return true если активирован тормоз, иначе false
     */
    @Override
    public boolean isBraking() {
        return this.isBraking;
    }

    /**
     * Возвращает нагрев тормоза, не больше 1
     * @return нагрев тормоза
     */
    @Override
    public float getTemperature() {
        // Capped at 1 even if the threshold allows a higher stored value.
        return this.temperature <= 1 ? this.temperature : 1;
    }

    /**
     * Возвращает тип тормоза
     * @return тип тормоза
     */
    @Override
    public BrakeType getBrakeType() {
        return this.brakeType;
    }

    /**
     * Возвращает позицию тормоза
     * @return Vector2
     */
    @Override
    public Vector2 getPosition() {
        // Returns a reused vector that is valid until the next update. Callers must not modify or
        // keep it. This needs a built body.
        if(!this._bodyPositionReq) {
            this._bodyPositionReq = true;
            this._bodyPosition.set(this.body.getPosition());
        }
        return this._bodyPosition;
    }

    /**
     * Возвращает угол поворота тормоза
     * @return float
     */
    @Override
    public float getRotation() {
        if(!this._bodyRotationReq) {
            this._bodyRotationReq = true;
            this._bodyRotation = this.body.getAngle();
        }
        return this._bodyRotation;
    }

    /**
     * Возвращает радиус тормоза
     * @return float
     */
    @Override
    public float getBrakeRadius() {
        return this.brakeRadius;
    }

    /**
     * Возвращает порог температуры тормоза
     * @return float
     */
    @Override
    public float getTemperaturePorog() {
        return this.temperaturePorog;
    }

    /**
     * Возвращает темп нагревания тормоза
     * @return float
     */
    @Override
    public float getHeatingRatio() {
        return this.heatingRatio;
    }

    /**
     * Возвращает темп охлаждения тормоза
     * @return float
     */
    @Override
    public float getCoolingRatio() {
        return this.coolingRatio;
    }

    /**
     * Возвращает ширину опоры тормоза
     * @return float
     */
    @Override
    public float getSupportWidth() {
        return this.supportWidth;
    }

    /**
     * Возвращает позицию опоры суппорта
     * @return h
     */
    @Override
    public SupportAlign getSupportAlign() {
        return this.supportAlign;
    }

    /**
     * Возвращает позицию опоры
     * @return Vector2
     */
    @Override
    public Vector2 getSupportPosition() {
        // Same caching rules as getPosition. This needs a built support body.
        if(!this._supportPositionReq) {
            this._supportPositionReq = true;
            this._supportPosition.set(this.supportBody.getPosition());
        }
        return this._supportPosition;
    }

    /**
     * Возвращает угол поворота опоры тормоза
     * @return float
     */
    @Override
    public float getSupportRotation() {
        if(!this._supportRotationReq) {
            this._supportRotationReq = true;
            this._supportRotation = this.supportBody.getAngle();
        }
        return this._supportRotation;
    }

    /**
     * Возвращает коэффициент торможения
     * @return float
     */
    @Override
    public float getBrakeCoefficient() {
        return this.brakeCoefficient;
    }

    /**
     * Переместить деталь в направлении
     * @param translation вектор перемещения
     */
    @Override
    public void translate(Vector2 translation) {
        // Does nothing unless both bodies exist. Angles are kept and only positions shift.
        if (body == null || supportBody == null) {
            return;
        }
        // Перемещение тела тормоза
        Vector2 newBodyPosition = new Vector2(body.getPosition());
        newBodyPosition.add(translation);
        body.setTransform(newBodyPosition, body.getAngle());
        // Перемещение тела опоры
        Vector2 newSupportPosition = new Vector2(supportBody.getPosition());
        newSupportPosition.add(translation);
        supportBody.setTransform(newSupportPosition, supportBody.getAngle());
    }
}
