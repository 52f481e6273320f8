/*
 * Collects a dyno run. Torque samples are averaged into fixed RPM buckets, a horsepower value is
 * derived per bucket, error counts are summed into their own RPM clusters, and the latest
 * per-cylinder error and detonation values are kept. init sizes the bucket lists and must run
 * before accumulate, because a fresh instance and reset both leave the two step sizes at zero, and
 * accumulate divides by them. torquePoints, hpPoints and counts run in parallel, with one shared
 * index per RPM step. copyFrom mirrors another instance in place by reusing its own point objects,
 * and loadProto and toProto move the whole state to and from Dyno$EcuTestDataProto.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Dyno$EcuTestDataProto;
import mobi.sr.common.proto.compiled.Dyno$ErrorDataStructProto;

public class EcuTestData implements ProtoParam, Metrics {

    public float angle;
    public int engineId;
    public String engineName = "";
    /**
     * Each point pairs a bucket's lower RPM label with its value, and index i here matches index i
     * in hpPoints and counts.
     */
    public final Array<DynoTestPoint> torquePoints = new Array<DynoTestPoint>();
    public final Array<DynoTestPoint> hpPoints = new Array<DynoTestPoint>();
    public final Array<DynoTestPoint> errors = new Array<DynoTestPoint>();
    /**
     * Per-bucket sample counts are stored as point values and serve as the weight of the running
     * torque average in accumulate.
     */
    public final Array<DynoTestPoint> counts = new Array<DynoTestPoint>();
    /**
     * Starts empty; accumulate, copyFrom and loadProto resize it to the length of the incoming
     * cylinder data.
     */
    public CylinderError[] cylinderErrors = new CylinderError[0];
    /**
     * Width of one torque bucket in RPM; it stays zero until init, copyFrom or loadProto sets it.
     */
    public int rpmStep = 0;
    public int rpmStart;
    /**
     * Width of one error bucket in RPM, independent of rpmStep; it is zero after reset until set
     * again.
     */
    public int errorClusterSize = 0;
    /**
     * One shared placeholder is returned for every out-of-range cylinder position, so any change
     * made to it shows up in all such lookups.
     */
    public final CylinderError emptyError = new CylinderError();
    public boolean started;

    /**
     * Builds a new instance and fills it through applyProto.
     */
    public static EcuTestData fromProto(Dyno$EcuTestDataProto proto) {
        EcuTestData ecuTestData = new EcuTestData();
        ecuTestData.applyProto(proto);
        return ecuTestData;
    }

    public void setEngineName(String engineName) {
        this.engineName = engineName;
    }

    public int getRpmStart() {
        return rpmStart;
    }

    public void setRpmStart(int rpmStart) {
        this.rpmStart = rpmStart;
    }

    public void stop() {
        started = false;
    }

    /**
     * Out-of-range positions, including any position while cylinderErrors is empty, yield
     * emptyError instead of throwing.
     */
    public CylinderError getCylinderError(int position) {
        if (position < 0 || position >= cylinderErrors.length) {
            return emptyError;
        }
        return cylinderErrors[position];
    }

    public Array<DynoTestPoint> getHpPoints() {
        return hpPoints;
    }

    public String getEngineName() {
        return engineName;
    }

    public Array<DynoTestPoint> getErrors() {
        return errors;
    }

    public Array<DynoTestPoint> getTorquePoints() {
        return torquePoints;
    }

    /**
     * Largest torque value, cut to a whole number by the int cast and widened back to float; 0 for
     * an empty list or when no value is positive. For example, values 98.7 and 143.6 give 143.0.
     */
    @Override
    public float getHeight() {
        float result = 0;
        for (DynoTestPoint dynoTestPoint : torquePoints) {
            if (dynoTestPoint.value > result) {
                result = dynoTestPoint.value;
            }
        }
        return (int) result;
    }

    /**
     * Largest horsepower value, without truncation; 0 when hpPoints is empty or holds no positive
     * value.
     */
    @Override
    public float getScale() {
        float result = 0;
        for (DynoTestPoint dynoTestPoint : hpPoints) {
            if (dynoTestPoint.value > result) {
                result = dynoTestPoint.value;
            }
        }
        return result;
    }

    /**
     * Reports engineId as the count.
     */
    @Override
    public int getCount() {
        return engineId;
    }

    /**
     * Always moves to the next multiple above value, even when value already is one: 7000 with
     * cluster 250 gives 7250, and so does 7100. Cluster zero throws ArithmeticException.
     */
    public int roundUpToCluster(int value, int cluster) {
        int x = value / cluster;
        x += 1;
        return x * cluster;
    }

    // Averages the torque sample into its RPM bucket and derives horsepower from it
    public void accumulate(int rpm, float torque, int errorsCount, int[] cylinderErrors, int[] cylinderDetonations) {
        // Subtracting one puts an exact multiple of the step into the bucket below it: with
        // rpmStep 250, rpm 250 maps to index 0 and rpm 251 to index 1, so index i covers rpm
        // i*step+1 through (i+1)*step. rpm must keep every index inside the lists sized by init,
        // or get throws.
        int threadRPM = rpm - 1;
        int pointIndex = threadRPM / rpmStep;
        int errorsIndex = threadRPM / errorClusterSize;
        // Errors use their own cluster size, so the error index can differ from the torque index
        // for the same rpm.
        DynoTestPoint error = errors.get(errorsIndex);
        DynoTestPoint torquePoint = torquePoints.get(pointIndex);
        DynoTestPoint hpPoint = hpPoints.get(pointIndex);
        DynoTestPoint count = counts.get(pointIndex);

        // The count is read before it is incremented, so the average below weights the old mean by
        // the number of earlier samples only.
        float currentCount = count.value;
        error.value += errorsCount;
        count.value += 1;

        // Running mean: an old mean of 100 over 3 samples plus a new sample of 120 gives
        // (100*3+120)/4 = 105.
        torquePoint.value = (torquePoint.value * currentCount + torque) / (currentCount + 1);
        // Uses the bucket's RPM label, not the sample's rpm, so every sample in a bucket scales
        // the same way; torque 105 at label 5000 gives 105*5000*1.36/9549, about 74.8.
        hpPoint.value = torquePoint.value * torquePoint.rpm * 1.36f / 9549f;

        // A change in cylinder count replaces the array with nulls and drops the earlier values;
        // cylinderDetonations must be at least as long as cylinderErrors.
        if (this.cylinderErrors.length != cylinderErrors.length) {
            this.cylinderErrors = new CylinderError[cylinderErrors.length];
        }

        for (int i = 0; i < this.cylinderErrors.length; i++) {
            if (this.cylinderErrors[i] == null) {
                this.cylinderErrors[i] = new CylinderError();
            }
            // Cylinder values are overwritten, not summed, so only the latest sample's figures
            // remain.
            CylinderError.writeError(this.cylinderErrors[i], cylinderErrors[i]);
            CylinderError.writeDetonation(this.cylinderErrors[i], cylinderDetonations[i]);
        }
    }

    /**
     * Prepares an empty run. With maxRpm 7000 and rpmStep 250, max is 7250 and the second loop
     * creates 29 points labelled 0 to 7000; the error list is built the same way in
     * errorClusterSize steps up to the same max. Both sizes must be positive, and cylinderErrors,
     * engineId and engineName are left as they were.
     */
    public void init(int errorClusterSize, int rpmStep, int maxRpm) {
        torquePoints.clear();
        errors.clear();
        counts.clear();
        hpPoints.clear();
        rpmStart = 0;
        angle = 0;
        int max = roundUpToCluster(maxRpm, rpmStep);
        this.rpmStep = rpmStep;
        this.errorClusterSize = errorClusterSize;
        for (int i = 0; i < max; i += errorClusterSize) {
            errors.add(new DynoTestPoint(i, 0));
        }
        for (int i = 0; i < max; i += rpmStep) {
            torquePoints.add(new DynoTestPoint(i, 0));
            hpPoints.add(new DynoTestPoint(i, 0));
            counts.add(new DynoTestPoint(i, 0));
        }
        started = true;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getAngle() {
        return angle;
    }

    public boolean isStarted() {
        return started;
    }

    public void setEngineId(int engineId) {
        this.engineId = engineId;
    }

    /**
     * Makes outputList a value copy of inputList while keeping its existing point objects: missing
     * entries are appended as new copies, surplus ones are truncated, and the shared prefix is
     * overwritten field by field. When outputList grows, targetSize keeps its old value, so the
     * last loop rewrites only the prefix that existed before.
     */
    public final void syncPoints(Array<DynoTestPoint> outputList, Array<DynoTestPoint> inputList) {
        int targetSize = outputList.size;
        int sourceSize = inputList.size;
        if (targetSize < sourceSize) {
            // Если в outputList меньше элементов, добавляем их из inputList
            for (int i = targetSize; i < sourceSize; i++) {
                DynoTestPoint original = inputList.get(i);
                outputList.add(new DynoTestPoint(original.rpm, original.value));
            }
        } else if (targetSize > sourceSize) {
            // Если в outputList больше элементов, удаляем лишние
            outputList.truncate(sourceSize);
            targetSize = sourceSize; // Обновляем размер после удаления
        }
        // Теперь оба списка имеют одинаковый размер, переносим данные
        for (int i = 0; i < targetSize; i++) {
            DynoTestPoint target = outputList.get(i);
            DynoTestPoint source = inputList.get(i);
            target.rpm = source.rpm;
            target.value = source.value;
        }
    }

    /**
     * Copies state in place; the point lists and cylinder slots keep their own objects, so later
     * changes to the source's points do not reach this instance.
     */
    public void copyFrom(EcuTestData ecuTestData) {
        syncPoints(torquePoints, ecuTestData.torquePoints);
        syncPoints(hpPoints, ecuTestData.hpPoints);
        syncPoints(errors, ecuTestData.errors);
        syncPoints(counts, ecuTestData.counts);

        // Resizing keeps the existing CylinderError objects in the common prefix; new slots start
        // null and get an object in the loop below.
        if (cylinderErrors.length != ecuTestData.cylinderErrors.length) {
            int newLength = ecuTestData.cylinderErrors.length;
            CylinderError[] tmpArr = new CylinderError[newLength];
            System.arraycopy(cylinderErrors, 0, tmpArr, 0, Math.min(cylinderErrors.length, newLength));
            cylinderErrors = tmpArr;
        }

        // Every source entry must be non-null, since readDetonation and readError dereference it.
        for (int i = 0; i < cylinderErrors.length; i++) {
            if (cylinderErrors[i] == null) {
                cylinderErrors[i] = new CylinderError();
            }
            CylinderError.writeDetonation(cylinderErrors[i], CylinderError.readDetonation(ecuTestData.cylinderErrors[i]));
            CylinderError.writeError(cylinderErrors[i], CylinderError.readError(ecuTestData.cylinderErrors[i]));
        }

        rpmStep = ecuTestData.rpmStep;
        errorClusterSize = ecuTestData.errorClusterSize;
        started = ecuTestData.started;

        rpmStart = ecuTestData.rpmStart;
        angle = ecuTestData.angle;
        engineId = ecuTestData.engineId;
        engineName = ecuTestData.engineName;
    }

    /**
     * Holds one cylinder's latest error and detonation values and converts them to and from
     * Dyno$ErrorDataStructProto.
     */
    public static class CylinderError implements ProtoParam {
        public int error = 0;
        public int detonation = 0;

        public static int readError(CylinderError cylinderError) {
            return cylinderError.error;
        }

        public static int readDetonation(CylinderError cylinderError) {
            return cylinderError.detonation;
        }

        /**
         * Returns the value it stored.
         */
        public static int writeError(CylinderError cylinderError, int value) {
            return cylinderError.error = value;
        }

        public static int writeDetonation(CylinderError cylinderError, int value) {
            return cylinderError.detonation = value;
        }

        public int getDetonation() {
            return detonation;
        }

        public int getError() {
            return error;
        }

        public int getTotal() {
            return error + detonation;
        }

        public void copyFrom(CylinderError cylinderError) {
            error = cylinderError.error;
            detonation = cylinderError.detonation;
        }

        @Override
        public Dyno$ErrorDataStructProto parseProto(byte[] data) throws InvalidProtocolBufferException {
            return Dyno$ErrorDataStructProto.parseFrom(data);
        }

        public void loadProto(Dyno$ErrorDataStructProto proto) {
            error = proto.getError();
            detonation = proto.getDetonation();
        }

        @Override
        public Dyno$ErrorDataStructProto toProto() {
            return Dyno$ErrorDataStructProto.newBuilder()
                    .setError(error)
                    .setDetonation(detonation)
                    .build();
        }

        @Override
        public void reset() {
            error = 0;
            detonation = 0;
        }

        @Override
        public void loadProto(Object message) {
            Dyno$ErrorDataStructProto proto = (Dyno$ErrorDataStructProto) message;
            loadProto(proto);
        }

        @Override
        public Object applyProto(Object message) {
            return ProtoCodec2.applyProto(this, message);
        }

        /**
         * Any throwable from ProtoCodec2.parseBytes escapes unchanged, checked ones included, with
         * no wrapping exception.
         */
        @Override
        public Object parseBytes(byte[] bytes) {
            try {
                return ProtoCodec2.parseBytes(this, bytes);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * Clears the lists and zeroes both step sizes, so init must run again before accumulate.
     * Cylinder entries are reset in place and keep the array length, and engineId and engineName
     * keep their values.
     */
    @Override
    public void reset() {
        torquePoints.clear();
        hpPoints.clear();
        errors.clear();
        counts.clear();
        rpmStep = 0;
        errorClusterSize = 0;
        started = false;
        for (CylinderError cylinderError : cylinderErrors) {
            if (cylinderError != null) {
                cylinderError.reset();
            }
        }
        rpmStart = 0;
        this.angle = 0;
    }

    @Override
    public void loadProto(Object message) {
        Dyno$EcuTestDataProto proto = (Dyno$EcuTestDataProto) message;
        loadProto(proto);
    }

    @Override
    public Object applyProto(Object message) {
        return ProtoCodec2.applyProto(this, message);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public Dyno$EcuTestDataProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Dyno$EcuTestDataProto.parseFrom(data);
    }

    /**
     * reset runs first so points are appended to empty lists; each cylinder slot gets a fresh
     * object even when the array length is unchanged.
     */
    public void loadProto(Dyno$EcuTestDataProto proto) {
        reset();
        for (int i = 0; i < proto.getTorquePointsCount(); i++) {
            DynoTestPoint point = DynoTestPoint.fromProto(proto.getTorquePoints(i));
            torquePoints.add(point);
        }
        for (int i = 0; i < proto.getHpPointsCount(); i++) {
            DynoTestPoint point = DynoTestPoint.fromProto(proto.getHpPoints(i));
            hpPoints.add(point);
        }
        for (int i = 0; i < proto.getErrorsCount(); i++) {
            DynoTestPoint point = DynoTestPoint.fromProto(proto.getErrors(i));
            errors.add(point);
        }
        for (int i = 0; i < proto.getCountCount(); i++) {
            DynoTestPoint point = DynoTestPoint.fromProto(proto.getCount(i));
            counts.add(point);
        }
        if (cylinderErrors.length != proto.getCylinderErrorsCount()) {
            cylinderErrors = new CylinderError[proto.getCylinderErrorsCount()];
        }
        for (int i = 0; i < cylinderErrors.length; i++) {
            cylinderErrors[i] = (CylinderError) new CylinderError().applyProto(proto.getCylinderErrors(i));
        }
        rpmStep = proto.getRpmStep();
        errorClusterSize = proto.getErrorClusterSize();
        started = proto.getStarted();

        rpmStart = proto.getRpmStart();
        angle = proto.getAngle();
        engineId = proto.getEngineId();
        engineName = proto.getEngineName();
    }

    /**
     * Writes the same set of fields that loadProto reads; every cylinderErrors slot must be
     * non-null here.
     */
    @Override
    public Dyno$EcuTestDataProto toProto() {
        Dyno$EcuTestDataProto.Builder proto = Dyno$EcuTestDataProto.newBuilder();
        for (DynoTestPoint torquePoint : torquePoints) {
            proto.addTorquePoints(torquePoint.toProto());
        }
        for (DynoTestPoint hpPoint : hpPoints) {
            proto.addHpPoints(hpPoint.toProto());
        }
        for (DynoTestPoint error : errors) {
            proto.addErrors(error.toProto());
        }
        for (DynoTestPoint count : counts) {
            proto.addCount(count.toProto());
        }
        for (CylinderError cylinderError : cylinderErrors) {
            proto.addCylinderErrors(cylinderError.toProto());
        }
        proto.setRpmStep(rpmStep);
        proto.setErrorClusterSize(errorClusterSize);
        proto.setStarted(started);
        proto.setRpmStart(rpmStart);
        proto.setAngle(angle);
        proto.setEngineId(engineId);
        proto.setEngineName(engineName);
        return proto.build();
    }
}
