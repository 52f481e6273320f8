/*
 * Implements small float-tensor kernels on ShapedFloatArray, indexing each flat data array in
 * row-major order, so element [i][j][k] of shape [l1,l2,l3] sits at i*l2*l3 + j*l3 + k. Some
 * functions return a new array, while relu, softmax, addBias and flatten change their argument in
 * place. Every function first asks CrashShieldHandler whether this class is flagged as crashing
 * and, if so, returns at once. Any throwable raised inside goes to handleThrowable instead of
 * being thrown, and a function with a result then yields null.
 */
package mobi.briderix.racing.android;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class TensorOps {
  public static final TensorOps INSTANCE = new TensorOps();

  /**
   * Adds b[k] in place to every element whose last index is k, so b needs at least l3 values. For
   * x of shape [1,2,3] and b = [1,2,3], both rows gain 1, 2 and 3.
   */
  public static final void addBias(ShapedFloatArray x, ShapedFloatArray b) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return;
    try {
      int l1 = x.getDim(0);
      int l2 = x.getDim(1);
      int l3 = x.getDim(2);
      float[] xd = x.getData();
      float[] bd = b.getData();
      for (int i = 0; i < l1; i++) {
        for (int j = 0; j < l2; j++) {
          for (int k = 0; k < l3; k++) {
            xd[(i * l2 * l3) + (j * l3) + k] += bd[k];
          }
        }
      };
    } catch (Throwable th) { CrashShieldHandler.handleThrowable(th, TensorOps.class); }
  }

  /**
   * Joins 2-D tensors side by side along dimension 1, and all of them must share dimension 0.
   * Inputs [2,3] and [2,4] give [2,7]; row 1 starts at offset 7, with three values from the first
   * input followed by four from the second.
   */
  public static final ShapedFloatArray concat(ShapedFloatArray[] tensors) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return null;
    try {
      int b = tensors[0].getDim(0);
      int catFeatures = 0;
      int count = tensors.length;
      for (int t = 0; t < count; t++) {
        catFeatures += tensors[t].getDim(1);
      };
      ShapedFloatArray res = new ShapedFloatArray(new int[]{b, catFeatures});
      float[] resData = res.getData();
      for (int i = 0; i < b; i++) {
        int offset = catFeatures * i;
        int tensorCount = tensors.length;
        for (int t = 0; t < tensorCount; t++) {
          float[] tData = tensors[t].getData();
          int features = tensors[t].getDim(1);
          System.arraycopy(tData, i * features, resData, offset, features);
          offset += features;
        };
      }
      return res;
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, TensorOps.class);
      return null;
    }
  }

  /**
   * Valid convolution with stride 1 and no padding: x is [batch, length, in], w is [width, in,
   * out], and the result is [batch, length - width + 1, out]. With length 10 and width 3 there are
   * 8 positions.
   */
  public static final ShapedFloatArray conv1d(ShapedFloatArray x, ShapedFloatArray w) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return null;
    try {
      int b = x.getDim(0);
      int seqLen = x.getDim(1);
      int l3 = x.getDim(2);
      int wLen = w.getDim(0);
      int l1 = seqLen - wLen + 1;
      int l2 = w.getDim(2);
      ShapedFloatArray res = new ShapedFloatArray(new int[]{b, l1, l2});
      float[] xData = x.getData();
      float[] resData = res.getData();
      float[] wData = w.getData();
      for (int i = 0; i < b; i++) {
        for (int j = 0; j < l2; j++) {
          for (int l = 0; l < l1; l++) {
            float acc = 0.0f;
            for (int k2 = 0; k2 < wLen; k2++) {
              for (int i1 = 0; i1 < l3; i1++) {
                acc += xData[(i * seqLen * l3) + ((l + k2) * l3) + i1] * wData[(((k2 * l3) + i1) * l2) + j];
              }
            };
            resData[(i * l1 * l2) + (l * l2) + j] = acc;
          }
        }
      };
      return res;
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, TensorOps.class);
      return null;
    }
  }

  /**
   * Computes x times w through matmul, then adds b[j] to every row; b's length must equal w's
   * second dimension.
   */
  public static final ShapedFloatArray linear(ShapedFloatArray x, ShapedFloatArray w, ShapedFloatArray b) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return null;
    try {
      int l1 = x.getDim(0);
      int l2 = b.getDim(0);
      ShapedFloatArray y = matmul(x, w);
      float[] bData = b.getData();
      float[] data = y.getData();
      for (int i = 0; i < l1; i++) {
        for (int j = 0; j < l2; j++) {
          data[(i * l2) + j] += bData[j];
        }
      };
      return y;
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, TensorOps.class);
      return null;
    }
  }

  /**
   * Turns each text into maxLen token indices with TextVectorizer and copies the matching row of
   * w, shape [vocab, dim], into the output [texts, maxLen, dim]; every index must be below w's
   * first dimension.
   */
  public static final ShapedFloatArray embed(String[] texts, int maxLen, ShapedFloatArray w) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return null;
    try {
      int bs = texts.length;
      int l1 = w.getDim(1);
      ShapedFloatArray res = new ShapedFloatArray(new int[]{bs, maxLen, l1});
      float[] resData = res.getData();
      float[] wData = w.getData();
      for (int j = 0; j < bs; j++) {
        int[] ix = TextVectorizer.INSTANCE.vectorize(texts[j], maxLen);
        for (int i = 0; i < maxLen; i++) {
          System.arraycopy(wData, ix[i] * l1, resData, (j * l1 * maxLen) + (i * l1), l1);
        }
      };
      return res;
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, TensorOps.class);
      return null;
    }
  }

  /**
   * Reshapes in place, keeping the first startDim dimensions and merging the rest into one:
   * [2,3,4] with startDim 1 becomes [2,12]. A startDim at or beyond the rank leaves x unchanged.
   */
  public static final void flatten(ShapedFloatArray x, int startDim) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return;
    try {
      if (startDim < x.getRank()) {
        int startRank = x.getRank() - startDim;
        int nFeatures = 1;
        for (int i = 0; i < startRank; i++) {
          nFeatures *= x.getDim(startDim + i);
        };
        int[] newShape = new int[startDim + 1];
        for (int i2 = 0; i2 < startDim; i2++) {
          newShape[i2] = x.getDim(i2);
        };
        newShape[startDim] = nFeatures;
        x.reshape(newShape);
      }
    } catch (Throwable th) { CrashShieldHandler.handleThrowable(th, TensorOps.class); }
  }

  /**
   * Max pooling over dimension 1 with window n and stride 1, giving length l2 - n + 1. With l2 = 5
   * and n = 2, the four outputs take the larger of positions 0-1, 1-2, 2-3 and 3-4 for each
   * channel.
   */
  public static final ShapedFloatArray maxPool1d(ShapedFloatArray x, int n) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return null;
    try {
      int l1 = x.getDim(0);
      int l2 = x.getDim(1);
      int l3 = x.getDim(2);
      int nx = l2 - n + 1;
      ShapedFloatArray res = new ShapedFloatArray(new int[]{l1, nx, l3});
      float[] xData = x.getData();
      float[] resData = res.getData();
      for (int i = 0; i < l1; i++) {
        for (int j = 0; j < l3; j++) {
          for (int k = 0; k < nx; k++) {
            // Starting from negative infinity lets the first compared input win, whatever its
            // sign.
            resData[(k * l3) + (i * nx * l3) + j] = Float.NEGATIVE_INFINITY;
            for (int m = 0; m < n; m++) {
              resData[(k * l3) + (i * nx * l3) + j] = Math.max(resData[(k * l3) + (i * nx * l3) + j], xData[(j + i * l2 * l3) + (k * l3) + (m * l3)]);
            }
          }
        }
      };
      return res;
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, TensorOps.class);
      return null;
    }
  }

  /**
   * Multiplies [l1, l2] by [l2, l3]; the shared size l2 is read from w, so x's second dimension
   * must match it.
   */
  public static final ShapedFloatArray matmul(ShapedFloatArray x, ShapedFloatArray w) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return null;
    try {
      int l1 = x.getDim(0);
      int l2 = w.getDim(0);
      int l3 = w.getDim(1);
      ShapedFloatArray y = new ShapedFloatArray(new int[]{l1, l3});
      float[] xData = x.getData();
      float[] wData = w.getData();
      float[] yData = y.getData();
      for (int i = 0; i < l1; i++) {
        for (int j = 0; j < l3; j++) {
          yData[(i * l3) + j] = 0.0f;
          for (int k = 0; k < l2; k++) {
            yData[(i * l3) + j] += xData[(i * l2) + k] * wData[(k * l3) + j];
          }
        }
      };
      return y;
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, TensorOps.class);
      return null;
    }
  }

  /**
   * Clamps negative values to zero across the whole data array in place, whatever the shape.
   */
  public static final void relu(ShapedFloatArray x) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return;
    try {
      float[] data = x.getData();
      for (int i = 0; i < data.length; i++) {
        if (data[i] < 0) {
          data[i] = 0.0f;
        }
      }
    } catch (Throwable th) { CrashShieldHandler.handleThrowable(th, TensorOps.class); }
  }

  /**
   * Normalises each row of a 2-D tensor in place so that it sums to 1.
   */
  public static final void softmax(ShapedFloatArray x) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return;
    try {
      int l1 = x.getDim(0);
      int l2 = x.getDim(1);
      float[] data = x.getData();
      for (int i = 0; i < l1; i++) {
        int offset = i * l2;
        // Subtracting the row maximum keeps every exponent at or below 0, so Math.exp cannot
        // overflow, and the ratios stay the same. Row [1,2,3] gives exponents -2, -1, 0 and
        // roughly 0.090, 0.245, 0.665.
        float m = Float.NEGATIVE_INFINITY;
        for (int j = offset; j < offset + l2; j++) {
          if (data[j] > m) {
            m = data[j];
          }
        };
        float sum = 0.0f;
        for (int j2 = offset; j2 < offset + l2; j2++) {
          double exp = data[j2] - m;
          data[j2] = (float) Math.exp(exp);
          sum += data[j2];
        };
        for (int j3 = offset; j3 < offset + l2; j3++) {
          data[j3] = data[j3] / sum;
        }
      }
    } catch (Throwable th) { CrashShieldHandler.handleThrowable(th, TensorOps.class); }
  }

  /**
   * Swaps rows and columns: element [i][j] of an [l1, l2] input lands at [j][i] of an [l2, l1]
   * result.
   */
  public static final ShapedFloatArray transpose2d(ShapedFloatArray x) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return null;
    try {
      int l1 = x.getDim(0);
      int l2 = x.getDim(1);
      ShapedFloatArray y = new ShapedFloatArray(new int[]{l2, l1});
      float[] xData = x.getData();
      float[] yData = y.getData();
      for (int i = 0; i < l1; i++) {
        for (int j = 0; j < l2; j++) {
          yData[i + (j * l1)] = xData[(i * l2) + j];
        }
      };
      return y;
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, TensorOps.class);
      return null;
    }
  }

  /**
   * Reverses all three axes, not just the last two: [i][j][k] of [l1, l2, l3] lands at [k][j][i]
   * of [l3, l2, l1].
   */
  public static final ShapedFloatArray transpose3d(ShapedFloatArray x) {
    if (CrashShieldHandler.isObjectCrashing(TensorOps.class)) return null;
    try {
      int l1 = x.getDim(0);
      int l2 = x.getDim(1);
      int l3 = x.getDim(2);
      ShapedFloatArray y = new ShapedFloatArray(new int[]{l3, l2, l1});
      float[] xData = x.getData();
      float[] yData = y.getData();
      for (int i = 0; i < l1; i++) {
        for (int j = 0; j < l2; j++) {
          for (int k = 0; k < l3; k++) {
            yData[(k * l1 * l2) + (j * l1) + i] = xData[(i * l2 * l3) + (j * l3) + k];
          }
        }
      };
      return y;
    } catch (Throwable th) {
      CrashShieldHandler.handleThrowable(th, TensorOps.class);
      return null;
    }
  }
}
