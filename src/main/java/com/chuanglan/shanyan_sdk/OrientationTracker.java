package com.chuanglan.shanyan_sdk;

import android.opengl.Matrix;

/**
 * Stores timestamped orientation vectors and provides a rotation matrix for a
 * given point in time.
 */
public final class OrientationTracker {
    public final float[] alignMatrix = new float[16];
    public final float[] rotationMatrix = new float[16];
    public final TimedBuffer<float[]> vectorBuffer =
            new TimedBuffer<>();
    public boolean dirty;

    /**
     * 由旋转矩阵构建绕Y轴的对齐矩阵
     */
    public static void buildAlignmentMatrix(float[] matrixToWrite, final float[] rotationMatrix) {
        Matrix.setIdentityM(matrixToWrite, 0);
        // y is the length of (m[8], m[10]); dividing normalises them into a rotation about Y. If
        // both are 0, the result is NaN.
        final float y = (float) Math.sqrt(rotationMatrix[10] * rotationMatrix[10] + rotationMatrix[8] * rotationMatrix[8]);
        matrixToWrite[0] = rotationMatrix[10] / y;
        matrixToWrite[2] = rotationMatrix[8] / y;
        matrixToWrite[8] = -rotationMatrix[8] / y;
        matrixToWrite[10] = rotationMatrix[10] / y;
    }

    /**
     * 由旋转向量构建旋转矩阵
     */
    public static void buildRotationMatrix(float[] matrixToWrite, final float[] quaternion) {
        float x = quaternion[0];
        // Y and Z are negated; the vector's length is the angle in radians, e.g. (0, 0, π/2) gives
        // 90° about (0, 0, -1).
        float y = -quaternion[1];
        float z = -quaternion[2];
        float len = Matrix.length(x, y, z);
        // A zero-length vector means no rotation and avoids dividing by zero.
        if (len != 0) {
            Matrix.setRotateM(matrixToWrite, 0, (float) Math.toDegrees(len), x / len, y / len, z / len);
        } else {
            Matrix.setIdentityM(matrixToWrite, 0);
        }
    }

    /**
     * Writes the rotation matrix for the given point in time into the given matrix,
     * using the stored orientation vectors. Returns false when none is found.
     */
    public boolean computeMatrix(float[] matrix, final long currentTime) {
        final float[] vector = vectorBuffer.poll(currentTime);
        // With no vector for that time, the output matrix is left untouched.
        if (vector == null) {
            return false;
        }

        buildRotationMatrix(rotationMatrix, vector);
        // Alignment is built once, from the first matrix after construction or reset, and kept
        // until reset.
        if (!dirty) {
            buildAlignmentMatrix(alignMatrix, rotationMatrix);
            dirty = true;
        }

        // Result is alignMatrix × rotationMatrix; the output array must not be either of them.
        Matrix.multiplyMM(matrix, 0, alignMatrix, 0, rotationMatrix, 0);
        return true;
    }

    /**
     * Clears the stored orientation vectors and the alignment.
     */
    public void reset() {
        vectorBuffer.clear();
        dirty = false;
    }

    /**
     * Record an orientation vector at the given time.
     *
     * @param timeNs time elapsed from reference point.
     * @param vector the orientation vector
     */
    public void recordVector(long timeNs, float[] vector) {
        vectorBuffer.add(timeNs, vector);
    }
}
