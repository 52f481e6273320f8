/*
 * Upgrade slot for a car's differential: it fixes the part and slot types, adds drive traction to
 * the model when the car allows it, and parses its protobuf form.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Upgrade slot holding a {@link DifferentialPart}.
 */
public class UpgradeSlotRequest extends CarUpgradeSlot<DifferentialPart> {

        /**
         * Конструктор.
         *
         * @param carId идентификатор машины
         */
        public UpgradeSlotRequest(final long carId) {
            super(carId, TuningPart.DIFFERENTIAL, CarSlot.DIFFERENTIAL_SLOT);
        }

        @Override
        public void applyEffects(final BlastModel model, final CarConfig tuning) {
            // Traction is added only when the slot holds a part, a car is attached and its drive
            // change flag is set; otherwise the model is left untouched.
            if (!isEmpty() && getCar() != null && getCar().getDriveChange()) {
                model.heightB.add(getCar().getDriveTraction());
            }
        }

        @Override
        public UserCar$UpgradeSlotProto parseProto(final byte[] data) throws InvalidProtocolBufferException {
            // Malformed bytes raise InvalidProtocolBufferException instead of returning a value.
            return UserCar$UpgradeSlotProto.parseFrom(data);
        }
    }
