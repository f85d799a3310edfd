/*
 * Parses one shape path from JSON into a Result2 that holds the starting vertex, a closed flag and
 * a list of cubic curves. Keys c, v, i and o give the closed flag, the vertices, the in-tangents
 * and the out-tangents. Tangents are relative to their vertex, so each curve's control points are
 * made absolute by adding the matching vertex. The object may be wrapped in an array, and that
 * wrapper is read through as well.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.utils.MiscUtils;

public class ShapeDataParser implements ValueParser2<Result2> {
  /**
   * Shared instance; parse keeps all its state in locals.
   */
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();
  /**
   * selectName returns the index of a key in this list, so the cases below are 0 for c, 1 for v, 2
   * for i and 3 for o.
   */
  public static final JsonReader.Options JSON_NAMES = JsonReader.Options.of("c", "v", "i", "o");

  @Override
  public Result2 parse(JsonReader reader, float scale) throws IOException {
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      // The points data may be wrapped in an array.
      reader.beginArray();
    }

    boolean closed = false;
    List<PointF> pointsList = null;
    List<PointF> inTangentList = null;
    List<PointF> outTangentList = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(JSON_NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsList = JsonUtils2.jsonToPoints(reader, scale);
          break;
        case 2:
          inTangentList = JsonUtils2.jsonToPoints(reader, scale);
          break;
        case 3:
          outTangentList = JsonUtils2.jsonToPoints(reader, scale);
          break;
        // Unknown keys and their values are skipped, so extra fields do not stop parsing.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Closes the optional wrapper array opened above.
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    // All three point lists are required; closed alone may be absent, in which case it is false.
    if (pointsList == null || inTangentList == null || outTangentList == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // With no vertices the result is a single point at the origin, open and with no curves, even
    // when c was true.
    if (pointsList.isEmpty()) {
      return new Result2(new PointF(), false, Collections.<CubicCurveData>emptyList());
    }
    int length = pointsList.size();
    PointF vertex = pointsList.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    // Curve i runs from vertex i-1 to vertex i, so n vertices give n-1 curves. The tangent lists
    // are read at the same indexes, so each must be at least as long as the vertex list. For
    // example, with previous vertex (0,0), out-tangent (10,0), vertex (20,0) and in-tangent
    // (-5,0), the control points are (10,0) and (15,0).
    for (int i = 1; i < length; i++) {
      PointF vertex2 = pointsList.get(i);
      PointF previousVertex = pointsList.get(i - 1);
      PointF cp1 = outTangentList.get(i - 1);
      PointF cp2 = inTangentList.get(i);

      PointF shapeCP1 = MiscUtils.addPoints(previousVertex, cp1);
      PointF shapeCP2 = MiscUtils.addPoints(vertex2, cp2);

      curves.add(new CubicCurveData(shapeCP1, shapeCP2, vertex2));
    }
    // A closed path gets one more curve from the last vertex back to the first, so n vertices give
    // n curves.
    if (closed) {
      PointF vertex2 = pointsList.get(0);
      PointF previousVertex = pointsList.get(length - 1);
      PointF cp1 = outTangentList.get(length - 1);
      PointF cp2 = inTangentList.get(0);

      PointF shapeCP1 = MiscUtils.addPoints(previousVertex, cp1);
      PointF shapeCP2 = MiscUtils.addPoints(vertex2, cp2);

      curves.add(new CubicCurveData(shapeCP1, shapeCP2, vertex2));
    }

    return new Result2(vertex, closed, curves);
  }

}
