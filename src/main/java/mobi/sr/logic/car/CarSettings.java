/*
 * Holds one car's tuning state and converts it to and from protobuf messages. The state is three
 * numbered presets of suspension values, gear ratios kept in a GearSetManager, RPM limits, a
 * low/high ratio pair, two multipliers, two shifter values, a timing tuning number and a
 * launch-control flag. The apply* methods write these fields into a UserCar's config, visual data
 * and installed parts. captureSetting and saveActiveSetting read part values back into a preset.
 * Setters call markChanged() before they write. activateSetting leaves one preset active and
 * reloads the car.
 */
package mobi.sr.logic.car;

import mobi.sr.common.proto.compiled.UserCar$CarSettingsProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.UserCar$GearSettingProto;
import mobi.sr.common.proto.compiled.UserCar$SettingProto;
import core.game.client.logic.model.ObservableModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import mobi.sr.logic.car.base.GearSetManager;

public class CarSettings extends ObservableModel implements ProtoConvertor {

    private GearSetManager gearSetManager;

    /**
     * Presets keyed by id. initSettings fills ids 1 to 3 with id 1 active. loadFromProto replaces
     * or adds entries with the ids found in the message.
     */
    private Map<Integer, Setting> settings = null;
    /**
     * Lazily built id-ordered copy of the map's values. Only initSettings sets it back to null, so
     * it holds the entries present at its first build after the last initSettings.
     */
    private List<Setting> sortedSettings = null;

    private float ratioLow = 0.0f;
    private float ratioHigh = 0.0f;
    /**
     * Defaults 3000, 5000 and 5500 keep min <= shift <= max, the order setRpmLimits enforces;
     * reset restores them.
     */
    private int minRpm = 3000;
    private int shiftRpm = 5000;
    private int maxRpm = 5500;
    private float powerMultiplier = 1.0f;
    private float torqueMultiplier = 1.0f;

    private float nitroBonus = 0.0f;
    private float dragBonus = 0.0f;

    /**
     * Written to the installed timing gear by applyActiveSetting.
     */
    private int tuning = 0;
    private boolean launchControl = false;

    /**
     * Pairs a gear set id with its ratio value; used to copy entries of the manager's current
     * ratios into and out of proto messages.
     */
    public static class GearSetting implements IBaseLoader {

        private int gearSetId = 0;
        private float value = 0.0f;

        private GearSetting() {}

        public GearSetting(int gearSetId, float value) {
            this.gearSetId = gearSetId;
            this.value = value;
        }

        public int getGearSetId() {
            return gearSetId;
        }

        public float getValue() {
            return value;
        }

        public UserCar$GearSettingProto toProto() {
            UserCar$GearSettingProto.Builder builder = UserCar$GearSettingProto.newBuilder();
            builder.setGearSetId(gearSetId);
            builder.setValue(value);
            return builder.build();
        }

        /**
         * Calls ensureMutable before overwriting both fields from the message.
         */
        public void loadFromProto(UserCar$GearSettingProto proto) {
            ensureMutable();
            gearSetId = proto.getGearSetId();
            value = proto.getValue();
        }

        @Override
        public void fromProto(Object proto) {
            loadFromProto((UserCar$GearSettingProto) proto);
        }

        @Override
        public UserCar$GearSettingProto parse(byte[] data) throws InvalidProtocolBufferException {
            return UserCar$GearSettingProto.parseFrom(data);
        }

        public void ensureMutable() {};
    }

    /**
     * One preset of seven values: captureSetting fills them from the car's slots and applySetting
     * writes five of them to parts.
     */
    public static class Setting implements ProtoConvertor {

        private int settingId = 0;
        private boolean active = false;

        /**
         * Slot mapping used by captureSetting and applySetting: minValue front spring, maxValue
         * front suspension, midValue rear spring, offset rear suspension, multiplier pneumo, scale
         * tires, ratio front tires.
         */
        private float minValue = 0.0f;
        private float maxValue = 0.0f;
        private float midValue = 0.0f;
        private float offset = 0.0f;
        private float multiplier = 0.0f;
        private float ratio = 1.0f;
        private float scale = 1.0f;

        public Setting(int settingId) {
            this.settingId = settingId;
        }

        public int getId() {
            return settingId;
        }

        /**
         * Package-private, so only code in this package, such as captureSetting and applySetting,
         * can change the five part values.
         */
        void setMinValue(float minValue) {
            this.minValue = minValue;
        }

        void setMaxValue(float maxValue) {
            this.maxValue = maxValue;
        }

        void setMidValue(float midValue) {
            this.midValue = midValue;
        }

        void setOffset(float offset) {
            this.offset = offset;
        }

        public float getOffset() {
            return offset;
        }

        void setMultiplier(float multiplier) {
            this.multiplier = multiplier;
        }

        public float getMinValue() {
            return minValue;
        }

        public float getMaxValue() {
            return maxValue;
        }

        public float getMidValue() {
            return midValue;
        }

        public void setScale(float scale) {
            this.scale = scale;
        }

        public float getScale() {
            return scale;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public float getMultiplier() {
            return multiplier;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        /**
         * Defaults are inactive, zero for five values, and 1 for ratio and scale.
         */
        public void reset() {
            this.active = false;
            this.minValue = 0.0f;
            this.maxValue = 0.0f;
            this.midValue = 0.0f;
            this.offset = 0.0f;
            this.multiplier = 0.0f;
            this.ratio = 1.0f;
            this.scale = 1.0f;
        }

        public static Setting fromProto(UserCar$SettingProto proto) {
            Setting setting = new Setting(proto.getId());
            setting.loadFromProto(proto);
            return setting;
        }

        /**
         * reset() runs first, then every field is overwritten from the message, including the id.
         */
        public void loadFromProto(UserCar$SettingProto proto) {
            reset();

            this.settingId = proto.getId();
            this.active = proto.getActive();
            this.minValue = proto.getMinValue();
            this.maxValue = proto.getMaxValue();
            this.midValue = proto.getMidValue();
            this.offset = proto.getOffset();
            this.multiplier = proto.getMultiplier();
            this.ratio = proto.getRatio();
            this.scale = proto.getScale();
        }

        public UserCar$SettingProto toProto() {
            UserCar$SettingProto.Builder builder = UserCar$SettingProto.newBuilder();
            builder.setId(settingId);
            builder.setActive(active);
            builder.setMinValue(minValue);
            builder.setMaxValue(maxValue);
            builder.setMidValue(midValue);
            builder.setOffset(offset);
            builder.setMultiplier(multiplier);
            builder.setRatio(ratio);
            builder.setScale(scale);
            return builder.build();
        }

        @Override
        public void fromProto(Object proto) {
            loadFromProto((UserCar$SettingProto) proto);
        }

        @Override
        public UserCar$SettingProto parse(byte[] data) throws InvalidProtocolBufferException {
            return UserCar$SettingProto.parseFrom(data);
        }
    }

    /**
     * The map must exist before initSettings, which clears it.
     */
    public CarSettings() {
        settings = new HashMap<Integer, CarSettings.Setting>();
        initSettings();
    }

    /**
     * Rebuilds the three default presets with only id 1 active. The GearSetManager is created only
     * on the first call, so reset() keeps the existing manager and its ratios.
     */
    private void initSettings() {
        settings.clear();
        // Drops the sorted cache so getSortedSettings rebuilds it from the new map.
        sortedSettings = null;

        Setting setting = null;

        setting = new Setting(1);

        setting.setActive(true);

        settings.put(1, setting);

        setting = new Setting(2);
        settings.put(2, setting);

        setting = new Setting(3);
        settings.put(3, setting);

        if (gearSetManager == null) {
            gearSetManager = new GearSetManager();
        }
    }

    public GearSetManager getGearSetManager() {
        return gearSetManager;
    }

    protected void applyRpmLimits(UserCar userCar) {
        // minRpm becomes idle, shiftRpm becomes redline, maxRpm becomes limiter.
        userCar.getConfig().idleRpm = minRpm;
        userCar.getConfig().redlineRpm = shiftRpm;
        userCar.getConfig().limiterRpm = maxRpm;
    }

    protected void applyRatios(UserCar userCar) {
        userCar.getVisual().ratioLow = ratioLow;
        userCar.getVisual().ratioHigh = ratioHigh;
    }

    protected void applyGearSets(UserCar userCar) {
        // Skipped without a transmission; otherwise the manager's current ratio map is handed over
        // as gear overrides.
        if (userCar.hasTransmission()) {
            userCar.getTransmissionSlot().setGearOverrides(gearSetManager.getCurrentRatios());
        }
    }

    /**
     * Applies timing tuning and syncs the tires. It then applies the first active preset found
     * while iterating the map. activateSetting leaves exactly one active preset; with none active,
     * no preset is applied.
     */
    protected void applyActiveSetting(UserCar userCar) {
        if (userCar.hasTimingGear()) {
            userCar.getTimingGearSlot().getInstalled().setTuning(tuning);
        }

        userCar.syncTires();

        // apply active setting
        Setting activeSetting = null;
        for (Setting setting : settings.values()) {
            if (setting.isActive()) {
                activeSetting = setting;
                break;
            }
        }

        if (activeSetting != null) {
            applySetting(activeSetting, userCar);
        }
    }

    /**
     * The stored flag reaches the config only with an ECU; otherwise the config gets false and the
     * stored flag is kept.
     */
    protected void applyNitro(UserCar userCar) {
        if (userCar.hasEcu()) {
            userCar.getConfig().launchControl = launchControl;
        } else {
            userCar.getConfig().launchControl = false;
        }
    }

    /**
     * powerMultiplier goes to the tires slot and torqueMultiplier to the front tires slot, each
     * only when that part is present.
     */
    protected void applyBoosts(UserCar userCar) {
        if (userCar.hasTiresUpgrade()) {
            userCar.getTiresSlot().getInstalled().setTuning(powerMultiplier);
        }

        if (userCar.hasFrontTires()) {
            userCar.getFrontTiresSlot().getInstalled().setTuning(torqueMultiplier);
        }
    }

    /**
     * Copies the current part values into the first active preset; nothing happens if none is
     * active.
     */
    protected void saveActiveSetting(UserCar userCar) {
        for (Setting setting : settings.values()) {
            if (setting.isActive()) {
                captureSetting(setting.getId(), userCar);
                break;
            }
        }
    }

    /**
     * Returns a fresh list of new GearSetting objects in the ratio map's iteration order, so
     * editing the list does not change the manager.
     */
    public List<GearSetting> getGearSettings() {
        List<GearSetting> settings = new ArrayList<CarSettings.GearSetting>();

        for (Map.Entry<Integer, Float> item : gearSetManager.getCurrentRatios().entrySet()) {
            GearSetting setting = new GearSetting(item.getKey(), item.getValue());
            settings.add(setting);
        }

        return settings;
    }

    /**
     * Sorts ascending by id: ids {3, 1, 2} give [1, 2, 3]. The cached list itself is returned, so
     * callers that modify it change the cache.
     */
    public List<Setting> getSortedSettings() {
        if (sortedSettings == null) {
            sortedSettings = new LinkedList<CarSettings.Setting>(settings.values());
            Collections.sort(sortedSettings, new Comparator<Setting>() {
                @Override
                public int compare(Setting lhs, Setting rhs) {
                    if (lhs.getId() < rhs.getId()) {
                        return -1;
                    } else if (lhs.getId() > rhs.getId()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }

        return sortedSettings;
    }

    public float getNitroBonus() {
        return nitroBonus;
    }

    public float getDragBonus() {
        return dragBonus;
    }

    /**
     * The pneumatic shifter's first and second clutch times (nitroBonus, dragBonus); reload
     * passes them to the config.
     */
    public void setShifterClutches(float first, float second) {
        markChanged();
        this.nitroBonus = first;
        this.dragBonus = second;
    }

    /**
     * Restores presets and scalar fields to their defaults without markChanged. The GearSetManager
     * and its ratios are left as they are.
     */
    public void reset() {
        initSettings();

        ratioLow = 0.0f;
        ratioHigh = 0.0f;
        minRpm = 3000;
        shiftRpm = 5000;
        maxRpm = 5500;
        tuning = 0;
        launchControl = false;
        torqueMultiplier = 1.0f;
        powerMultiplier = 1.0f;

        nitroBonus = 0.0f;
        dragBonus = 0.0f;
    }

    public void setTorqueMultiplier(float torqueMultiplier) {
        markChanged();
        this.torqueMultiplier = torqueMultiplier;
    }

    public void setPowerMultiplier(float powerMultiplier) {
        markChanged();
        this.powerMultiplier = powerMultiplier;
    }

    public void setLaunchControl(boolean launchControl) {
        markChanged();
        this.launchControl = launchControl;
    }

    public void selectGearSet(int gearSetId) {
        markChanged();
        // The gear set id is passed unchanged as the manager's selected index.
        gearSetManager.setSelectedIndex(gearSetId);
    }

    /**
     * Ignores ids <= 0 and values outside 0.1 to 5.0: 5.0 is stored, 5.01 or 0.05 is silently
     * dropped. markChanged runs only when a value is accepted.
     */
    public void setGearSetValue(int gearSetId, float value) {
        if (gearSetId <= 0) return;
        if (value < 0.1f) return;
        if (value > 5.0f) return;

        markChanged();

        gearSetManager.getCurrentRatios().put(gearSetId, value);
    }

    public void setTuning(int tuning) {
        markChanged();
        this.tuning = tuning;
    }

    public void setGearSets(List<GearSetting> setups, int selected) {
        markChanged();

        // Selecting first makes the following clear act on the newly selected gear set.
        this.gearSetManager.setSelectedIndex(selected);
        this.gearSetManager.getCurrentGearSet().getRatios().clear();

        // Each entry goes through setGearSetValue, so invalid ids or values are dropped instead of
        // stored.
        for (GearSetting value : setups) {
            setGearSetValue(value.getGearSetId(), value.getValue());
        }

        this.gearSetManager.getCurrentGearSet().markChanged();
    }

    public void setRatios(float low, float high) {
        markChanged();

        this.ratioLow = low;
        this.ratioHigh = high;
    }

    // shift and max RPM are raised to at least the limit below them
    public void setRpmLimits(int minRpm, int shiftRpm, int maxRpm) {
        markChanged();

        this.minRpm = minRpm;
        // Example: (4000, 3500, 3000) stores min 4000, shift 4000, max 4000.
        this.shiftRpm = shiftRpm >= this.minRpm ? shiftRpm : this.minRpm;
        this.maxRpm = maxRpm >= this.shiftRpm ? maxRpm : this.shiftRpm;
    }

    /**
     * Unknown ids are ignored. Each non-empty slot overwrites its mapped field; empty slots leave
     * the preset's previous value.
     */
    public void captureSetting(int id, UserCar userCar) {
        if (!settings.containsKey(id)) {
            return;
        }

        Setting setting = settings.get(id);

        if (!userCar.getFrontSpringSlot().isEmpty()) {
            setting.setMinValue(userCar.getFrontSpringSlot().getValue());
        }

        if (!userCar.getFrontSuspensionSlot().isEmpty()) {
            setting.setMaxValue(userCar.getFrontSuspensionSlot().getValue());
        }

        if (!userCar.getRearSpringSlot().isEmpty()) {
            setting.setMidValue(userCar.getRearSpringSlot().getValue());
        }

        if (!userCar.getRearSuspensionSlot().isEmpty()) {
            setting.setOffset(userCar.getRearSuspensionSlot().getValue());
        }

        if (!userCar.getPneumoSlot().isEmpty()) {
            setting.setMultiplier(userCar.getPneumoSlot().getValue());
        }

        if (!userCar.getTiresSlot().isEmpty()) {
            setting.setScale(userCar.getTiresSlot().getValue());
        }

        if (!userCar.getFrontTiresSlot().isEmpty()) {
            setting.setRatio(userCar.getFrontTiresSlot().getValue());
        }

        settings.put(id, setting);
    }

    /**
     * An unknown id changes nothing and does not reload. Otherwise the matching preset becomes
     * active, all others inactive, and the car is reloaded.
     */
    public void activateSetting(int id, UserCar userCar) {
        if (!settings.containsKey(id)) {
            return;
        }

        for (Setting setting : settings.values()) {
            if (setting.getId() == id) {
                setting.setActive(true);
            } else {
                setting.setActive(false);
            }
        }

        userCar.reload();
    }

    /**
     * For each installed part, sets its tuning from the preset and then stores the slot's reported
     * value back into the preset. The preset then holds the value the slot reports after tuning.
     * scale and ratio are not applied here.
     */
    private void applySetting(Setting setting, UserCar userCar) {
        if (setting == null) {
            return;
        }

        if (userCar == null) {
            return;
        }

        if (userCar.hasFrontSpring()) {
            userCar.getFrontSpringSlot().getInstalled().setTuning(setting.getMinValue());
            setting.setMinValue(userCar.getFrontSpringSlot().getValue());
        }

        if (userCar.hasFrontSuspension()) {
            userCar.getFrontSuspensionSlot().getInstalled().setTuning(setting.getMaxValue());
            setting.setMaxValue(userCar.getFrontSuspensionSlot().getValue());
        }

        if (userCar.hasRearSpring()) {
            userCar.getRearSpringSlot().getInstalled().setTuning(setting.getMidValue());
            setting.setMidValue(userCar.getRearSpringSlot().getValue());
        }

        if (userCar.hasRearSuspension()) {
            userCar.getRearSuspensionSlot().getInstalled().setTuning(setting.getOffset());
            setting.setOffset(userCar.getRearSuspensionSlot().getValue());
        }

        if (userCar.hasPneumo()) {
            userCar.getPneumoSlot().getInstalled().setTuning(setting.getMultiplier());
            setting.setMultiplier(userCar.getPneumoSlot().getValue());
        }
    }

    /**
     * Starts from reset(), so presets missing from the message stay at their defaults. The manager
     * state is applied before the per-gear list, so list entries overwrite current ratios and are
     * also passed to setRatioForUnlocked. Loaded values are neither range-checked nor reordered
     * the way setGearSetValue and setRpmLimits do, and markChanged is not called.
     */
    public void loadFromProto(UserCar$CarSettingsProto proto) {
        reset();


        for (UserCar$SettingProto value : proto.getSettingsList()) {
            settings.put(value.getId(), Setting.fromProto(value));
        }

        gearSetManager.applyProto(proto.getGearSetManager());

        for (UserCar$GearSettingProto gearSet : proto.getGearSettingsList()) {
            gearSetManager.getCurrentRatios().put(gearSet.getGearSetId(), gearSet.getValue());
            gearSetManager.setRatioForUnlocked(gearSet.getGearSetId(), gearSet.getValue());
        }

        ratioLow = proto.getRatioLow();
        ratioHigh = proto.getRatioHigh();
        minRpm = proto.getMinRpm();
        shiftRpm = proto.getShiftRpm();
        maxRpm = proto.getMaxRpm();
        tuning = proto.getTuning();
        launchControl = proto.getLaunchControl();

        powerMultiplier = proto.getPowerMultiplier();
        torqueMultiplier = proto.getTorqueMultiplier();

        nitroBonus = proto.getNitroBonus();
        dragBonus = proto.getDragBonus();
    }

    public UserCar$CarSettingsProto toProto() {
        UserCar$CarSettingsProto.Builder builder = UserCar$CarSettingsProto.newBuilder();

        // Presets are written in id order, while gear settings follow the ratio map's iteration
        // order.
        for (Setting value : getSortedSettings()) {
            builder.addSettings(value.toProto());
        }

        for (Map.Entry<Integer, Float> item : gearSetManager.getCurrentRatios().entrySet()) {
            GearSetting setting = new GearSetting(item.getKey(), item.getValue());
            builder.addGearSettings(setting.toProto());
        }

        builder.setGearSetManager(gearSetManager.toProto());

        builder.setRatioLow(ratioLow);
        builder.setRatioHigh(ratioHigh);
        builder.setMinRpm(minRpm);
        builder.setShiftRpm(shiftRpm);
        builder.setMaxRpm(maxRpm);
        builder.setTuning(tuning);
        builder.setLaunchControl(launchControl);
        builder.setPowerMultiplier(powerMultiplier);
        builder.setTorqueMultiplier(torqueMultiplier);
        builder.setNitroBonus(nitroBonus);
        builder.setDragBonus(dragBonus);

        return builder.build();
    }

    @Override
    public void fromProto(Object proto) {
        // Any other message type throws ClassCastException.
        loadFromProto((UserCar$CarSettingsProto) proto);
    }

    @Override
    public UserCar$CarSettingsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$CarSettingsProto.parseFrom(data);
    }

}
