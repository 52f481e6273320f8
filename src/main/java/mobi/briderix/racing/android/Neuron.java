package mobi.briderix.racing.android;

public class Neuron {

    public double output;
    public double input;
    public ActivationType activation;

    /**
     * Constructs neuron with SIGMOID type function as default.
     */
    public Neuron() {
        this.activation = ActivationType.SIGMOID;
    }

    /**
     * Logistic function with output in (0, 1); input 0 gives 0.5.
     */
    public final double sigmoid(double input) {
        return 1 / (1 + Math.pow(Math.E, -input));
    }

    /**
     * Output lies in [-1, 1]; large inputs saturate toward -1 or 1.
     */
    public final double tanh(double input) {
        return Math.tanh(input);
    }

    /**
     * Reads input and writes output, so set input first.
     */
    public void compute() {
        switch (activation) {
            case HYPERBOLIC_TANGENT:
                this.output = tanh(input);
                break;
            case LINEAR:
                this.output = input;
                break;
            case SIGMOID:
                this.output = sigmoid(input);
                break;
        }
    }

    /**
     * Returns activation function type.
     *
     * @return the activation
     */
    public ActivationType getActivation() {
        return activation;
    }

    /**
     * Sets activation function to the Neuron.
     *
     * @param activation the activation to set
     * @return this Neuron, for chained configuration
     * @throws IllegalArgumentException if chosen activation equals null.
     */
    public Neuron setActivation(ActivationType activation) {
        if (activation == null) {
            throw new IllegalArgumentException("Neuron: setActivation: " +
                    "activation is null");
        } else {
            this.activation = activation;
            return this;
        }
    }

    public enum ActivationType {
        LINEAR, SIGMOID, HYPERBOLIC_TANGENT;

        /**
         * Builds a new array on every call.
         */
        public static ActivationType[] all() {
            return new ActivationType[] {LINEAR, SIGMOID, HYPERBOLIC_TANGENT};
        }
    }
}
