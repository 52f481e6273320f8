/*
 * Holds one randomized task parameter that is loaded from and saved to
 * Base$BaseContractTaskParamProto. The type string picks the accessor. "int" values come either
 * from the discrete list or from the min–max range, while "string" values come only from the
 * discrete list. loadProto resets every field before copying, so the lists never keep entries from
 * an earlier load.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseContractTaskParamProto;

public class ContractTaskParam implements ProtoParam {

    public String type;
    /**
     * Stored in the proto as 1 for true and 0 otherwise; on load, any value other than 1 becomes
     * false.
     */
    public boolean isDiscret;
    public List<Integer> intValues;
    public List<String> strValues;

    /**
     * The bounds are boxed; the no-arg constructor leaves them null until reset or loadProto sets
     * them.
     */
    public Integer intMinValue;
    public Integer intMaxValue;

    /**
     * The lists are created before loadProto because its reset clears them.
     */
    public ContractTaskParam(Base$BaseContractTaskParamProto proto) {
        this.intValues = new ArrayList<>();
        this.strValues = new ArrayList<>();

        this.loadProto(proto);
    }

    public ContractTaskParam() {
        intValues = new ArrayList<>();
        strValues = new ArrayList<>();
    }

    /**
     * 
     * Retrieves next int value
     */
    public int getIntValue() {
        // The type is checked first, so a wrong or empty type throws even when values exist.
        if (!"int".equals(type)) {
            throw new RuntimeException("Mismatch type: " + type + ", expected int");
        }

        if (isDiscret) {
            return RandomUtils.randomListElement(intValues);
        }

        return RandomUtils.randomInRange(intMinValue, intMaxValue);
    }

    /**
     * Retrieves next string value
     */
    public String getStringValue() {
        if (!"string".equals(type)) {
            throw new RuntimeException("Mismatch type: " + type + ", expected string");
        }

        // A string parameter marked non-discrete throws, because strings have no range form.
        if (!isDiscret) {
            throw new RuntimeException("String types must bu discrete");
        }

        return RandomUtils.randomListElement(strValues);
    }

    public String getType() {
        return type;
    }

    @Override
    public Object applyProto(Object src) {
        return ProtoCodec2.applyProto(this, src);
    }

    @Override
    public void loadProto(Object object) {
        loadProto((Base$BaseContractTaskParamProto) object);
    }

    /**
     * Resets first, so repeated loads replace the value lists instead of appending to them.
     */
    public void loadProto(Base$BaseContractTaskParamProto object) {
        this.reset();

        this.type = object.getType();
        // For example, 1 gives true, while 0 or 2 give false.
        this.isDiscret = object.getIsDiscret() == 1 ? true : false;
        this.intMinValue = object.getIntMinValue();
        this.intMaxValue = object.getIntMaxValue();
        for (int i = 0; i < object.getIntValuesCount(); i++) {
            this.intValues.add(object.getIntValues(i));
        }

        for (int i = 0; i < object.getStrValuesCount(); i++) {
            this.strValues.add(object.getStrValues(i));
        }
    }

    @Override
    public Base$BaseContractTaskParamProto parseProto(byte[] in) throws InvalidProtocolBufferException {
        return Base$BaseContractTaskParamProto.parseFrom(in);
    }

    @Override
    public Base$BaseContractTaskParamProto toProto() {
        Base$BaseContractTaskParamProto.Builder builder = Base$BaseContractTaskParamProto.newBuilder();

        builder.setType(this.type);
        // Writes the flag back as 1 or 0, matching the rule in loadProto.
        builder.setIsDiscret(this.isDiscret ? 1 : 0);
        // Unboxes both bounds, so they must be non-null here; reset and loadProto both set them.
        builder.setIntMinValue(this.intMinValue);
        builder.setIntMaxValue(this.intMaxValue);

        for (Integer value : this.intValues) {
            builder.addIntValues(value);
        }

        for (String string : this.strValues) {
            builder.addStrValues(string);
        }

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] in) {
        try {
            return ProtoCodec2.parseBytes(this, in);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Restores the empty state: empty type, non-discrete, cleared lists and zero bounds. With type
     * "" both getters throw.
     */
    @Override
    public void reset() {
        this.type = "";
        this.isDiscret = false;
        this.intValues.clear();
        this.strValues.clear();
        this.intMinValue = 0;
        this.intMaxValue = 0;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast targets an erased type variable, so nothing is checked and the original
        // throwable propagates unchanged; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
