/*
 * Converts achievement game events between the in-game item builder and the protobuf message.
 * fromProto reads the optional event type and the typed key/value parameters into an
 * ItemBuilderEx. toProto walks the builder's property map the other way, using isSupportedValue to
 * skip values it cannot encode and buildParamProto to fill one typed parameter each. Integer,
 * Float, Boolean, Long and String are the supported parameter types.
 */
package mobi.briderix.racing.android;

import java.util.Map;

import mobi.sr.common.proto.compiled.Achievements$AchievementGameEventProto;
import mobi.sr.common.proto.compiled.Achievements$AchievementParamProto;
import mobi.sr.common.proto.compiled.Base$BaseParamProto;
import mobi.briderix.common.exception.GameException;

public class AchievementProtoMapper {

	public static boolean isSupportedValue(Object value) {
		return (value instanceof Integer || value instanceof Float 
				|| value instanceof Boolean || value instanceof Long
				|| value instanceof String);
	}

	public static ItemBuilder.ItemBuilderEx fromProto(Achievements$AchievementGameEventProto proto) {
        ItemBuilder.ItemBuilderEx event = new ItemBuilder.ItemBuilderEx();
		// The event type is optional in the proto; without it the returned builder has no parent
		// set.
		if(proto.hasEventType()) {
			event.withParent(ActivityType2.valueOf(proto.getEventType()));
        }

		for(Achievements$AchievementParamProto p : proto.getParamsList()) {
			final String key = p.getKey();
			Base$BaseParamProto paramProto = p.getValue();

			Object object;
			// Only the first present field is used, checked in the order int, float, long, string,
			// bool, so a parameter with both an int and a string yields the int.
			if(paramProto.hasIntValue()) {
				object = paramProto.getIntValue();
			} else if(paramProto.hasFloatValue()) {
				object = paramProto.getFloatValue();
			} else if(paramProto.hasLongValue()) {
				object = paramProto.getLongValue();
			} else if(paramProto.hasStringValue()) {
				object = paramProto.getStringValue();
			} else if(paramProto.hasBoolValue()) {
				object = paramProto.getBoolValue();
			} else {
                GameException error = new GameException("Undefinded value type, key=" + key + " event: " + event.getParent());
				ErrorReporter.report(error);
				continue;
			}

            event.put(key, object);
		}

		return event;
	}

	/**
	 * Sets one typed field on the given builder and builds it; value must be non-null. An
	 * unsupported type is reported, and the builder is then built with whatever it already held.
	 */
	public static Base$BaseParamProto buildParamProto(Object value, Base$BaseParamProto.BaseParamBuilder baseParam) {
		if(value instanceof Integer) {
			baseParam.setIntValue((Integer)value);
		} else if(value instanceof Float) {
			baseParam.setFloatValue((Float)value);
		} else if(value instanceof Boolean) {
			baseParam.setBoolValue((Boolean)value);
		} else if(value instanceof Long) {
			baseParam.setLongValue((Long)value);
		} else if(value instanceof String) {
			baseParam.setStringValue((String)value);
		} else {
            GameException error = new GameException("Undefinded value type"+value.getClass());
			ErrorReporter.report(error);
		}

		return baseParam.build();
	}

	public static Achievements$AchievementGameEventProto toProto(ItemBuilder builder) {
        Achievements$AchievementGameEventProto.AchievementGameEventBuilder proto = Achievements$AchievementGameEventProto.newBuilder();
		// getParent() must be non-null, since its name is written as the event type.
		proto.setEventType(builder.getParent().name());
		// Both builders are reused for every entry and cleared before each one, so no field from
		// the previous parameter carries over.
		Base$BaseParamProto.BaseParamBuilder pb = Base$BaseParamProto.newBuilder();
		Achievements$AchievementParamProto.Builder apb = Achievements$AchievementParamProto.newBuilder();
		
		for(Map.Entry<String, Object> entry : builder.getProperties().getValues().entrySet()) {
			Object value = entry.getValue();
			// Null and unsupported values fail this check and are skipped silently, so
			// buildParamProto's error branch is not reached from here.
			if(!isSupportedValue(value)) {
				continue;
			}

			String key = entry.getKey();
			apb.clear();
			pb.clear();

            Base$BaseParamProto paramProto = buildParamProto(value, pb);
			apb.setKey(key);
            apb.setValue(paramProto);
            proto.addParams(apb.build());
        }

		return proto.build();
	}
}
