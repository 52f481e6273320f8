package mobi.briderix.racing.android;

/**
 * Single-method callback that receives a ParamsBuilder through onSelected.
 */
public interface ShopResultCallback {
	void onSelected(ParamsBuilder builder);
}
