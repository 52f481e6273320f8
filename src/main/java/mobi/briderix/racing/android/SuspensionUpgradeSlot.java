/*
 * An upgrade slot for a suspension part, tied to an owner id and the front suspension slot.
 * applyEffects acts only when the slot holds a part and a car is present. It then sets pulseA to
 * the upgrade bonus and copies the car's cylinder and piston images into carConfig's exhaust and
 * intake. parseProto decodes bytes as an UpgradeSlotProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class SuspensionUpgradeSlot extends CarUpgradeSlot<SuspensionPart>
{
    public SuspensionUpgradeSlot(long ownerId)
    {
        super(ownerId, TuningPart.SUSPENSION, CarSlot.FRONT_SUSPENSION_SLOT);
    }
    
    @Override
    public void applyEffects(BlastModel blast, CarConfig carConfig)
    {
    	if (!isEmpty() && (getCar() != null)) {
	        blast.pulseA.setValue(getUpgradeBonus());
	        carConfig.exhaust = getCar().getCylinderImage();
	        carConfig.intake = getCar().getPistonImage();
    	}
    }
    
    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] protoBuff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(protoBuff);
    }
}
