/*
 * Pins MatrixMath's data layouts with small worked cases, each checked exactly except the softmax
 * results.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MatrixMathTest {

    @Test
    public void operationsFollowTheirLayoutsAndRules() {
        // Row-major 2x3 times 3x2: 1*7+2*9+3*11 = 58 and 4*8+5*10+6*12 = 154.
        assertArrayEquals(new float[] {58, 64, 139, 154},
                MatrixMath.matMul(new float[] {1, 2, 3, 4, 5, 6}, new float[] {7, 8, 9, 10, 11, 12}, 2, 3, 2), 0f);

        float[] x = new float[24];
        for (int i = 0; i < 24; i++) x[i] = i;
        float[] p = MatrixMath.permute3d(x, 2, 3, 4);
        assertEquals(14f, p[13], 0f); // [1][0][2] -> [2][0][1]
        assertEquals(7f, p[20], 0f);  // [0][1][3] -> [3][1][0]

        float[] s = {1, 2, 9};
        // Only the first two entries change: e/(e+e^2) = 1/(1+e) ≈ 0.2689, and 9 stays.
        MatrixMath.softmaxInPlace(s, 2);
        assertArrayEquals(new float[] {0.26894142f, 0.7310586f, 9}, s, 1e-6f);
        float[] neg = {-1001, -1000};
        // exp(-1000) underflows in float, so getting the same answer shows that only the
        // differences between entries count.
        MatrixMath.softmaxInPlace(neg, 2);
        assertArrayEquals(new float[] {0.26894142f, 0.7310586f}, neg, 1e-6f);

        // x [1][4][1], w [2][1][2]: channel 0 is x[j] + 10 x[j+1], channel 1 is x[j+1].
        assertArrayEquals(new float[] {21, 2, 32, 3, 43, 4},
                MatrixMath.convolve(new float[] {1, 2, 3, 4}, new float[] {1, 0, 10, 1}, 1, 4, 1, 2, 2), 0f);

        // Read as three rows of two channels, two-row windows give max(1,3)=3 and max(-5,-4)=-4,
        // then 3 and -4 again.
        assertArrayEquals(new float[] {3, -4, 3, -4},
                MatrixMath.slidingWindowMax(new float[] {1, -5, 3, -4, 2, -6}, 3, 2, 2), 0f);

        assertArrayEquals(new float[] {1, 4, 2, 5, 3, 6},
                MatrixMath.transpose(new float[] {1, 2, 3, 4, 5, 6}, 2, 3), 0f);

        float[] r = {-1, 2, -3};
        MatrixMath.reluInPlace(r, 2);
        assertArrayEquals(new float[] {0, 2, -3}, r, 0f);
    }
}
