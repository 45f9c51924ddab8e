/*
 * Static helpers for flat row-major float arrays, where the caller passes every dimension and each
 * method trusts those sizes against the array lengths. The methods share no state, and most
 * allocate a new result, but softmaxInPlace, addBiasInPlace and reluInPlace overwrite their input.
 * linearForward builds on matMul.
 */
package unnamed;

public final class MatrixMath {
  /**
   * Treats a as m×k and b as k×n and returns m×n; e.g. with m=2, k=3, n=2, c[2] is a[3]*b[0] +
   * a[4]*b[2] + a[5]*b[4].
   */
  public static float[] matMul(float[] a, float[] b, int m, int k, int n) {
    float[] c = new float[m * n];
    for (int i = 0; i < m; i++) {
      for (int j = 0; j < n; j++) {
        c[i * n + j] = 0;
        for (int l = 0; l < k; l++) {
          c[i * n + j] += a[i * k + l] * b[l * n + j];
        }
      }
    }
    return c;
  }

  /**
   * Reverses the axis order: element (a,b,c) of a d0×d1×d2 array lands at (c,b,a) of a d2×d1×d0
   * array.
   */
  public static float[] permute3d(float[] x, int d0, int d1, int d2) {
    float[] out = new float[d0 * d1 * d2];
    for (int a = 0; a < d0; a++) {
      for (int b = 0; b < d1; b++) {
        for (int c = 0; c < d2; c++) {
          out[c * d0 * d1 + b * d0 + a] = x[a * d1 * d2 + b * d2 + c];
        }
      }
    }
    return out;
  }

  /**
   * Only the first n entries are read or changed.
   */
  public static void softmaxInPlace(float[] v, int n) {
    float max = Float.NEGATIVE_INFINITY;
    for (int i = 0; i < n; i++) if (v[i] > max) max = v[i];
    // Subtracting the maximum keeps every exponent at or below zero, so exp never overflows and
    // the largest entry becomes 1 before dividing.
    for (int i = 0; i < n; i++) v[i] = (float) Math.exp(v[i] - max);
    float sum = 0;
    for (int i = 0; i < n; i++) sum += v[i];
    for (int i = 0; i < n; i++) v[i] /= sum;
  }

  /**
   * Each entry of the batchSize×seqLen indices array selects one row of weight, which has embedDim
   * floats per row, and that row is copied into the output.
   */
  public static float[] gatherRows(
      int[] indices, float[] weight, int batchSize, int seqLen, int embedDim) {
    float[] out = new float[batchSize * seqLen * embedDim];
    for (int b = 0; b < batchSize; b++) {
      for (int t = 0; t < seqLen; t++) {
        int idx = indices[b * seqLen + t];
        for (int d = 0; d < embedDim; d++) {
          out[b * seqLen * embedDim + t * embedDim + d] = weight[idx * embedDim + d];
        }
      }
    }
    return out;
  }

  /**
   * x is m×k and weight is k×n, and the n-long bias is added to every one of the m rows.
   */
  public static float[] linearForward(
      float[] x, float[] weight, float[] bias, int m, int k, int n) {
    float[] y = matMul(x, weight, m, k, n);
    for (int row = 0; row < m; row++) {
      for (int i = 0; i < n; i++) {
        y[row * n + i] += bias[i];
      }
    }
    return y;
  }

  public static float[] convolve(
      float[] x, float[] w, int batchSize, int inputLen, int inChannels, int kernelSize, int outChannels) {
    // Valid convolution with stride 1 and no padding, e.g. inputLen 10 and kernelSize 3 give
    // outLen 8. x is laid out batch×inputLen×inChannels and w is
    // kernelSize×inChannels×outChannels.
    int outLen = inputLen - kernelSize + 1;

    float[] output = new float[batchSize * outLen * outChannels];

    for (int i = 0; i < batchSize; i++)
      for (int oc = 0; oc < outChannels; oc++)
        for (int j = 0; j < outLen; j++) {
          float sumVal = 0;
          for (int k = 0; k < kernelSize; k++)
            for (int ic = 0; ic < inChannels; ic++)
              sumVal +=
                  x[i * inputLen * inChannels + ic + inChannels * (j + k)]
                      * w[oc + outChannels * (ic + k * inChannels)];
          // The output index equals (i*outLen + j)*outChannels + oc, so the output is laid out
          // batch×outLen×outChannels.
          output[oc + outChannels * (j + outLen * i)] = sumVal;
        }

    return output;
  }

  /**
   * Changes x itself and returns the same array, with bias added to each of the batchSize*seqLen
   * rows.
   */
  public static float[] addBiasInPlace(float[] x, float[] bias, int batchSize, int seqLen, int dim) {
    for (int b = 0; b < batchSize * seqLen; b++)
      for (int i = 0; i < dim; i++) {
        x[b * dim + i] += bias[i];
      }
    return x;
  }

  public static float[] concat(float[] a, float[] b) {
    float[] out = new float[a.length + b.length];
    System.arraycopy(a, 0, out, 0, a.length);
    System.arraycopy(b, 0, out, a.length, b.length);
    return out;
  }

  public static float[] slidingWindowMax(float[] x, int seqLen, int inChannels, int kernel) {
    int outLen = seqLen - kernel + 1;
    float[] out = new float[outLen * inChannels];
    // Each slot starts at negative infinity, so the first Math.max takes the window's first value.
    java.util.Arrays.fill(out, Float.NEGATIVE_INFINITY);
    for (int c = 0; c < inChannels; c++) {
      for (int t = 0; t < outLen; t++) {
        // Windows overlap with stride 1. x is laid out seqLen×inChannels, and outLen is seqLen -
        // kernel + 1.
        for (int k = t; k < t + kernel; k++) {
          out[t * inChannels + c] = Math.max(out[t * inChannels + c], x[k * inChannels + c]);
        }
      }
    }
    return out;
  }

  public static float[] transpose(float[] x, int rows, int cols) {
    float[] out = new float[rows * cols];
    for (int i = 0; i < rows; i++) {
      for (int j = 0; j < cols; j++) {
        out[j * rows + i] = x[i * cols + j];
      }
    }
    return out;
  }

  public static void reluInPlace(float[] data, int length) {
    for (int i = 0; i < length; i++) {
      if (data[i] < 0) {
        data[i] = 0;
      }
    }
  }
}
