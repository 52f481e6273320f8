package mobi.sr.game.objects.ground.physics;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.briderix.racing.android.GroundType;
import mobi.sr.common.proto.compiled.GroundDataContainer$GroundParamsProto;
import mobi.sr.game.world.WorldParams;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.world.TimesOfDay;

/**
 * Клас параметров для создания объекта
 *
 */
public class GroundParams implements WorldParams<GroundDataContainer$GroundParamsProto> {
	
	/** Ссылка на трек */
	private Track track;
	
	/** Тип поверхности */
	private GroundType groundType;
	
	/** Время суток для игры */
	private TimesOfDay timesOfDay = TimesOfDay.DAY;
	
	/** Предпочтительная высота камеры */
	private float preferredCameraHeight;
	
	/** Минимальные значения для камеры относительно мира */
	private float minCameraX;
	private float minCameraY;
	
	/** Максимальные значения для камеры относительно мира */
	private float maxCameraX;
	private float maxCameraY;

	/**
	 * @return the track
	 */
	public Track getTrack() {
		return track;
	}

	/**
	 * @param track the track to set
	 */
	public GroundParams setTrack(Track track) {
		this.track = track;
		return this;
	}
	
    /**
     * @return the groundType
     */
    public GroundType getGroundType() {
        return groundType;
    }

    /**
     * @param groundType the groundType to set
     */
    public GroundParams setGroundType(GroundType groundType) {
        this.groundType = groundType;
        return this;
    }

    /**
	 * @return the timesOfDay
	 */
	public TimesOfDay getTimesOfDay() {
		return timesOfDay;
	}

	/**
	 * @param timesOfDay the timesOfDay to set
	 */
	public GroundParams setTimesOfDay(TimesOfDay timesOfDay) {
		this.timesOfDay = timesOfDay;
		return this;
	}

	/**
	 * @return the preferredCameraHeight
	 */
	public float getPreferredCameraHeight() {
		// A value of 0 means "not set". WorldGroundObject.create then takes the ground's own
		// value, so exactly 0 can never be requested. The same applies to the min/max camera
		// values.
		return preferredCameraHeight;
	}

	/**
	 * @param preferredCameraHeight the preferredCameraHeight to set
	 */
	public GroundParams setPreferredCameraHeight(float preferredCameraHeight) {
		this.preferredCameraHeight = preferredCameraHeight;
		return this;
	}

	/**
	 * @return the minCameraX
	 */
	public float getMinCameraX() {
		return minCameraX;
	}

	/**
	 * @param minCameraX the minCameraX to set
	 */
	public GroundParams setMinCameraX(float minCameraX) {
		this.minCameraX = minCameraX;
		return this;
	}

	/**
	 * @return the maxCameraX
	 */
	public float getMaxCameraX() {
		return maxCameraX;
	}

	/**
	 * @param maxCameraX the maxCameraX to set
	 */
	public GroundParams setMaxCameraX(float maxCameraX) {
		this.maxCameraX = maxCameraX;
		return this;
	}

	/**
	 * @return the minCameraY
	 */
	public float getMinCameraY() {
		return minCameraY;
	}

	/**
	 * @param minCameraY the minCameraY to set
	 */
	public GroundParams setMinCameraY(float minCameraY) {
		this.minCameraY = minCameraY;
		return this;
	}

	/**
	 * @return the maxCameraY
	 */
	public float getMaxCameraY() {
		return maxCameraY;
	}

	/**
	 * @param maxCameraY the maxCameraY to set
	 */
	public GroundParams setMaxCameraY(float maxCameraY) {
		this.maxCameraY = maxCameraY;
		return this;
	}
	
	@Override
	public TrackObjectType getDataType() {
		// These parameters are always tagged as ground data.
		return TrackObjectType.GROUND;
	}

	@Override
	public GroundDataContainer$GroundParamsProto parseProto(byte[] data) throws InvalidProtocolBufferException {
		return GroundDataContainer$GroundParamsProto.parseFrom(data);
	}

	@Override
	public void fromProto(GroundDataContainer$GroundParamsProto proto) {
		// The track is replaced only when proto.d() is true. Otherwise the previous track is kept.
		if (proto.hasTrack()) {
			this.track = Track.fromProto(proto.getTrack());
		}
		
		this.groundType = proto.getType();
		this.preferredCameraHeight = proto.getPreferredCameraHeight();
		this.minCameraX = proto.getMinCameraX();
		this.maxCameraX = proto.getMaxCameraX();
		this.minCameraY = proto.getMinCameraY();
		this.maxCameraY = proto.getMaxCameraY();
	}

	@Override
	public GroundDataContainer$GroundParamsProto toProto() {
		GroundDataContainer$GroundParamsProto.GroundParamsBuilder params = GroundDataContainer$GroundParamsProto.newBuilder();
		
		// A null track is omitted from the message, so it reads back as "not present".
		if (track != null) {
			params.setTrack3(track.toProto());
		}
		
		params.setType23(groundType)
		.setPreferredCameraHeight3(preferredCameraHeight)
		.setMinCameraX3(minCameraX)
		.setMaxCameraX3(maxCameraX)
		.setMinCameraY3(minCameraY)
		.setMaxCameraY3(maxCameraY);
		
		return params.build();
	}

	@Override
	public void reset() {
		// reset restores the garage ground type rather than null. timesOfDay is neither serialized
		// nor reset, so it keeps its value through both.
		groundType = GroundType.GROUND_GARAGE;
		track = null;
		preferredCameraHeight = 0.0f;
		minCameraX = 0.0f;
		maxCameraX = 0.0f;
		minCameraY = 0.0f;
		maxCameraY = 0.0f;
	}
	
	@Override
	public GroundDataContainer$GroundParamsProto parse(byte[] data) throws InvalidProtocolBufferException {
		return GroundDataContainer$GroundParamsProto.parseFrom(data);
	}
}
