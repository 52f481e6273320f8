/*
 * Enum with one constant whose value is the string iap_parameters.
 */
package mobi.briderix.racing.android;

public enum IapParameterKey {
	IAPParameters("iap_parameters");

	public final String value;

	private IapParameterKey(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}
}
