package mobi.briderix.racing.android;

/**
 * Implementation of Neuron class for f(x) = x
 */
public class LinearEaseTween extends Neuron {

	/**
	 * Differs from a plain Neuron only in its LINEAR activation.
	 */
	public LinearEaseTween() {
		setActivation(Neuron.ActivationType.LINEAR);
	}

}
