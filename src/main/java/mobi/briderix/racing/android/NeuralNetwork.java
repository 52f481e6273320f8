/*
 * A layered feed-forward network that can be built in code or loaded from a protobuf message, and
 * saved back the same way. Layer 0 is the input layer; every later layer carries a weight matrix
 * with one row per neuron of the layer before it. setInput loads values into layer 0's neurons,
 * then feedForward multiplies each layer's weights by the previous outputs and copies the last
 * layer's outputs into output. setInput must therefore come first, and output must be sized to the
 * last layer, which loadProto and setOutputs both do. A nested network can be carried along as
 * serialized bytes.
 */
package mobi.briderix.racing.android;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.NeuronContainer$NeuralNetworkProto;

public class NeuralNetwork implements ProtoParam {
    public List<Neuron2> layers = new ArrayList();
    public double[] output;
    public NeuralNetwork nested;

    /**
     * Each slot is filled through the class's no-argument constructor; if one fails, the error is
     * reported and that slot and all later ones stay null.
     */
    public static <T extends Neuron> T[] newArray(Class<T> clazz, int size) {
        Neuron[] temp = (Neuron[]) Array.newInstance(clazz, size);

        try {
            for (int i = 0; i < temp.length; i++) {
                temp[i] = (Neuron) clazz.newInstance();
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        return (T[]) temp;
    }

    public static NeuralNetwork fromBytes(byte[] buffer) throws InvalidProtocolBufferException {
        NeuralNetwork result = new NeuralNetwork();
        result.loadProto(NeuronContainer$NeuralNetworkProto.parseFrom(buffer));
        return result;
    }

    @Override
    public Object applyProto(Object handler) {
        return ProtoCodec2.applyProto(this, handler);
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((NeuronContainer$NeuralNetworkProto) proto);
    }

    public void loadProto(NeuronContainer$NeuralNetworkProto proto) {
        // Existing layers are cleared so that a load replaces the network rather than appending to
        // it.
        this.layers.clear();

        for(int i = 0; i < proto.getLayersCount(); ++i) {
            this.layers.add(Neuron2.create(proto.getLayers(i)));
        }

        // If the proto has no layers, get(-1) throws IndexOutOfBoundsException.
        this.output = new double[this.layers.get(this.layers.size() - 1).getNeurons().length];
        if (proto.hasNested()) {
            try {
                // If the nested bytes fail to parse, the error is reported and nested keeps
                // whatever value it had before.
                this.nested = fromBytes(proto.getNested().toByteArray());
            } catch (final InvalidProtocolBufferException e) {
                ErrorReporter.report(e);
            }
        }

    }

    /**
     * Produces width rows by height columns; since Math.random is in [0,1), each entry lies in
     * [-1,1).
     */
    public final double[][] randomMatrix(int width, int height) {
        Class doubleType = Double.TYPE;
        double[][] result = (double[][])Array.newInstance(doubleType, new int[]{width, height});

        for(int i = 0; i < result.length; ++i) {
            for(int j = 0; j < result[i].length; ++j) {
                result[i][j] = 2.0D * Math.random() - 1.0D;
            }
        }

        return result;
    }

    public double[] getOutput() {
        return this.output;
    }

    /**
     * This computes right times left: result[row][col] is the sum over i of right[row][i] *
     * left[i][col], and it needs left's row count to equal right's column count, otherwise it
     * returns null. In feedForward, right is the 1 by 3 row of previous outputs and left is a 3 by
     * 2 weight matrix, which gives a 1 by 2 result.
     */
    public final double[][] multiply(double[][] left, double[][] right) {
        if (right.length > 0 && left.length > 0 && left.length == right[0].length) {
            int nRows = right.length;
            int nCols = left[0].length;
            Class doubleType = Double.TYPE;
            double[][] result = (double[][])Array.newInstance(doubleType, new int[]{nRows, nCols});

            for(int col = 0; col < nCols; ++col) {
                for(int row = 0; row < nRows; ++row) {
                    for(int i = 0; i < left.length; ++i) {
                        // Array.newInstance zero-fills the result, so += starts each sum at 0.
                        result[row][col] += left[i][col] * right[row][i];
                    }
                }
            }

            return result;
        } else {
            return null;
        }
    }

    @Override
    public NeuronContainer$NeuralNetworkProto parseProto(byte[] buffer) throws InvalidProtocolBufferException {
        return NeuronContainer$NeuralNetworkProto.parseFrom(buffer);
    }

    public NeuralNetwork setInput(double[] input) {
        // A layer is built only when none exist. If input is longer than layer 0, an
        // ArrayIndexOutOfBoundsException is thrown; if it is shorter, the remaining neurons keep
        // their old input.
        if (this.layers.size() == 0) {
            this.addLayer(LinearEaseTween.class, input.length);
        }

        Neuron[] layer = this.layers.get(0).getNeurons();

        for(int i = 0; i < input.length; ++i) {
            Neuron n = layer[i];
            n.input = input[i];
            n.compute();
        }

        return this;
    }

    public NeuralNetwork feedForward() {
        // The loop starts at 1 because setInput has already computed layer 0.
        for(int i = 1; i < this.layers.size(); ++i) {
            Neuron2 prev = this.layers.get(i - 1);
            Neuron2 layer = this.layers.get(i);
            Neuron[] previousLayerNodes = prev.getNeurons();
            Neuron[] currentLayerNodes = layer.getNeurons();
            // Previous outputs are wrapped as a one-row matrix, so multiply returns a single row
            // with one sum per current neuron.
            double[][] previousLayerValues = new double[1][previousLayerNodes.length];

            for(int j = 0; j < previousLayerNodes.length; ++j) {
                previousLayerValues[0][j] = previousLayerNodes[j].output;
            }

            // If the weight rows do not match the previous layer's size, multiply returns null and
            // the next loop throws NullPointerException.
            double[][] summaryInputs = this.multiply(layer.getWeights(), previousLayerValues);

            for(int j = 0; j < currentLayerNodes.length; ++j) {
                Neuron n = currentLayerNodes[j];
                n.input = summaryInputs[0][j];
                n.compute();
            }

            // Only the last layer is copied out, so output needs at least as many entries as that
            // layer has neurons.
            if (i == this.layers.size() - 1) {
                for(int j = 0; j < currentLayerNodes.length; ++j) {
                    this.output[j] = currentLayerNodes[j].output;
                }
            }
        }

        return this;
    }

    public <T extends Neuron> Neuron2<T> addLayer(Class<T> clazz, int count) {
        // The first layer gets no weights. Each later layer gets random weights of previous-size
        // by count, plus zeroed gradients and velocities of the same shape; for example, 3 neurons
        // followed by 2 gives 3 by 2 matrices.
        Neuron[] nodes = newArray(clazz, count);
        Neuron2 layer = (new Neuron2()).setNeurons(nodes);
        if (this.layers.size() > 0) {
            int prevNeuronsSize = this.layers.get(this.layers.size() - 1).getNeurons().length;
            layer.setWeights(this.randomMatrix(prevNeuronsSize, nodes.length));
            Class doubleType = Double.TYPE;
            layer.setGradients((double[][])Array.newInstance(doubleType, new int[]{prevNeuronsSize, nodes.length}));
            layer.setVelocities((double[][])Array.newInstance(doubleType, new int[]{prevNeuronsSize, nodes.length}));
        }

        this.layers.add(layer);
        return layer;
    }

    /**
     * Builds the input layer, sized to inputs.
     */
    public NeuralNetwork setInputs(double[] inputs) {
        // If layers already exist, no layer is built, and the values go into the existing first
        // layer.
        return setInput(inputs);
    }

    /**
     * Adds a hidden layer of count neurons with this activation.
     */
    public NeuralNetwork addLayer(int count, Neuron.ActivationType activation) {
        addLayer(Neuron.class, count).setActivation(activation);
        return this;
    }

    /**
     * Adds the output layer, one neuron per value of outputs; feedForward writes its results into
     * outputs.
     */
    public NeuralNetwork setOutputs(double[] outputs) {
        addLayer(Neuron.class, outputs.length);
        // The caller's array itself is kept, not copied, so after feedForward the caller reads the
        // results directly from it.
        this.output = outputs;
        return this;
    }

    public NeuralNetwork setOutputActivation(Neuron.ActivationType activation) {
        // This applies to the most recently added layer and throws IndexOutOfBoundsException when
        // there are none.
        this.layers.get(this.layers.size() - 1).setActivation(activation);
        return this;
    }

    @Override
    public Object parseBytes(byte[] buffer) {
        try {
            return ProtoCodec2.parseBytes(this, buffer);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the method end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public NeuronContainer$NeuralNetworkProto toProto() {
        NeuronContainer$NeuralNetworkProto.NeuralNetworkBuilder builder = NeuronContainer$NeuralNetworkProto.newBuilder();

        for (Neuron2 layer : this.layers) {
            builder.addLayers(layer.toProto());
        }

        if (this.nested != null) {
            // The nested network is stored as its serialized bytes, which loadProto parses back
            // with fromBytes.
            builder.setNested(ByteString.copyFrom(this.nested.toProto().toByteArray()));
        }

        return builder.build();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The loop starts at 1, so the input layer, which has no weights, is left out.
        for(int i = 1; i < this.layers.size(); ++i) {
            sb.append("Layer ").append(i).append(": ").append(this.layers.get(i).toString()).append('\n');
        }

        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, this cast does nothing at runtime and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
