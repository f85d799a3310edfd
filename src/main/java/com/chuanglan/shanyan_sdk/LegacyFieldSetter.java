/*
 * Writes the four corner and four edge fields inherited from ShapeOutlineModel directly, one at a
 * time or in groups. No setter validates its value or builds anything from it; each one only
 * stores references.
 */
package com.chuanglan.shanyan_sdk;

@Deprecated
public class LegacyFieldSetter extends ShapeOutlineModel {

    @Deprecated
    public void setTopLeftCorner(CornerShape value) {
        this.topLeftCorner = value;
    }

    @Deprecated
    public void setTopRightCorner(CornerShape value) {
        this.topRightCorner = value;
    }

    @Deprecated
    public void setBottomRightCorner(CornerShape value) {
        this.bottomRightCorner = value;
    }

    @Deprecated
    public void setBottomLeftCorner(CornerShape value) {
        this.bottomLeftCorner = value;
    }

    @Deprecated
    public void setTopEdge(EdgeShape value) {
        this.topEdge = value;
    }

    @Deprecated
    public void setRightEdge(EdgeShape value) {
        this.rightEdge = value;
    }

    @Deprecated
    public void setBottomEdge(EdgeShape value) {
        this.bottomEdge = value;
    }

    @Deprecated
    public void setLeftEdge(EdgeShape value) {
        this.leftEdge = value;
    }

    @Deprecated
    public void setAllCorners(CornerShape value) {
        // After this chained assignment, all four corner fields refer to the same CornerShape
        // instance, not to copies.
        topLeftCorner = topRightCorner = bottomRightCorner = bottomLeftCorner = value;
    }

    @Deprecated
    public void setEdgeShapes(EdgeShape left, EdgeShape top, EdgeShape right, EdgeShape bottom) {
        // The arguments run left, top, right, bottom, which is a different order from
        // setCornerShapes, so callers must match positions carefully.
        this.leftEdge = left;
        this.topEdge = top;
        this.rightEdge = right;
        this.bottomEdge = bottom;
    }

    @Deprecated
    public void setCornerShapes(CornerShape topLeft, CornerShape topRight, CornerShape bottomRight,
            CornerShape bottomLeft) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
    }

    @Deprecated
    public void setAllEdges(EdgeShape value) {
        // All four edge fields end up sharing the one EdgeShape reference passed in.
        leftEdge = topEdge = rightEdge = bottomEdge = value;
    }
}
