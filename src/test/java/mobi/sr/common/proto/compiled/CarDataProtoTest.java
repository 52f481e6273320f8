/*
 * Round-trips one car state message through bytes and compares it with the message sent. A second
 * test checks that a CarStaticData copy keeps both suspensions' hub radius and the engine's
 * charger settings. A third checks that bytes cut short are rejected. Each test that needs the
 * message calls car(), which builds a new one, so the tests share no state.
 */
package mobi.sr.common.proto.compiled;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

import mobi.sr.game.car.physics.CarStaticData;

/**
 * The car state a client sends in an online race: written to bytes and read back.
 */
public class CarDataProtoTest {

    /**
     * Holds one nested static data message and two repeated effects; the second effect sets only
     * id and flipped, so the two differ in more than id.
     */
    private static WorldDataContainer$CarDataProto car() {
        return WorldDataContainer$CarDataProto.newBuilder()
                .setCarId(42L)
                .setChassisSpeed(88.5f)
                .setCurrentGear(3)
                .setClutch(true)
                .setAcceleration(1.25)
                .setCarStaticData(WorldDataContainer$CarStaticDataProto.newBuilder().setChassisWidth(1.8f).build())
                .addEffects(WorldDataContainer$CarEffectDataProto.newBuilder().setId(1).setPositionX(0.5f).build())
                .addEffects(WorldDataContainer$CarEffectDataProto.newBuilder().setId(2).setFlipped(true).build())
                .build();
    }

    @Test
    public void carStateSurvivesBytes() throws Exception {
        WorldDataContainer$CarDataProto sent = car();
        WorldDataContainer$CarDataProto read = WorldDataContainer$CarDataProto.parseFrom(sent.toByteArray());
        // Generated message equality compares every field, nested message and repeated element.
        assertEquals(sent, read);
        assertEquals(42L, read.getCarId());
        assertEquals(2, read.getEffectsCount());
        // Index 1 is the second effect added, so id 2 shows that order is kept.
        assertEquals(2, read.getEffects(1).getId());
        assertEquals(1.8f, read.getCarStaticData().getChassisWidth(), 0f);
    }

    @Test
    public void staticDataKeepsHubRadiusAndCharger() {
        CarStaticData data = new CarStaticData();
        // Front and rear get different radii, so a copy that swapped them would fail.
        data.getFrontSuspension().hubRadius = 0.096f;
        data.getRearSuspension().hubRadius = 0.12f;
        data.getEngine().chargerActive = true;
        data.getEngine().chargerPsi = 7.5f;
        CarStaticData copy = data.copy();
        assertEquals(0.096f, copy.getFrontSuspension().hubRadius, 0f);
        assertEquals(0.12f, copy.getRearSuspension().hubRadius, 0f);
        assertEquals(true, copy.getEngine().chargerActive);
        assertEquals(7.5f, copy.getEngine().chargerPsi, 0f);
    }

    @Test(expected = InvalidProtocolBufferException.class)
    public void truncatedBufferIsRejected() throws Exception {
        byte[] bytes = car().toByteArray();
        // Dropping the last byte leaves the final field's tag or value incomplete, so parsing
        // throws.
        WorldDataContainer$CarDataProto.parseFrom(Arrays.copyOf(bytes, bytes.length - 1));
    }
}
