/*
 * Pipe slot of a car: when it holds a part on a car, it feeds the car's boost and start RPM into
 * the BlastModel's wave channels, choosing the channels by which of the model's modes are on.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class PipeUpgradeSlot extends CarUpgradeSlot<IntakeBonus> {
   public PipeUpgradeSlot(long id) {
      super(id, TuningPart.PIPES, CarSlot.PIPE_SLOT);
   }

   @Override
   public void applyEffects(BlastModel model, CarConfig config) {
      // An empty slot, or one not yet on a car, leaves the model unchanged.
      if(!this.isEmpty() && this.getCar() != null) {
         float boost = this.getCar().getBoost();
         if(model.isWaveEnabled) {
            // When both blast and burst are on they share the boost, so 0.4 adds 0.2 to each. The
            // start RPM is not halved.
            if(model.hasBlast && model.hasBurst) {
               boost *= 0.5F;
            }

            // Blast takes the boost as reflection gain and the start RPM as incident gain; burst
            // below puts the same pair into decay time and amplitude.
            if(model.hasBlast) {
               model.reflectionGain.add(boost);
               model.incidentGain.add(this.getCar().getStartRpm());
            }

            if(model.hasBurst) {
               model.decayTime.add(boost);
               model.amplitude.add(this.getCar().getStartRpm());
            }
         } else if(model.isBlastWaveOn) {
            model.waveAmplitude.add(boost);
            model.waveFrequency.add(this.getCar().getStartRpm());
         }
      }

   }

   @Override
   public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
      return UserCar$UpgradeSlotProto.parseFrom(bytes);
   }
}
