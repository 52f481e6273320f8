/*
 * Trains a small neural network to predict how a car's state changes from one recorded snapshot to
 * the next. loadSeries reads length-prefixed protobuf car snapshots from files in a local
 * directory into one series per file, dropping cut-off frames. main makes three passes over the
 * series; in each, every series is trained against one other, randomly chosen series that supplies
 * the training pairs. Every calc call appends its final trainer error to a shared list, from which
 * main prints min, max and median before saving the network. The network is stored on the calc
 * instance, while the error list accumulates across all calls.
 */
package mobi.sr.game.lobby;

import com.google.common.io.Files;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import engine.core.ml.network.Trainer;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.briderix.racing.android.Neuron;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.world.CarPredictor;

public class CarPredictionTeacher {

    private static final boolean TEST = false;

    private NeuralNetwork network;
    /**
     * One entry per calc call; with three passes over n series it ends with 3n values.
     */
    private List<Double> errors = new ArrayList<Double>();

    public static void main(String[] args) {
        NeuralNetwork network = new NeuralNetwork();
        // Fourteen inputs and seven outputs match the fourteen input parameters and seven output
        // deltas that calc builds for every snapshot pair.
        network.setInputs(new double[14])
                .addLayer(4, Neuron.ActivationType.HYPERBOLIC_TANGENT)
                .addLayer(4, Neuron.ActivationType.HYPERBOLIC_TANGENT)
                .setOutputs(new double[7])
                .setOutputActivation(Neuron.ActivationType.HYPERBOLIC_TANGENT);

        CarPredictionTeacher carPredictionTeacher = new CarPredictionTeacher();
        List<List<WorldCarData>> series = carPredictionTeacher.loadSeries();

        System.out.println("series.size() = " + series.size());

        for (int j = 0; j < 3; j++) {
            System.out.println("try = " + j);
            for (int i = 0; i < series.size(); i++) {
                List<WorldCarData> snapshots = series.get(i);

                int k;
                // Draws again until the index differs from i, so a series is never paired with
                // itself as its own training set.
                do {
                    k = (int) (Math.random() * series.size());
                } while (k == i);

                List<WorldCarData> testSeries = series.get(k);

                System.out.println("CarPredictionTeacher.calc : " + i + " with " + k);
                carPredictionTeacher.calc(snapshots, testSeries, network);
            }
        }

        // After sorting, index 0 is the minimum, the last index the maximum, and size/2 the
        // median; for example, 3 series give 9 errors and the median is read at index 4.
        Collections.sort(carPredictionTeacher.errors);

        double min = carPredictionTeacher.errors.get(0).doubleValue();
        double max = carPredictionTeacher.errors.get(carPredictionTeacher.errors.size() - 1).doubleValue();
        double med = carPredictionTeacher.errors.get(carPredictionTeacher.errors.size() / 2).doubleValue();

        System.out.println("min = " + min);
        System.out.println("max = " + max);
        System.out.println("med = " + med);

        save(network, "nn.proto");
    }

    /**
     * Returns null both when the file is absent and when reading it fails, so callers cannot tell
     * those cases apart.
     */
    public static NeuralNetwork load(String location) {
        NeuralNetwork result = null;

        File file = new File(location);
        if (file.exists()) {
            try {
                result = NeuralNetwork.fromBytes(Files.asByteSource(file).read());
            } catch (IOException e) {
                result = null;
            }
        }

        return result;
    }

    public static void save(NeuralNetwork network, String location) {
        try {
            // Writes the network's protobuf bytes; a write failure is only printed, so the caller
            // is not told the save failed.
            Files.write(network.toProto().toByteArray(), new File(location));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public List<List<WorldCarData>> loadSeries() {
        File dir = new File("snapshots");

        if (!dir.exists()) {
            return null;
        }

        List<List<WorldCarData>> result = new ArrayList<List<WorldCarData>>();

        // Only files whose names start with "1-" are read; File.listFiles gives no guaranteed
        // order, so series order can vary between runs.
        File[] files = dir.listFiles(pathname -> {
            String name = pathname.getName();
            return name.startsWith("1-");
        });

        for (File file : files) {
            System.out.println("file = " + file);

            try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
                ByteBuf packetData = Unpooled.buffer();
                // The whole file is read into one buffer before any record is parsed.
                packetData.writeBytes(inputStream, (int) file.length());

                List<WorldCarData> dataList = new ArrayList<WorldCarData>();

                // Each record is a length-prefixed serialized car snapshot
                while (packetData.isReadable(Integer.BYTES)) {
                    // Netty's readInt reads a big-endian 4-byte length; the loop stops once fewer
                    // than Integer.BYTES bytes remain, so a trailing partial length is ignored.
                    int size = packetData.readInt();
                    byte[] data = new byte[size];
                    packetData.readBytes(data, 0, size);

                    // A parse failure throws InvalidProtocolBufferException, an IOException, which
                    // skips the rest of this file, and because result.add is inside the try the
                    // file adds no series at all.
                    WorldDataContainer$CarDataProto carData = WorldDataContainer$CarDataProto.parseFrom(data);
                    WorldCarData worldCarData = WorldCarData.newInstance(carData.getCarId(), carData);

                    if (isInCondition(worldCarData)) {
                        dataList.add(worldCarData);
                    }
                }

                result.add(dataList);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Snapshots flagged cutOff are left out of every series.
     */
    private boolean isInCondition(WorldCarData worldCarData) {
        return !worldCarData.cutOff;
    }

    public void test(List<WorldCarData> snapshots, NeuralNetwork network) {
        CarPredictor carPredictor = new CarPredictor(network);

        // Stops one short of the end because each step compares snapshot i's prediction with
        // snapshot i + 1.
        for (int i = 0; i < snapshots.size() - 1; i++) {
            WorldCarData worldCarData1 = snapshots.get(i);
            WorldCarData worldCarData2 = snapshots.get(i + 1);

            double posX = carPredictor
                    .setInput(worldCarData1)
                    .generatePrediction().chassisBodyPosition.x - worldCarData2.chassisBodyPosition.x;

            // Prints the x-position difference only every tenth pair: i = 0, 10, 20 and so on.
            if (i % 10 == 0) {
                System.out.println("posX = " + posX);
            }
        }
    }

    public void calc(List<WorldCarData> snapshots, List<WorldCarData> testSeries, NeuralNetwork network) {
        System.out.println("CarPredictionTeacher.calc");
        System.out.println("snapshots = [" + snapshots.size() + "], testSeries = [" + testSeries.size() + "]");

        this.network = network;

        List<double[]> trainInputs = new ArrayList<double[]>(testSeries.size());
        List<double[]> trainOutputs = new ArrayList<double[]>(testSeries.size());

        // testSeries supplies the training pairs passed to every train call below; n snapshots
        // give n - 1 pairs.
        for (int i = 0; i < testSeries.size() - 1; i++) {
            WorldCarData worldCarData1 = testSeries.get(i);
            WorldCarData worldCarData2 = testSeries.get(i + 1);

            // Booleans are encoded as 1 or 0; the temperature flag is 1 only when either wheel
            // slips while the car is on the ground, otherwise 0.
            double[] input = new CarPredictor.CarPredictorParams<>(new CarPredictor.CarPredictorInputParams()
                    .setAccelerate(worldCarData1.accelerate ? 1 : 0)
                    .setBrake(worldCarData1.frontBraking || worldCarData1.rearBraking ? 1 : 0)
                    .setUpdateTemperature(worldCarData1.frontWheelSliping || worldCarData1.rearWheelSliping
                            ? (worldCarData1.onGround ? 1 : 0) : 0)
                    .setFrontTemperature(worldCarData1.frontWheelTemperature)
                    .setRearTemperature(worldCarData1.rearWheelTemperature)
                    .setFrontAngularVelocity(worldCarData1.frontWheelAngularVelocity)
                    .setRearAngularVelocity(worldCarData1.rearWheelAngularVelocity)
                    .setSpeed(worldCarData1.chassisSpeed)
                    .setAcceleration(worldCarData1.acceleration)
                    .setRpm(worldCarData1.rpm)
                    .setGearLength(worldCarData1.currentGearLength)
                    .setShifting(worldCarData1.shifting ? 1 : 0)
                    .setPsi1(worldCarData1.turboPsi1)
                    .setPsi2(worldCarData1.turboPsi2))
                    .normalize()
                    .values();

            // Targets are changes between consecutive snapshots rather than absolute values; for
            // example, speeds of 10 then 12 give a velocity target of 2 before normalization.
            double[] output = new CarPredictor.CarPredictorParams<>(new CarPredictor.CarPredictorOutputParams()
                    .setVelocity(worldCarData2.chassisSpeed - worldCarData1.chassisSpeed)
                    .setAcceleration(worldCarData2.acceleration - worldCarData1.acceleration)
                    .setFrontTemperature(worldCarData2.frontWheelTemperature - worldCarData1.frontWheelTemperature)
                    .setRearTemperature(worldCarData2.rearWheelTemperature - worldCarData1.rearWheelTemperature)
                    .setFrontAngularVelocity(worldCarData2.frontWheelAngularVelocity - worldCarData1.frontWheelAngularVelocity)
                    .setRearAngularVelocity(worldCarData2.rearWheelAngularVelocity - worldCarData1.rearWheelAngularVelocity)
                    .setRpm(worldCarData2.rpm - worldCarData1.rpm))
                    .normalize()
                    .values();

            trainInputs.add(input);
            trainOutputs.add(output);
        }

        double firstError = 0;

        // The trainer's activation is set to hyperbolic tangent, matching the activation main
        // gives both hidden layers and the output.
        Trainer backPropagation = new Trainer(network, new Trainer.Settings()
                .setLearningRate(0.01)
                .setMomentum(0.1)
                .setMaxError(1e-9)
                .setMaxIterations(2000))
                .setActivation(Neuron.ActivationType.HYPERBOLIC_TANGENT);

        for (int i = 0; i < snapshots.size() - 1; i++) {
            WorldCarData worldCarData1 = snapshots.get(i);
            WorldCarData worldCarData2 = snapshots.get(i + 1);

            double[] input = new CarPredictor.CarPredictorParams<>(new CarPredictor.CarPredictorInputParams()
                    .setAccelerate(worldCarData1.accelerate ? 1 : 0)
                    .setBrake(worldCarData1.frontBraking || worldCarData1.rearBraking ? 1 : 0)
                    .setUpdateTemperature(worldCarData1.frontWheelSliping || worldCarData1.rearWheelSliping
                            ? (worldCarData1.onGround ? 1 : 0) : 0)
                    .setFrontTemperature(worldCarData1.frontWheelTemperature)
                    .setRearTemperature(worldCarData1.rearWheelTemperature)
                    .setFrontAngularVelocity(worldCarData1.frontWheelAngularVelocity)
                    .setRearAngularVelocity(worldCarData1.rearWheelAngularVelocity)
                    .setSpeed(worldCarData1.chassisSpeed)
                    .setAcceleration(worldCarData1.acceleration)
                    .setRpm(worldCarData1.rpm)
                    .setGearLength(worldCarData1.currentGearLength)
                    .setShifting(worldCarData1.shifting ? 1 : 0)
                    .setPsi1(worldCarData1.turboPsi1)
                    .setPsi2(worldCarData1.turboPsi2))
                    .normalize()
                    .values();

            CarPredictor.CarPredictorOutputParams outputParams =
                    new CarPredictor.CarPredictorParams<>(new CarPredictor.CarPredictorOutputParams()
                            .setVelocity(worldCarData2.chassisSpeed - worldCarData1.chassisSpeed)
                            .setAcceleration(worldCarData2.acceleration - worldCarData1.acceleration)
                            .setFrontTemperature(worldCarData2.frontWheelTemperature - worldCarData1.frontWheelTemperature)
                            .setRearTemperature(worldCarData2.rearWheelTemperature - worldCarData1.rearWheelTemperature)
                            .setFrontAngularVelocity(worldCarData2.frontWheelAngularVelocity - worldCarData1.frontWheelAngularVelocity)
                            .setRearAngularVelocity(worldCarData2.rearWheelAngularVelocity - worldCarData1.rearWheelAngularVelocity)
                            .setRpm(worldCarData2.rpm - worldCarData1.rpm))
                            .normalize();

            // Each pair of the snapshots series is passed together with the full training set
            // taken from testSeries.
            double[] testOutput = backPropagation.train(input, outputParams.values(), trainInputs, trainOutputs).toArray();

            // firstError is taken after the first pair; if snapshots has fewer than two entries
            // the loop never runs and it stays 0.
            if (i == 0) {
                firstError = backPropagation.getError();
            }

            // The outputs are written back by position in the same order the seven fields were
            // set, then denormalized into the original units.
            outputParams.setVelocity(testOutput[0]);
            outputParams.setAcceleration(testOutput[1]);
            outputParams.setFrontTemperature(testOutput[2]);
            outputParams.setRearTemperature(testOutput[3]);
            outputParams.setFrontAngularVelocity(testOutput[4]);
            outputParams.setRearAngularVelocity(testOutput[5]);
            outputParams.setRpm(testOutput[6]);
            outputParams.denormalize();
        }

        double lastError = backPropagation.getError();

        errors.add(lastError);

        System.out.println("firstError = " + firstError);
        System.out.println("lastError =  " + lastError);

        // A positive delta means the trainer's error fell between the first and the last pair of
        // this series.
        System.err.println("delta = " + (firstError - lastError));
    }
}
