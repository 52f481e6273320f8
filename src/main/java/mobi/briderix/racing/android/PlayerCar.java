/*
 * Pairs a User, a UserCar and a DashboardStyle and exposes their values through getters. Some
 * getters read the style, some read the car's config or ECU list, and one checks EngineSlotChecks.
 * Only style can be reassigned; the other fields and both flags are fixed at construction.
 */
package mobi.briderix.racing.android;

public class PlayerCar {
	public final User clan;
	public final UserCar car;
	public final boolean selectable;
	public final boolean removable;
	public DashboardStyle style;

	public PlayerCar(User clan, UserCar car, DashboardStyle style, boolean selectable, boolean removable) {
		this.clan = clan;
		this.car = car;
		this.style = style;
		this.selectable = selectable;
		this.removable = removable;
	}

	public boolean isReady() {
		return EngineSlotChecks.hasCoupon(clan);
	}

	public float getSpacing() {
		return 5;
	}

	public float getRating() {
		return style.getMaxPsi();
	}

	public int getLevel() {
		return style.getMaxRpm();
	}

	public int getRank() {
		return style.getMaxSpeed();
	}

	public float getWidthFactor() {
		return car.getConfig().weightQuantity.getValue();
	}

	public float getHeightFactor() {
		return car.getConfig().quantity.getValue();
	}

	public String getName() {
		return style.getFolder();
	}

	public int getStatusType() {
		BlastModel context = car.getConfig();
		// && binds tighter than ||, so this is true when blast wave and shield are both on, or
		// when waves are enabled together with blast or burst.
		boolean hasUltimate = context.isBlastWaveOn && context.hasShield && context.isBlastWaveOn || context.isWaveEnabled && (context.hasBlast || context.hasBurst);
		boolean enabled = context.isEnabled;

		// Status codes: 4 when both flags hold, 2 with only the first, 3 with only enabled,
		// otherwise 1.
		return hasUltimate & enabled ? 4 :
				hasUltimate ? 2 :
						enabled ? 3 :
								1;
	}

	public boolean hasPendingInvites() {
		return !car.getEcu().isEmpty();
	}

	public boolean isRestrictedMode() {
		return car.getConfig().isEnabled;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public boolean isRemovable() {
		return removable;
	}

	public boolean isPremium() {
		return style.isMarkersUnderTachometer();
	}

	public boolean isBlocked() {
		return style.isSensorsUnderPanel();
	}

	public boolean hasInvitations() {
		return !car.getEcu().isEmpty();
	}
}
