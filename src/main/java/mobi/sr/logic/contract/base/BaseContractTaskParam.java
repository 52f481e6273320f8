/*
 * Describes one task parameter read from a Base$BaseContractTaskParamProto and draws random values
 * from it. read resets the object, then stores the type, a discrete flag, the int range, and the
 * int and string value lists. getIntValue and getStringValue check the type string first and throw
 * a RuntimeException on a mismatch. They then pick from the list or the range through RandomUtils,
 * so each call can return a different value.
 */
package mobi.sr.logic.contract.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseContractTaskParamProto;
import mobi.briderix.racing.android.RandomUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseContractTaskParam implements IBaseLoader {

    private String type;
    private boolean discrete;
    private List<Integer> intValues;
    private List<String> stringValues;
    /**
     * Boxed; these stay null after the no-argument constructor until reset or read sets them.
     */
    private Integer min;
    private Integer max;

    public BaseContractTaskParam(Base$BaseContractTaskParamProto params) {
        super();
        this.intValues = new ArrayList<>();
        this.stringValues = new ArrayList<>();
        read(params);
    }

    public BaseContractTaskParam() {
        super();
        this.intValues = new ArrayList<>();
        this.stringValues = new ArrayList<>();
    }

    public void read(Base$BaseContractTaskParamProto protoModel) {
        reset();
        this.type = protoModel.getType();
        // Only the exact value 1 sets discrete; 0, 2 or any other value leaves the param ranged.
        this.discrete = protoModel.getIsDiscret() == 1;
        this.min = protoModel.getIntMinValue();
        this.max = protoModel.getIntMaxValue();
        for (int i = 0; i<protoModel.getIntValuesCount(); i++) {
            this.intValues.add(protoModel.getIntValues(i));
        }
        for (int i = 0 ; i < protoModel.getStrValuesCount(); i++) {
            this.stringValues.add(protoModel.getStrValues(i));
        }
    }

    @Override
    public void fromProto(Object protoModel) {
        read((Base$BaseContractTaskParamProto) protoModel);
    }

    public String getType() {
        return type;
    }

    // Discrete params pick one of the listed values, others a value between min and max
    public int getIntValue() {
        // The comparison is exact and case-sensitive. A null type, left by the no-argument
        // constructor, also fails it.
        if (!"int".equals(type)) {
            throw new RuntimeException("Mismatch type: " + type + ", expected int");
        }
        if (discrete) {
            return RandomUtils.randomListElement(intValues);
        } else {
            // For a ranged param with min 3 and max 7, the value comes from
            // RandomUtils.randomInRange(3, 7).
            return RandomUtils.randomInRange(min.intValue(), max.intValue());
        }
    }

    public String getStringValue() {
        if (!"string".equals(type)) {
            throw new RuntimeException("Mismatch type: " + type + ", expected string");
        }
        // String params have no range, so a non-discrete one is rejected instead of drawn from.
        if (!discrete) {
            throw new RuntimeException("String types must bu discrete");
        }
        return RandomUtils.randomListElement(stringValues);
    }

    public void reset() {
        this.type = "";
        this.discrete = false;
        this.intValues.clear();
        this.stringValues.clear();
        // min and max reset to 0, so after read they hold exactly the message's values.
        this.min = 0;
        this.max = 0;
    }

    @Override
    public Base$BaseContractTaskParamProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseContractTaskParamProto.parseFrom(data);
    }
}
