/*
 * Models a race opponent: its id, user info, car, optional behavior and finish parameters, and a
 * team/car id set. The race type picks a strategy object, and results, place and departure state
 * are all delegated to it. The object can be turned into an enemy proto and rebuilt from one.
 * toProto needs info and car to be set, and loadProto rebuilds the strategy from the proto's type
 * before loading the strategy's data.
 */
package mobi.briderix.racing.android;

import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Enemy$EnemyAdditionalInfoProto;
import mobi.sr.common.proto.compiled.Enemy$EnemyProto;
import mobi.sr.logic.race.behavior.Behavior;
import mobi.sr.logic.user.UserInfo;

public class Enemy implements ProtoParam {

    public long id = 0L;
    public UserInfo info;
    public UserCar car;
    /**
     * Replaced whenever setType runs, so any results it holds are lost when the type changes.
     */
    public EnemyTypeHolder strategy = null;
    public RaceType2 type = RaceType2.NONE;
    public Behavior behavior = null;
    public RaceFinishParams additionalInfo = null;

    /**
     * The field is final, so withIdSet and loadProto change its contents in place and never swap
     * the object.
     */
    public final TeamCarId idSet = new TeamCarId().setDefaults();

    /**
     * setType throws for types it has no case for, NONE included, so such an enemy cannot be
     * built.
     */
    public Enemy(RaceType2 type) {
        this.type = type;
        setType(type);
    }

    public Enemy(long id, UserInfo info, UserCar car, RaceType2 type) {
        this(type);

        this.id = id;
        this.info = info;
        this.car = car;
    }

    public boolean hasDeparted() {
        return strategy.isUnlocked();
    }

    public List<RaceOutcome> getRaceResults() {
        return strategy.getSpawnEntries();
    }

    public int getPlace() {
        return strategy.getCount();
    }

    /**
     * Rejects null and NONE with IllegalArgumentException before anything reaches the strategy.
     */
    public void setResult(RaceOutcome vr) throws CarIdException {
        if (vr == null || vr == RaceOutcome.NONE) {
            throw new IllegalArgumentException("Неверный тип результата: " + vr);
        } else {
            strategy.addSpawnEntry(vr);
        }
    }

    /**
     * CHAMPIONSHIP, CHAMPIONSHIP_REGISTER and both team competition types share
     * ChampionshipEnemyStrategy, and TOURNAMENT and BOSS share EnemyTypeProtoAdapter.
     */
    public void setType(RaceType2 type) {
        switch (type) {
            case RACE:
                this.strategy = new EnemyRaceConfig();
                break;
            case CHAMPIONSHIP:
            case CHAMPIONSHIP_REGISTER:
                this.strategy = new ChampionshipEnemyStrategy();
                break;
            case TOURNAMENT:
            case BOSS:
                this.strategy = new EnemyTypeProtoAdapter();
                break;
            case CHAT:
                this.strategy = new EnemyTypeData();
                break;
            case TEAM_COMPETITION_REGISTER:
            case TEAM_COMPETITION:
                this.strategy = new ChampionshipEnemyStrategy();
                break;
            default:
                throw new IllegalArgumentException("Противники с таким типом гонок не определены: " + type);
        }
    }

    public Behavior getBehavior() {
        return behavior;
    }

    public UserCar getCar() {
        return car;
    }

    /**
     * Copies by a full proto round trip, so it carries toProto's rule: info and car must be
     * non-null.
     */
    public Enemy copy() {
        return fromProto(toProto());
    }

    public long getId() {
        return id;
    }

    public UserInfo getInfo() {
        return info;
    }

    /**
     * Hands back idSet.copy() and not the field itself.
     */
    public TeamCarId getIdSet() {
        return idSet.copy();
    }

    public RaceType2 getType() {
        return type;
    }

    /**
     * Copies carId into the existing field and returns this, so calls can be chained.
     */
    public Enemy withIdSet(TeamCarId carId) {
        idSet.copyFrom(carId);
        return this;
    }

    /**
     * Clears only behavior. Every other field is overwritten by loadProto.
     */
    @Override
    public void reset() {
        this.behavior = null;
    }

    @Override
    public Enemy$EnemyProto parseProto(byte[] arr) throws InvalidProtocolBufferException {
        return Enemy$EnemyProto.parseFrom(arr);
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object obj) {
        loadProto((Enemy$EnemyProto) obj);
    }

    @Override
    public Enemy$EnemyProto toProto() {
        if (info == null || car == null) {
            throw new IllegalArgumentException("one of proto args is null");
        }

        Enemy$EnemyProto.Builder builder = Enemy$EnemyProto.newBuilder()
            .setId(id)
            .setInfo(info.toProto())
            .setCar(car.toProto())
            .setType(Enemy$EnemyProto.Type.valueOf(type.toString()))
            .setEnemyType(strategy.toEnemyTypeProto());

        if (this.behavior != null) {
            builder.setBehavior(behavior.toProto());
        }

        if (this.additionalInfo != null) {
            // The finish params are stored in the additional info as their own serialized bytes.
            Enemy$EnemyAdditionalInfoProto.Builder additionalInfo = Enemy$EnemyAdditionalInfoProto.newBuilder()
                .setFinishParams(this
                    .additionalInfo.toProto().toByteString());

            builder.setAdditionalInfo(additionalInfo);
        }

        // The id set is written only when it differs from its defaults, and loadProto reads it
        // only when the proto has it.
        if (!idSet.isDefault()) {
            builder.setCId(idSet.toProto());
        }

        return builder.build();
    }

    public static Enemy fromProto(Enemy$EnemyProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        // The placeholder car and info are replaced right away by loadProto.
        Enemy enemy = new Enemy(RaceType2.valueOf(proto.getType().toString()));
        enemy.car = new UserCar(0L, 0);
        enemy.info = new UserInfo(-1L);
        enemy.loadProto(proto);
        return enemy;
    }

    public void loadProto(Enemy$EnemyProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        // Clearing behavior first means a proto without one does not leave the old behavior in
        // place.
        this.reset();

        this.id = proto.getId();
        this.info = UserInfo.fromProto(proto.getInfo());
        this.car = UserCar.fromProto(proto.getCar());
        this.type = RaceType2.valueOf(proto.getType().toString());

        // The strategy is rebuilt for the proto's type before its data is loaded, so the data goes
        // into the matching strategy class.
        setType(this.type);
        strategy.setProto(proto.getEnemyType());

        if (proto.hasBehavior()) {
            this.behavior = Behavior.createFromProto(proto.getBehavior());
            // This has to come after car is assigned above; the car's ECU id is taken from the
            // behavior's driver id.
            car.setEcuId(behavior.getDriverId());
        }

        if (proto.hasAdditionalInfo()) {
            additionalInfo = RaceFinishParams.fromBytes(proto.getAdditionalInfo().getFinishParams().toByteArray());
        }

        if (proto.hasCId()) {
            idSet.loadProto(proto.getCId());
        }

    }

    @Override
    public Object parseBytes(byte[] data) {
        // Any failure, checked ones included, is rethrown as is through sneakyThrow.
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null for null input or bytes that fail to parse, instead of throwing.
     */
    public static Enemy parse(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return Enemy.fromProto(Enemy$EnemyProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast checks nothing and the original throwable goes up
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
