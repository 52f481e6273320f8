/*
 * Holds twelve nullable values describing an Android device and app build, all set once by the
 * constructor. The nested builder collects the same values through chained setters and passes them
 * to the constructor in build(). equals accepts any AndroidClientInfo and reads the other side
 * through its getters, while hashCode and toString read this object's fields directly, in the same
 * fixed field order.
 */
package mobi.briderix.racing.android;

/**
 * Every field is final, so instances cannot be reassigned after construction; the fields are also
 * public, so callers may read them without the getters.
 */
public final class AndroidClientInfo2 extends AndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Each getter returns its field unchanged, null included; equals relies on these getters when
     * the other object is a different AndroidClientInfo subclass.
     */
    @Override
    public String getApplicationBuild() {
        return applicationBuild;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getDevice() {
        return device;
    }

    @Override
    public String getFingerprint() {
        return fingerprint;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity skips the twelve field comparisons.
        if (obj == this) {
            return true;
        }
        // The check is against the base type, so an object of another AndroidClientInfo subclass
        // compares equal when all twelve getters return equal values; a null obj fails instanceof
        // and falls through to false.
        if (obj instanceof AndroidClientInfo) {
            AndroidClientInfo other = (AndroidClientInfo) obj;
            // A field counts as equal when both sides are null or when this field's equals accepts
            // the other value; the && chain stops at the first mismatch.
            return ((this.sdkVersion == null) ? (other.getSdkVersion() == null) : this.sdkVersion.equals(other.getSdkVersion()))
                    && ((this.model == null) ? (other.getModel() == null) : this.model.equals(other.getModel()))
                    && ((this.hardware == null) ? (other.getHardware() == null) : this.hardware.equals(other.getHardware()))
                    && ((this.device == null) ? (other.getDevice() == null) : this.device.equals(other.getDevice()))
                    && ((this.product == null) ? (other.getProduct() == null) : this.product.equals(other.getProduct()))
                    && ((this.osBuild == null) ? (other.getOsBuild() == null) : this.osBuild.equals(other.getOsBuild()))
                    && ((this.manufacturer == null) ? (other.getManufacturer() == null) : this.manufacturer.equals(other.getManufacturer()))
                    && ((this.fingerprint == null) ? (other.getFingerprint() == null) : this.fingerprint.equals(other.getFingerprint()))
                    && ((this.locale == null) ? (other.getLocale() == null) : this.locale.equals(other.getLocale()))
                    && ((this.country == null) ? (other.getCountry() == null) : this.country.equals(other.getCountry()))
                    && ((this.mccMnc == null) ? (other.getMccMnc() == null) : this.mccMnc.equals(other.getMccMnc()))
                    && ((this.applicationBuild == null) ? (other.getApplicationBuild() == null) : this.applicationBuild
                    .equals(other.getApplicationBuild()));
        }
        return false;
    }

    @Override
    public String getHardware() {
        return hardware;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String getMccMnc() {
        return mccMnc;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getOsBuild() {
        return osBuild;
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in the fields in declaration order, multiplying by 1000003 before
        // XOR-ing each field's hash (null counts as 0), since * binds tighter than ^. For example
        // sdkVersion 5 gives 1 * 1000003 ^ 5 = 1000006 after the first step. Products overflow and
        // wrap in int arithmetic, and two instances of this class that are equal by equals get the
        // same result.
        int h1 = 1;
        h1 = h1 * 1000003 ^ ((sdkVersion == null) ? 0 : sdkVersion.hashCode());
        h1 = h1 * 1000003 ^ ((model == null) ? 0 : model.hashCode());
        h1 = h1 * 1000003 ^ ((hardware == null) ? 0 : hardware.hashCode());
        h1 = h1 * 1000003 ^ ((device == null) ? 0 : device.hashCode());
        h1 = h1 * 1000003 ^ ((product == null) ? 0 : product.hashCode());
        h1 = h1 * 1000003 ^ ((osBuild == null) ? 0 : osBuild.hashCode());
        h1 = h1 * 1000003 ^ ((manufacturer == null) ? 0 : manufacturer.hashCode());
        h1 = h1 * 1000003 ^ ((fingerprint == null) ? 0 : fingerprint.hashCode());
        h1 = h1 * 1000003 ^ ((locale == null) ? 0 : locale.hashCode());
        h1 = h1 * 1000003 ^ ((country == null) ? 0 : country.hashCode());
        h1 = h1 * 1000003 ^ ((mccMnc == null) ? 0 : mccMnc.hashCode());
        h1 = h1 * 1000003 ^ ((applicationBuild == null) ? 0 : applicationBuild.hashCode());
        return h1;
    }

    @Override
    public String toString() {
        // The label reads AndroidClientInfo rather than the subclass name, and null fields print
        // as the text null through string concatenation.
        return "AndroidClientInfo{"
                + "sdkVersion=" + sdkVersion
                + ", model=" + model
                + ", hardware=" + hardware
                + ", device=" + device
                + ", product=" + product
                + ", osBuild=" + osBuild
                + ", manufacturer=" + manufacturer
                + ", fingerprint=" + fingerprint
                + ", locale=" + locale
                + ", country=" + country
                + ", mccMnc=" + mccMnc
                + ", applicationBuild=" + applicationBuild + "}";
    }

    /**
     * Stores the arguments as given with no checks, so any of the twelve values may be null.
     */
    public AndroidClientInfo2(
            Integer sdkVersion, String model, String hardware, String device, String product,
            String osBuild, String manufacturer, String fingerprint, String locale, String country,
            String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Mutable accumulator whose public fields start null; each setter assigns one field and
     * returns this builder so calls can be chained.
     */
    public static final class AndroidClientInfoBuilder extends Builder {
        public Integer sdkVersion;
        public String model;
        public String hardware;
        public String device;
        public String product;
        public String osBuild;
        public String manufacturer;
        public String fingerprint;
        public String locale;
        public String country;
        public String mccMnc;
        public String applicationBuild;

        /**
         * Each call creates a new instance from the current field values, so the builder can be
         * changed and built again without affecting earlier results; unset fields reach the
         * instance as null.
         */
        @Override
        public AndroidClientInfo build() {
            return new AndroidClientInfo2(
                    sdkVersion, model, hardware, device, product, osBuild, manufacturer,
                    fingerprint, locale, country, mccMnc, applicationBuild);
        }

        /**
         * Setters perform no checks, and a later call on the same field overwrites the earlier
         * value.
         */
        @Override
        public Builder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        @Override
        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override
        public Builder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public Builder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public Builder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public Builder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }
    }
}
