/*
 * Holds car tuning values with chainable setters. getLeft and getRight rewrite every field in
 * place through CoordinateMath, normalising or denormalising each one against a fixed reference:
 * mass 450, tire size 36, both gears 1, both widths 290 and max power 10000. Both return this.
 */
package mobi.briderix.racing.android;

public class TuningParams implements Linkable {
    public double tireSize;
    public double frontWidth;
    public double frontGear;
    public double rearWidth;
    public double rearGear;
    public double maxPower;
    public double mass;
    
    public double getTireSize() {
        return tireSize;
    }
    
    public TuningParams setTireSize(double tireSize) {
        this.tireSize = tireSize;
        return this;
    }
    
    public double getFrontWidth() {
        return frontWidth;
    }
    
    public TuningParams setFrontWidth(double frontWidth) {
        this.frontWidth = frontWidth;
        return this;
    }
    
    public double getFrontGear() {
        return frontGear;
    }

    public TuningParams setFrontGear(double frontGear) {
        this.frontGear = frontGear;
        return this;
    }    

    public double getRearWidth() {
        return rearWidth;
    }

    public TuningParams setRearWidth(double rearWidth) {
        this.rearWidth = rearWidth;
        return this;
    }
    
    public double getRearGear() {
        return rearGear;
    }

    public TuningParams setRearGear(double rearGear) {
        this.rearGear = rearGear;
        return this;
    }
    
    public double getMaxPower() {
        return maxPower;
    }

    public TuningParams setMaxPower(double maxPower) {
        this.maxPower = maxPower;
        return this;
    }
    
    public double getMass() {
        return mass;
    }

    public TuningParams setMass(double mass) {
        this.mass = mass;
        return this;
    }
    
    /**
     * Passes this object, the value and the reference to CoordinateMath.normalize.
     */
    public double blendOther(double another, double to, boolean invert) {
        return CoordinateMath.normalize(this, another, to, invert);
    }
    
    /**
     * Passes this object, the value and the reference to CoordinateMath.denormalize.
     */
    public double blend(double another, double to, boolean invert) {
        return CoordinateMath.denormalize(this, another, to, invert);
    }
    
    @Override
    public TuningParams getLeft() {
        mass = blendOther(mass, 450, false);
        tireSize = blendOther(tireSize, 36, false);
        frontGear = blendOther(frontGear, 1, false);
        rearGear = blendOther(rearGear, 1, false);
        frontWidth = blendOther(frontWidth, 290, false);
        rearWidth = blendOther(rearWidth, 290, false);
        maxPower = blendOther(maxPower, 10000, false);
        return this;
    }
    
    @Override
    public TuningParams getRight() {
        mass = blend(mass, 450, false);
        tireSize = blend(tireSize, 36, false);
        frontGear = blend(frontGear, 1, false);
        rearGear = blend(rearGear, 1, false);
        frontWidth = blend(frontWidth, 290, false);
        rearWidth = blend(rearWidth, 290, false);
        maxPower = blend(maxPower, 10000, false);
        return this;
    }
}
