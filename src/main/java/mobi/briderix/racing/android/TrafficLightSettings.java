/*
 * Keeps traffic light phase values in static fields shared by the whole process. They are filled
 * from the first settings entry of a database proto and written back as a one-entry proto, and
 * getPhase maps a light state to its stored value.
 */
package mobi.briderix.racing.android;

import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseTrafficLightSettings;
import mobi.sr.common.proto.compiled.Database$TrafficLightDatabaseProto;

public class TrafficLightSettings {

	public static float redPhase;
	public static float greenPhase;
	public static float yellowPhase;

	public static float greenBlinkPhase;
	public static float yellowBlinkPhase;
	public static float redYellowPhase;

	public static void load(Database$TrafficLightDatabaseProto proto) {
		List<Base$BaseTrafficLightSettings> settings = proto.getSettingsList();
		// An empty list leaves earlier values untouched; before any load, every phase is 0.
		if (settings.size() <= 0) return;

		// Entries after the first are ignored.
		Base$BaseTrafficLightSettings setting = settings.get(0);

		TrafficLightSettings.redPhase = setting.getRedPhase();
		TrafficLightSettings.redYellowPhase = setting.getRedYellowPhase();

		TrafficLightSettings.greenPhase = setting.getGreenPhase();
		TrafficLightSettings.greenBlinkPhase = setting.getGreenBlinkPhase();

		TrafficLightSettings.yellowPhase = setting.getYellowPhase();
		TrafficLightSettings.yellowBlinkPhase = setting.getYellowBlinkPhase();
	}

	public static float getGreenBlinkPhase() {
		return greenBlinkPhase;
	}

	public static float getGreenPhase() {
		return greenPhase;
	}

	public static float getPhase(TrafficLightState state) {
		switch (state) {
			case GREEN_BLINK:
				return getGreenBlinkPhase();
			case GREEN_STATIC:
				return getGreenPhase();
			case RED_STATIC:
				return getRedPhase();
			case RED_YELLOW_STATIC:
				return getRedYellowPhase();
			case YELLOW_STATIC:
				return getYellowPhase();
			// Any state not listed above gets 0.
			default:
				return 0.0F;
		}
	}

	public static float getRedPhase() {
		return redPhase;
	}

	public static float getRedYellowPhase() {
		return redYellowPhase;
	}

	public static float getYellowBlinkPhase() {
		return yellowBlinkPhase;
	}

	public static float getYellowPhase() {
		return yellowPhase;
	}

	/**
	 * Synchronized on the class, so concurrent update calls do not interleave; direct load calls
	 * are not covered.
	 */
	public static synchronized void update(Database$TrafficLightDatabaseProto proto) {
		load(proto);
	}

	/**
	 * Always writes a single entry, so load(toProto()) reproduces the current values.
	 */
	public static Database$TrafficLightDatabaseProto toProto() {
		Database$TrafficLightDatabaseProto.Builder builder = Database$TrafficLightDatabaseProto.newBuilder();

		Base$BaseTrafficLightSettings settings = Base$BaseTrafficLightSettings.newBuilder()
				.setRedPhase(getRedPhase())
				.setRedYellowPhase(getRedYellowPhase())
				.setGreenPhase(getGreenPhase())
				.setGreenBlinkPhase(getGreenBlinkPhase())
				.setYellowPhase(getYellowPhase())
				.setYellowBlinkPhase(getYellowBlinkPhase())
				.build();

		builder.addSettings(settings);
		return builder.build();
	}
}
