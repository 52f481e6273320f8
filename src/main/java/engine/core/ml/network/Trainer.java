package engine.core.ml.network;

import java.util.List;

import mobi.briderix.racing.android.NeuralNetwork;
import mobi.briderix.racing.android.Neuron;
import mobi.briderix.racing.android.Neuron.ActivationType;
import mobi.briderix.racing.android.Neuron2;

/**
 * Обучение сети обратным распространением ошибки с моментом. Сеть без смещений: вход нейрона j
 * слоя равен сумме выходов предыдущего слоя, умноженных на weights[k][j].
 */
public class Trainer {

    /**
     * Параметры обучения.
     */
    public static class Settings {
        private double learningRate = 0.01;
        private double momentum = 0.1;
        private double maxError = 1e-9;
        private double maxIterations = 1000;

        public Settings setLearningRate(double learningRate) {
            this.learningRate = learningRate;
            return this;
        }

        public Settings setMomentum(double momentum) {
            this.momentum = momentum;
            return this;
        }

        public Settings setMaxError(double maxError) {
            this.maxError = maxError;
            return this;
        }

        public Settings setMaxIterations(double maxIterations) {
            this.maxIterations = maxIterations;
            return this;
        }
    }

    /**
     * Выход сети после обучения.
     */
    public static class Result {
        private final double[] values;

        Result(double[] values) {
            this.values = values;
        }

        public double[] toArray() {
            return values;
        }
    }

    private final NeuralNetwork network;
    private final Settings settings;
    /**
     * Функция активации, по производной которой считаются ошибки нейронов.
     */
    private ActivationType activation = ActivationType.HYPERBOLIC_TANGENT;
    private double error;

    public Trainer(NeuralNetwork network, Settings settings) {
        this.network = network;
        this.settings = settings;
    }

    public Trainer setActivation(ActivationType activation) {
        this.activation = activation;
        return this;
    }

    /**
     * Среднеквадратичная ошибка последней итерации train.
     */
    public double getError() {
        return error;
    }

    /**
     * Учит сеть на паре (input, target) вместе с опорным набором (inputs, targets): каждая
     * итерация делает шаг обратного распространения на каждой паре (первой идёт данная) и
     * заканчивается после maxIterations или когда ошибка итерации не больше maxError.
     *
     * @return выход сети для input после обучения
     */
    public Result train(double[] input, double[] target, List<double[]> inputs, List<double[]> targets) {
        for (int iteration = 0; iteration < settings.maxIterations; iteration++) {
            double sum = step(input, target);
            int count = target.length;
            for (int i = 0; i < inputs.size(); i++) {
                sum += step(inputs.get(i), targets.get(i));
                count += targets.get(i).length;
            }
            error = sum / count;
            if (error <= settings.maxError) {
                break;
            }
        }
        double[] output = network.setInput(input).feedForward().getOutput();
        return new Result(output.clone());
    }

    /**
     * Один шаг обратного распространения.
     *
     * @return сумма квадратов ошибок выходов до шага
     */
    private double step(double[] input, double[] target) {
        network.setInput(input).feedForward();
        List<Neuron2> layers = network.layers;

        Neuron[] outputs = layers.get(layers.size() - 1).getNeurons();
        double[] deltas = new double[outputs.length];
        double sum = 0;
        for (int j = 0; j < outputs.length; j++) {
            double diff = target[j] - outputs[j].output;
            sum += diff * diff;
            deltas[j] = diff * derivative(outputs[j].output);
        }

        for (int l = layers.size() - 1; l >= 1; l--) {
            Neuron2 layer = layers.get(l);
            Neuron[] previous = layers.get(l - 1).getNeurons();
            double[][] weights = layer.weights;
            double[][] gradients = layer.gradients;
            double[][] velocities = layer.velocities;

            // Ошибки предыдущего слоя считаются по весам до их изменения.
            double[] previousDeltas = null;
            if (l > 1) {
                previousDeltas = new double[previous.length];
                for (int k = 0; k < previous.length; k++) {
                    double s = 0;
                    for (int j = 0; j < deltas.length; j++) {
                        s += weights[k][j] * deltas[j];
                    }
                    previousDeltas[k] = s * derivative(previous[k].output);
                }
            }

            for (int k = 0; k < previous.length; k++) {
                for (int j = 0; j < deltas.length; j++) {
                    gradients[k][j] = deltas[j] * previous[k].output;
                    velocities[k][j] = settings.learningRate * gradients[k][j] + settings.momentum * velocities[k][j];
                    weights[k][j] += velocities[k][j];
                }
            }
            deltas = previousDeltas;
        }
        return sum;
    }

    private double derivative(double output) {
        switch (activation) {
            case HYPERBOLIC_TANGENT:
                return 1 - output * output;
            case SIGMOID:
                return output * (1 - output);
            default:
                return 1;
        }
    }
}
