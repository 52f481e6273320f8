package mobi.sr.game.a;

/**
 * Perlin noise: the sum of octaves of gradient coherent noise. Each octave's frequency is the
 * previous one times the lacunarity, and its amplitude the previous one times the persistence.
 * The track builder reads the height along x from it.
 */
public class PerlinNoise {

    private static final int X_NOISE_GEN = 1619;
    private static final int Y_NOISE_GEN = 31337;
    private static final int Z_NOISE_GEN = 6971;
    private static final int SEED_NOISE_GEN = 1013;
    private static final int SHIFT_NOISE_GEN = 8;

    private int seed = 0;
    private double frequency = 1.0;
    private double persistence = 0.5;
    private double lacunarity = 2.0;
    private int octaveCount = 6;

    /** Seed */
    public void setSeed(int seed) {
        this.seed = seed;
    }

    /** Frequency of the first octave */
    public void setFrequency(double frequency) {
        this.frequency = frequency;
    }

    /** Persistence: amplitude factor between octaves */
    public void setPersistence(double persistence) {
        this.persistence = persistence;
    }

    /** Lacunarity: frequency factor between octaves */
    public void setLacunarity(double lacunarity) {
        this.lacunarity = lacunarity;
    }

    /** Number of octaves */
    public void setOctaveCount(int octaveCount) {
        this.octaveCount = octaveCount;
    }

    /** Noise value at (x, y, z) */
    public double getValue(double x, double y, double z) {
        double value = 0.0;
        double amplitude = 1.0;

        x *= frequency;
        y *= frequency;
        z *= frequency;

        for (int octave = 0; octave < octaveCount; octave++) {
            int octaveSeed = (seed + octave) & 0xffffffff;
            value += gradientCoherentNoise(x, y, z, octaveSeed) * amplitude;

            x *= lacunarity;
            y *= lacunarity;
            z *= lacunarity;
            amplitude *= persistence;
        }

        return value;
    }

    private static double gradientCoherentNoise(double x, double y, double z, int seed) {
        int x0 = (int) Math.floor(x);
        int y0 = (int) Math.floor(y);
        int z0 = (int) Math.floor(z);
        int x1 = x0 + 1;
        int y1 = y0 + 1;
        int z1 = z0 + 1;

        double xs = sCurve(x - x0);
        double ys = sCurve(y - y0);
        double zs = sCurve(z - z0);

        double n0 = gradientNoise(x, y, z, x0, y0, z0, seed);
        double n1 = gradientNoise(x, y, z, x1, y0, z0, seed);
        double ix0 = lerp(n0, n1, xs);
        n0 = gradientNoise(x, y, z, x0, y1, z0, seed);
        n1 = gradientNoise(x, y, z, x1, y1, z0, seed);
        double ix1 = lerp(n0, n1, xs);
        double iy0 = lerp(ix0, ix1, ys);

        n0 = gradientNoise(x, y, z, x0, y0, z1, seed);
        n1 = gradientNoise(x, y, z, x1, y0, z1, seed);
        ix0 = lerp(n0, n1, xs);
        n0 = gradientNoise(x, y, z, x0, y1, z1, seed);
        n1 = gradientNoise(x, y, z, x1, y1, z1, seed);
        ix1 = lerp(n0, n1, xs);
        double iy1 = lerp(ix0, ix1, ys);

        return lerp(iy0, iy1, zs);
    }

    private static double gradientNoise(double fx, double fy, double fz, int ix, int iy, int iz, int seed) {
        int index = (X_NOISE_GEN * ix + Y_NOISE_GEN * iy + Z_NOISE_GEN * iz + SEED_NOISE_GEN * seed);
        index ^= (index >> SHIFT_NOISE_GEN);
        index &= 0xff;

        // A unit gradient per lattice point, spread over the sphere by the hashed index.
        double theta = index * (Math.PI * 2.0 / 256.0);
        double phi = ((index * 97) & 0xff) * (Math.PI / 256.0);
        double gx = Math.cos(theta) * Math.sin(phi);
        double gy = Math.sin(theta) * Math.sin(phi);
        double gz = Math.cos(phi);

        return (gx * (fx - ix) + gy * (fy - iy) + gz * (fz - iz)) * 2.12;
    }

    private static double sCurve(double a) {
        return a * a * a * (a * (a * 6.0 - 15.0) + 10.0);
    }

    private static double lerp(double n0, double n1, double a) {
        return (1.0 - a) * n0 + a * n1;
    }
}
