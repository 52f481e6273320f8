/*
 * Passes a reference, a raid target and any number of extra parameters to the SlotItem
 * constructor.
 */
package mobi.briderix.racing.android;

public class VarargsCall extends SlotItem {

  public VarargsCall(final Object packagingRef, final ClanBossRaidInstance target,
      final Object... params) {
    super(packagingRef, target, params);
  }
}
