/*
 * Stores a width × height grid of doubles indexed [x][y], where coordinates outside the grid raise
 * no exception: getValue returns borderValue there and setValue drops the write. setSize checks
 * the dimensions and replaces the grid, discarding earlier values.
 */
package valtavik.util;

import java.lang.reflect.Array;

import valtavik.exception.ExceptionInvalidParam;

public class NoiseMap {

    double[][] noiseMap;

    int width, height;

    double borderValue;

    /**
     * setSize checks the size and allocates; the grid is then allocated again as
     * double[width][height] through reflection, so a new map is all zeros with border value 0.
     */
    public NoiseMap(int width, int height) throws ExceptionInvalidParam {
        setSize(width, height);
        int[] size = { width, height };
        noiseMap = (double[][]) Array.newInstance(double.class, size);
        borderValue = 0.0;
    }

    /**
     * Coordinates out of range, including negatives and x = width, give borderValue.
     */
    public double getValue(int x, int y) {
        if (x >= 0 && x < width && y >= 0 && y < height) {
            return noiseMap[x][y];
        }
        else {
            return borderValue;
        }
    }

    /**
     * A width or height below 1 throws ExceptionInvalidParam; otherwise the new grid starts at
     * zero.
     */
    public void setSize(int width, int height) throws ExceptionInvalidParam {
        if (width < 1 || height < 1) {
            throw new ExceptionInvalidParam("Invalid parameter in NoiseMap");
        }

        this.width = width;
        this.height = height;
        noiseMap = new double[width][height];
    }

    /**
     * Writes outside 0..width-1 by 0..height-1 are dropped without notice.
     */
    public void setValue(int x, int y, double value) {
        if (x >= 0 && x < width && y >= 0 && y < height) {
            noiseMap[x][y] = value;
        }
    }

    public double getBorderValue() {
        return borderValue;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setBorderValue(double value) {
        borderValue = value;
    }

}
