/*
 * Value holder for a car part's range (min, current and max), its car, its tuning spec and a lock
 * flag. The nested Builder subclasses it and sets the fields through chained setters, so the
 * builder itself is the finished filter.
 */
package mobi.briderix.racing.android;

public class CarPartFilter
{
    public int currentValue;
    public int maxValue;
    public int minValue;
    public CarModel car;
    public UserCar tuningSpec;
    public boolean locked;

    public int getMinValue() {
        return this.minValue;
    }

    public int getCurrentValue() {
        return this.currentValue;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public CarModel getCar() {
        return this.car;
    }

    public UserCar getTuningSpec() {
        return this.tuningSpec;
    }

    /**
     * True when the range has zero width, for example min 3 and max 3; the current value is not
     * consulted.
     */
    public boolean isFixed() {
        return (this.maxValue - this.minValue) == 0;
    }

    public boolean isLocked() {
        return this.locked;
    }

    /**
     * Each setter returns this, so calls chain, and the result can be used as a CarPartFilter with
     * no separate build step.
     */
    public static class Builder extends CarPartFilter
    {
        public Builder setMinValue(int value)
        {
            this.minValue = value;
            return this;
        }

        public Builder setCurrentValue(int currentValue)
        {
            this.currentValue = currentValue;
            return this;
        }

        public Builder setMaxValue(int maxValue)
        {
            this.maxValue = maxValue;
            return this;
        }

        public Builder setCar(CarModel car)
        {
            this.car = car;
            return this;
        }

        public Builder setLocked(boolean locked)
        {
            this.locked = locked;
            return this;
        }

        public Builder setTuningSpec(UserCar tuningSpec)
        {
            this.tuningSpec = tuningSpec;
            return this;
        }
    }
}
