/*
 * Converts a packed int into a three-component double point through ColorConversions and back, and
 * measures the squared Euclidean distance between two points.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

/**
 * 实现PointSpace 处理三维点数据
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Point3DSpace implements PointSpace {

    @Override
    public double squaredDistance(double[] a, double[] b) {
        // Only the first three entries are read; for (0,0,0) and (1,2,2) the result is 1 + 4 + 4 =
        // 9.
        double ax = a[0];
        double ay = a[1];
        double az = a[2];
        double bx = b[0];
        double by = b[1];
        double bz = b[2];
        double distance = (ax - bx) * (ax - bx) + (ay - by) * (ay - by) + (az - bz) * (az - bz);
        return distance;
    }

    @Override
    public double[] toPoint(int i) {
        // Copies the first three components into a fresh array.
        double[] v = ColorConversions.toComponents(i);
        double[] point = new double[3];
        point[0] = v[0];
        point[1] = v[1];
        point[2] = v[2];
        return point;
    }

    @Override
    public int toIndex(double[] a) {
        return ColorConversions.fromComponents(a[0], a[1], a[2]);
    }
}
