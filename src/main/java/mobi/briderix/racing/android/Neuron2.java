/*
 * Holds one layer of a neural network: its neurons plus weight, gradient and velocity matrices
 * indexed [input][output]. It converts the layer to and from a NeuronLayerProto, with the weights
 * carried as a flat DNA list. flattenWeights writes the weights column by column, and
 * unflattenWeights reads them back in the same order into already allocated matrices, so
 * loadFromProto allocates the matrices before unpacking. Byte and proto handling for ProtoParam is
 * routed through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.NeuronContainer$NeuronLayerProto;

public class Neuron2<T extends Neuron> implements ProtoParam {
    public T[] neurons;

    /**
     * Each matrix is [columns][rows] as read from the proto. Only weights are serialized;
     * gradients and velocities start at zero on load.
     */
    public double[][] weights;
    public double[][] velocities;
    public double[][] gradients;

    public Neuron2() {}

    public static Neuron2 create(NeuronContainer$NeuronLayerProto proto) {
        Neuron2 layer = new Neuron2<>();
        layer.loadFromProto(proto);
        return layer;
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public void loadProto(Object o) {
        loadFromProto((NeuronContainer$NeuronLayerProto) o);
    }

    public T[] getNeurons() {
        return neurons;
    }

    public double[][] getWeights() {
        return weights;
    }

    @Override
    public NeuronContainer$NeuronLayerProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return NeuronContainer$NeuronLayerProto.parseFrom(bytes);
    }

    public Neuron2<T> setActivation(Neuron.ActivationType activation) {
        for(Neuron neuron : this.neurons) {
            neuron.setActivation(activation);
        }

        return this;
    }

    public Neuron2<T> setGradients(double[][] gradients) {
        this.gradients = gradients;
        return this;
    }

    public Neuron2<T> setVelocities(double[][] velocities) {
        this.velocities = velocities;
        return this;
    }

    public Neuron2 setNeurons(T[] neurons) {
        this.neurons = neurons;
        return this;
    }

    public Neuron2<T> setWeights(double[][] weights) {
        this.weights = weights;
        return this;
    }

    /**
     * Column-major: for [[a,b,c],[d,e,f]] the output is [a,d,b,e,c,f]. A null matrix gives an
     * empty array. The width is read from weights[0], so at least one row is required.
     */
    public double[] flattenWeights() {
        if(weights == null) return new double[0];

        final int ins = weights.length;
        final int outs = weights[0].length;
        final int size = ins * outs;
        final double[] output = new double[size];
        int index = 0;

        for(int j = 0; j < outs; j++) {
            for(int i = 0; i < ins; i++) {
                output[index++] = weights[i][j];
            }
        }

        return output;
    }

    /**
     * Inverse of flattenWeights, writing into the existing matrix. The source needs at least rows
     * × columns values, and any extra values are ignored.
     */
    public void unflattenWeights(double[] weights) {
        final int ins = this.weights.length;
        final int outs = this.weights[0].length;
        int index = 0;

        for(int j = 0; j < outs; j++) {
            for(int i = 0; i < ins; i++) {
                this.weights[i][j] = weights[index++];
            }
        }
    }

    /**
     * sneakyThrow rethrows whatever ProtoCodec2 throws, checked exceptions included, unchanged,
     * since this override declares none.
     */
    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Call order matters: neurons come first so setActivation has an array to walk, and matrices
     * come next so unflattenWeights has somewhere to write.
     */
    public void loadFromProto(NeuronContainer$NeuronLayerProto proto) {
        NeuronContainer$NeuronLayerProto.LayerType type = proto.getType();
        int neurons = proto.getNeurons();

        switch(type) {

            case INPUT: {
                // Input layers use LinearEaseTween elements, while hidden and output layers use
                // plain Neuron. Any other type leaves the neuron array as it was.
                this.setNeurons((T[]) NeuralNetwork.newArray(LinearEaseTween.class, neurons));
                break;
            }

            case HIDDEN:
            case OUTPUT: {
                this.setNeurons((T[]) NeuralNetwork.newArray(Neuron.class, neurons));
                break;
            }

            default:
                break;
        }

        // The proto stores the activation as an ordinal into ActivationType, which is applied to
        // every neuron in the layer.
        this.setActivation(Neuron.ActivationType.values()[proto.getActivation()]);

        int columns = proto.getColumns();
        int rows = proto.getRows();

        if(columns > 0) {
            this.setWeights(new double[columns][rows]);
            this.setGradients(new double[columns][rows]);
            this.setVelocities(new double[columns][rows]);
        }

        // DNA is unpacked only when present, and then columns must be above zero so that the
        // weight matrix exists.
        int dnaCount = proto.getDnaCount();
        double[] dna = new double[dnaCount];

        for(int i = 0; i < proto.getDnaCount(); i++) {
            dna[i] = proto.getDna(i);
        }

        if(dnaCount > 0) {
            unflattenWeights(dna);
        }
    }

    @Override
    public NeuronContainer$NeuronLayerProto toProto() {
        NeuronContainer$NeuronLayerProto.NeuronLayerBuilder builder =
                NeuronContainer$NeuronLayerProto.newBuilder();

        // The type is inferred from weights alone, so an output layer is written as HIDDEN;
        // loadFromProto treats both types the same.
        if(this.weights == null) {
            builder.setType(NeuronContainer$NeuronLayerProto.LayerType.INPUT);
        } else {
            builder.setType(NeuronContainer$NeuronLayerProto.LayerType.HIDDEN);
        }

        // One activation is stored for the whole layer, taken from the first neuron, so neurons
        // must be non-empty.
        builder.setActivation(neurons[0].getActivation().ordinal());
        builder.setNeurons(neurons.length);

        if(weights != null) {
            // columns and rows mirror the [columns][rows] allocation in loadFromProto, so the
            // dimensions round-trip.
            int columns = weights.length;
            int rows = weights[0].length;
            builder.setColumns(columns).setRows(rows);
        }

        for(double v : flattenWeights()) {
            builder.addDna(v);
        }

        return builder.build();
    }

    @Override
    public String toString() {
        return "NeuronLayer{" +
                "DNA = " + Arrays.toString(flattenWeights()) +
                '}';
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
