/*
 * Holds a vinyl filter category, made of a base id and a filter type, and copies it from a
 * protobuf message and back.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseVinylFilterCategoryProto;

public class VinylFilterCategoryData implements ProtoParam {
   public int baseId;
   public VinylFilter type;
   
   /**
    * An object built this way has baseId 0 and type null until fromProto or loadProto is called.
    */
   public VinylFilterCategoryData() {}
   
   public VinylFilterCategoryData(Base$BaseVinylFilterCategoryProto proto) {
      fromProto(proto);
   }
   
   public void loadProto(Object model) {
      fromProto((Base$BaseVinylFilterCategoryProto)model);
   }
   
   public void fromProto(Base$BaseVinylFilterCategoryProto proto) {
      reset();
      baseId = proto.getBaseId();
      type = proto.getType();
   }

   @Override
   public Base$BaseVinylFilterCategoryProto parseProto(byte[] data)
         throws InvalidProtocolBufferException {
      return Base$BaseVinylFilterCategoryProto.parseFrom(data);
   }

   @Override
   public Base$BaseVinylFilterCategoryProto toProto() {
      Base$BaseVinylFilterCategoryProto.Builder builder =
            Base$BaseVinylFilterCategoryProto.newBuilder();
      
      builder.setBaseId(baseId);
      // The protobuf setter throws a NullPointerException on null, so a default-built object must
      // be loaded before toProto is called.
      builder.setType(type);
      
      return builder.build();
   }

   /**
    * Since reset does nothing, fromProto simply overwrites the two fields.
    */
   @Override
   public void reset() {
      // NOOP
   }

   public int getBaseId() {
      return baseId;
   }
}
