/*
 * Holds one premium privilege, made of a base id, a bonus type and an optional parameter, and
 * copies it from a protobuf message and back.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BasePremiumPrivilegeProto;

public class PremiumPrivilegeData implements ProtoParam {
   public int baseId;
   public BonusType type;
   public BonusParam param;
   
   /**
    * The id given here is only a starting value; fromProto overwrites it with the id from the
    * message.
    */
   public PremiumPrivilegeData(int baseId) {
      this.baseId = baseId;
   }
   
   public void loadProto(Object model) {
      fromProto((Base$BasePremiumPrivilegeProto)model);
   }
   
   public void fromProto(Base$BasePremiumPrivilegeProto proto) {
      // Because reset sets param to null, a message without a param leaves param null and does not
      // keep an earlier value.
      reset();
      
      baseId = proto.getBaseId();
      type = proto.getType();
      if (proto.hasParam()) {
         param = new BonusParam(proto.getParam());
      }
   }

   @Override
   public Base$BasePremiumPrivilegeProto parseProto(byte[] data) throws InvalidProtocolBufferException {
      return Base$BasePremiumPrivilegeProto.parseFrom(data);
   }

   @Override
   public Base$BasePremiumPrivilegeProto toProto() {
      Base$BasePremiumPrivilegeProto.Builder builder =
            Base$BasePremiumPrivilegeProto.newBuilder();
      
      builder.setBaseId(this.baseId);
      // The protobuf setter throws a NullPointerException on null, so type must be loaded before
      // toProto is called.
      builder.setType(this.type);
      
      // The param is written only when it is set, so a privilege without one comes back with
      // hasParam false when the message is read again.
      if (this.param != null) {
         builder.setParam(this.param.toProto());
      }
      
      return builder.build();
   }

   @Override
   public void reset() {
      this.baseId = -1;
      this.type = null;
      this.param = null;
   }

   public int getBaseId() {
      return baseId;
   }

   public BonusType getType() {
      return type;
   }

   public BonusParam getParam() {
      return param;
   }
   
   
}
