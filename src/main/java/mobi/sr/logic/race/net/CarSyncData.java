/*
 * Holds a snapshot of one car for syncing: control inputs, a broken flag, gear, motion values, a
 * time and temperatures. The class has no constructor or setters, so the fields keep their Java
 * defaults, and only toString reads them.
 */
package mobi.sr.logic.race.net;

public class CarSyncData {

	private boolean accelerate;
	private boolean brake;
	private boolean clutch;
	private boolean broken;
	private int gear;
	private float position;
	private float speed;
	private float acceleration;
	/**
	 * Unlike the float motion fields, time is a long.
	 */
	private long time;
	private float frontWheelTemperature;
	private float rearWheelTemperature;
	private float engineTemperature;

	@Override
	public String toString() {
		return "CarSyncData{" + "accelerate=" + accelerate + ", brake="
				+ brake + ", clutch=" + clutch + ", broken=" + broken
				+ ", gear=" + gear + ", position=" + position + ", speed="
				+ speed + ", acceleration=" + acceleration + ", time=" + time
				+ ", frontWheelTemperature=" + frontWheelTemperature
				+ ", rearWheelTemperature=" + rearWheelTemperature
				+ ", engineTemperature=" + engineTemperature + '}';
	}
	
	
}
