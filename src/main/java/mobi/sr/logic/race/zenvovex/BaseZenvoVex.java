/*
 * Describes one zone of a track, loaded from Base$BaseZenvoVexProto: its index, track id, zone
 * type, start and end positions, and its minimum, maximum and recommended speeds. copyFrom and
 * toProto map the same eight fields in both directions, so a round trip keeps them. hasCloseSign
 * starts true and is not in the proto, so it is neither loaded nor saved. toString joins bracketed
 * name and value pairs.
 */
package mobi.sr.logic.race.zenvovex;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

public class BaseZenvoVex implements IBaseLoader {

	private int zoneIndex;
	private int trackId;
	private Base$BaseZenvoVexProto.ZenvoVexType zoneType;
	private float start;
	private float end;
	private float minSpeed;
	private float maxSpeed;
	private float recommendedSpeed;
	private boolean hasCloseSign;

	public BaseZenvoVex() {
		// This is the only field given a non-default start; no method here changes it, so every
		// instance reports true.
		hasCloseSign = true;
	}

	@Override
	public void fromProto(Object o) {
		// Throws ClassCastException for anything other than a Base$BaseZenvoVexProto.
		copyFrom((Base$BaseZenvoVexProto) o);
	}

	/**
	 * Copy base limit zone from proto.
	 */
	public void copyFrom(Base$BaseZenvoVexProto proto) {
		// The proto's id field becomes zoneIndex, and toProto writes it back to id.
		setZoneIndex(proto.getId());
		setTrackId(proto.getTrackID());
		setZoneType(proto.getType());
		setStart(proto.getStart());
		setEnd(proto.getEnd());
		setMinSpeed(proto.getMinSpeed());
		setMaxSpeed(proto.getMaxSpeed());
		setRecommendedSpeed(proto.getRecommendedSpeed());
	}

	public float getRecommendedSpeed() {
		return recommendedSpeed;
	}

	@Override
	public String toString() {
		// zoneIndex is left out of the text; output looks like [trackID : 3][zoneType : ...][start
		// : 10.0] and so on.
		StringBuilder sb = new StringBuilder();
		sb.append(formatField("trackID", trackId));
		sb.append(formatField("zoneType", zoneType));
		sb.append(formatField("start", start));
		sb.append(formatField("end", end));
		sb.append(formatField("minSpeed", minSpeed));
		sb.append(formatField("maxSpeed", maxSpeed));
		sb.append(formatField("recommendedSpeed", recommendedSpeed));
		sb.append(formatField("hasCloseSign", hasCloseSign));
		return sb.toString();
	}

	/**
	 * The overloads differ only in value type, so each field uses its matching one and all produce
	 * the same bracketed format.
	 */
	private String formatField(String name, int value) {
		return "[" + name + " : " + value + "]";
	}

	private String formatField(String name, boolean value) {
		return "[" + name + " : " + value + "]";
	}

	private String formatField(String name, float value) {
		return "[" + name + " : " + value + "]";
	}

	private String formatField(String name, Base$BaseZenvoVexProto.ZenvoVexType value) {
		return "[" + name + " : " + value + "]";
	}

	public boolean hasCloseSign() {
		return hasCloseSign;
	}

	public void setZoneType(Base$BaseZenvoVexProto.ZenvoVexType zoneType) {
		this.zoneType = zoneType;
	}

	public void setZoneIndex(int zoneIndex) {
		this.zoneIndex = zoneIndex;
	}

	public void setTrackId(int trackId) {
		this.trackId = trackId;
	}

	public void setEnd(float end) {
		this.end = end;
	}

	public void setMaxSpeed(float maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setMinSpeed(float minSpeed) {
		this.minSpeed = minSpeed;
	}

	public void setRecommendedSpeed(float recommendedSpeed) {
		this.recommendedSpeed = recommendedSpeed;
	}

	public void setStart(float start) {
		this.start = start;
	}

	public float getEnd() {
		return end;
	}

	public float getStart() {
		return start;
	}

	public Base$BaseZenvoVexProto.ZenvoVexType getZoneType() {
		return zoneType;
	}

	public int getZoneIndex() {
		return zoneIndex;
	}

	public float getMaxSpeed() {
		return maxSpeed;
	}

	public float getMinSpeed() {
		return minSpeed;
	}

	/**
	 * Get in proto format.
	 */
	public Base$BaseZenvoVexProto toProto() {
		Base$BaseZenvoVexProto.Builder builder = Base$BaseZenvoVexProto.newBuilder();
		builder.setId(zoneIndex);
		builder.setTrackID(trackId);
		// zoneType must be set before this call, because protobuf builders throw
		// NullPointerException when given null.
		builder.setType(zoneType);
		builder.setStart(start);
		builder.setEnd(end);
		builder.setMinSpeed(minSpeed);
		builder.setMaxSpeed(maxSpeed);
		builder.setRecommendedSpeed(recommendedSpeed);
		return builder.build();
	}

	@Override
	public Base$BaseZenvoVexProto parse(byte[] data) throws InvalidProtocolBufferException {
		// Only parses the bytes; pass the result to fromProto or copyFrom to fill this object.
		return Base$BaseZenvoVexProto.parseFrom(data);
	}
}
