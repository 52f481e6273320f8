/*
 * A checked exception carrying an int error code, an ErrorLevel, a message and an optional
 * description, converted to and from GException.GameExceptionProto through ProtoConvertor. The
 * constructors and reset start from level INFO and code Error.INFO, so fields left out by the
 * caller or by a proto fall back to those defaults. The silent flag exists only on the Java
 * object: toProto and fromProto never read or write it.
 */
package mobi.briderix.common.exception;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.error.Error;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.common.proto.compiled.GException;

public class GameException extends Exception implements ProtoConvertor<GException.GameExceptionProto> {

    private static final long serialVersionUID = 1L;
    /**
     * Message used by the no-argument constructor and by reset.
     */
    static public final String defaultMessage = "ERR_INVALID_OPERATION";

    private ErrorLevel errorLevel;
    private String errorMessage;
    private String errorDescription;
    private int error;
    private boolean silent;

    public GameException() {
        // Defaults: level INFO, code Error.INFO (1), message defaultMessage, no description.
        this.errorLevel = ErrorLevel.INFO;
        this.errorMessage = null;
        this.errorDescription = null;
        this.error = Error.INFO.getNum();
        this.errorMessage = defaultMessage;
    }

    /**
     * Joins the arguments into the message with convertParamsToString; an explicitly empty
     * argument array gives an empty message, not defaultMessage.
     */
    public GameException(Object... errorMessages) {
        this.errorLevel = ErrorLevel.INFO;
        this.errorDescription = null;
        this.error = Error.INFO.getNum();
        errorMessage = convertParamsToString(errorMessages);
    }

    @Deprecated
    public GameException(ErrorLevel errorLevel, Error error) {
        // Chains to the no-argument constructor, so the message stays defaultMessage.
        this();
        this.errorLevel = errorLevel;
        this.error = error.getNum();
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    public GameException(ErrorLevel errorLevel, Error error, Object... errorMessages) {
        // Level and code come from the two-argument constructor; only the message is replaced.
        this(errorLevel, error);
        errorMessage = convertParamsToString(errorMessages);
    }

    public ErrorLevel getErrorLevel() {
        return errorLevel;
    }

    public void setErrorLevel(ErrorLevel errorLevel) {
        this.errorLevel = errorLevel;
    }

    public boolean isCritical() {
        return errorLevel == ErrorLevel.CRITICAL;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
    
    public int getError() {
        return this.error;
    }
    
    public void setError(int error) {
        this.error = error;
    }
    
    /**
     * Marks an expected rejection that needs no error log.
     */
    public void markSilent() {
        this.silent = true;
    }

    /**
     * Marks the exception silent (see markSilent) and returns it, so it can be thrown in one line.
     */
    public GameException withoutLogging() {
        markSilent();
        return this;
    }

    public boolean isSilent() {
        return this.silent;
    }

    public void setErrorDescription(String description) {
        this.errorDescription = description;
    }
    
    public String getErrorDescription() {
        return this.errorDescription;
    }

    /**
     * Joins the parameters' string forms with single spaces; one parameter goes through
     * String.valueOf, so null becomes "null", and ("a", 3, null) gives "a 3 null".
     */
    private static String convertParamsToString(Object... params) {
        if (params.length == 0) {
            return "";
        }
        else if (params.length == 1) {
            return String.valueOf(params[0]);
        }
        StringBuilder message = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            message.append(params[i]);
            // The space goes only between items, never after the last one.
            if (i != params.length - 1) {
                message.append(" ");
            }
        }
        return message.toString();
    }

    /**
     * Calls reset first, so fields absent from the proto end up as INFO, code 1, defaultMessage
     * and no description, not as this object's earlier values.
     */
    @Override
    public void fromProto(GException.GameExceptionProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("GameException: fromProto(proto): proto is null");
        }
        reset();
        if (proto.hasError()) {
            this.error = proto.getError();
        }
        if (proto.hasErrorLevel()) {
            // The level is mapped by constant name; ErrorLevel.valueOf throws
            // IllegalArgumentException if the proto's level name has no match here.
            this.errorLevel = ErrorLevel.valueOf(proto.getErrorLevel().toString());
        }
        if (proto.hasErrorMessage()) {
            this.errorMessage = proto.getErrorMessage();
        }
        if (proto.hasErrorDescription()) {
            this.errorDescription = proto.getErrorDescription();
        }
    }

    @Override
    public GException.GameExceptionProto toProto() {
        GException.GameExceptionProto.Builder builder = GException.GameExceptionProto.newBuilder();
        builder.setError(error);
        // The level is written into the proto enum by name, so both enums must share constant
        // names.
        builder.setErrorLevel(GException.GameExceptionProto.ErrorLevelProto.valueOf(errorLevel.toString()));
        // Protobuf setters reject null, so the optional strings are set only when present.
        if (errorMessage != null) {
            builder.setErrorMessage(errorMessage);
        }
        if (errorDescription != null) {
            builder.setErrorDescription(errorDescription);
        }
        return builder.build();
    }

    /**
     * Restores the constructor defaults; the silent flag is left as it is.
     */
    @Override
    public void reset() {
        this.errorLevel = ErrorLevel.INFO;
        this.errorMessage = defaultMessage;
        this.errorDescription = null;
        this.error = Error.INFO.getNum();
    }

    /**
     * Only decodes the bytes into a proto; pass the result to fromProto to load it into this
     * object.
     */
    @Override
    public GException.GameExceptionProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return GException.GameExceptionProto.parseFrom(bytes);
    }

}
