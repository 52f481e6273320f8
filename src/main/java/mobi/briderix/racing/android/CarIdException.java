package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.compiled.GException;

/**
 * Game exception carrying a level, an error number, a code and a description that can be written
 * to and read from a GameExceptionProto. toProto copies the fields into a builder, skipping a null
 * code or description. fromProto8 resets to defaults, then overwrites only the fields present in
 * the message. The with-methods set a flag or the description and return the same instance for
 * chaining.
 */
public class CarIdException extends mobi.briderix.common.exception.GameException implements ProtoParam {
   public Level2 level = Level2.INFO;
   public int errorNumber = mobi.briderix.common.error.Error.INFO.getNum();
   public String errorCode = null;
   public String errorDescription = null;
   public boolean notify = true;
   public boolean logged = true;

   public CarIdException(Object... msgs) {
      // The joined message becomes both the exception message and the error code.
      super(format(msgs));
      errorCode = format(msgs); 
   }
   
   public CarIdException() {
	   // With no arguments, only the error code is set, to a fixed value.
	   errorCode = "ERR_INVALID_OPERATION";
   }
   
   public void setLevel(Level2 level) {
      this.level = level;
   }

   public CarIdException withNotify(boolean notify) {
      this.notify = notify;
      return this;
   }

   public CarIdException withDescription(String description) {
      this.errorDescription = description;
      return this;
   }

   public CarIdException withoutLogging() {
      this.logged = false;
      return this;
   }

   public boolean isCritical() {
	   return this.level==Level2.CRITICAL;
   }
   
   public String getErrorCode() {
      return errorCode;
   }

   public String getErrorDescription() {
      return errorDescription;
   }

   @Override
   public GException.GameExceptionProto toProto() {
	   GException.GameExceptionProto.Builder gep = GException.GameExceptionProto.newBuilder();
	   gep.setError(errorNumber);
	   // Maps the level by name, so every Level2 name must exist in ErrorLevelProto or valueOf
	   // throws IllegalArgumentException.
	   gep.setErrorLevel(GException.GameExceptionProto.ErrorLevelProto.valueOf(this.level.toString()));
	   if (this.errorCode!=null)
		   gep.setErrorMessage(this.errorCode);
	   if (this.errorDescription!=null)
		   gep.setErrorDescription(this.errorDescription);
      return gep.build();
   }
   
   @Override
   public Object parseBytes(byte[] bytes) {
      try {
         return ProtoCodec2.parseBytes(this, bytes);
      } catch (Throwable thrown) {
         // sneakyThrow rethrows the throwable itself, so this throw statement is never reached and
         // exists only so the method ends in a throw.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void loadProto(Object proto) {
	   fromProto8((GException.GameExceptionProto)proto);
	}

   @Override
   public GException.GameExceptionProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
	   return GException.GameExceptionProto.parseFrom(bytes);
   }

	public void fromProto8(GException.GameExceptionProto gep) {
	    if(gep == null){
	    	throw new IllegalArgumentException("GameException: fromProto(proto): proto is null");
	    }
	    // Resetting first means absent fields take defaults rather than keeping earlier values;
	    // reset leaves notify and logged untouched.
	    this.reset();
	    if (gep.hasError()) this.errorNumber = gep.getError();
	    if (gep.hasErrorLevel()) this.level = Level2.valueOf(gep.getErrorLevel().toString());
	    if (gep.hasErrorMessage()) this.errorCode = gep.getErrorMessage();
	    if (gep.hasErrorDescription()) this.errorDescription = gep.getErrorDescription();
	}
		
	@Override
	public Object applyProto(Object otherMessage) {
	   return ProtoCodec2.applyProto(this, otherMessage);
	}

	@Override
	public void reset() {
		this.level = Level2.INFO;
		this.errorCode = "ERR_INVALID_OPERATION";
		this.errorDescription = null; 
	    this.errorNumber = mobi.briderix.common.error.Error.INFO.getNum();
	}

	public static String format(Object... msgs) {
      // No arguments give an empty string; a single null argument gives "null".
      if (msgs.length == 0) return "";
      else if (msgs.length == 1) return String.valueOf(msgs[0]);

      // Joins with single spaces and no trailing space, so ("car", 5, null) gives "car 5 null".
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < msgs.length; i++) {
         sb.append(msgs[i]);
         if (i != msgs.length-1) {
            sb.append(" ");
         }
      }

      return sb.toString();
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
