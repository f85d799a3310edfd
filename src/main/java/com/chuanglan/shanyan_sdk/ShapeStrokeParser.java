/*
 * Reads one stroke object from a Lottie JSON stream into a ShapeStroke. Each property name is
 * matched against PROPERTY_NAMES and the code dispatches on its index; unmatched properties go to
 * reader.G. Scalar properties fill locals that start at null, false or 0, and a nested dash array
 * fills the offset and the dash pattern list. Once the object ends, the values go into the
 * ShapeStroke constructor.
 */
package com.chuanglan.shanyan_sdk;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;

public class ShapeStrokeParser {

  /**
   * Index order matters: the switch below maps 0 to nm (name), 1 to c (color), 2 to w (width), and
   * so on through 8 for d (the dash array), so reordering these keys breaks the parse.
   */
  public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

  public static ShapeStroke parseStroke(JsonReader reader, AnimationComposition composition)
      throws IOException {
      String name = null;

      FloatKeyframeAnimation width = null;

      IntegerKeyframeAnimation2 color = null;

      AnimatableIntegerValue opacity = null;

      ShapeStroke.LineCapType capType = null;
      ShapeStroke.LineJoinType joinType = null;
      List<FloatKeyframeAnimation> lineDashPattern = new ArrayList<>();

      float miterLimit = 0f;

      boolean hidden = false;
      FloatKeyframeAnimation offset = null;

      while (reader.f()) {
          switch (reader.selectName(PROPERTY_NAMES)) {
              case 0:
                  name = reader.p();
                  break;
              case 1:
                  color = AnimatableValueParsers.c(reader, composition);
                  break;
              case 2:
                  width = AnimatableValueParsers.e(reader, composition);
                  break;
              case 3:
                  opacity = AnimatableValueParsers.h(reader, composition);
                  break;
              case 4:
                  // The integer read is taken as one-based, so 1 picks the first LineCapType
                  // constant and 2 the second; the join type at case 5 follows the same rule.
                  capType = ShapeStroke.LineCapType.values()[reader.i() - 1];
                  break;
              case 5:
                  joinType = ShapeStroke.LineJoinType.values()[reader.i() - 1];
                  break;
              case 6:
                  miterLimit = (float) reader.h();
                  break;
              case 7:
                  hidden = reader.g();
                  break;
              case 8: {
                  reader.b();
                  while (reader.f()) {
                            FloatKeyframeAnimation dash = null;
                      reader.c();
                      String n = null;
                      while (reader.f()) {
                          // Each dash entry is an object whose n key decides its role and whose v
                          // key holds its value, matched by index against DASH_NAMES.
                          switch (reader.selectName(DASH_NAMES)) {
                              case 0:
                                  n = reader.p();
                                  break;
                              case 1:
                                  dash = AnimatableValueParsers.e(reader, composition);
                                  break;
                              default:
                                  reader.F();
                                  reader.G();
                          }
                      }
                      reader.e();
                      // An entry named o becomes the single offset, and a later one replaces an
                      // earlier one; d and g entries are appended in order to lineDashPattern, and
                      // any other name is dropped.
                      switch (n) {
                          case "o":
                              offset = dash;
                              break;
                          case "d":
                          case "g":
                              composition.y(true);
                              lineDashPattern.add(dash);
                              break;
                      }
                  }
                  reader.d();
                  if (lineDashPattern.size() == 1) {
                      // If there is only 1 value then it is assumed to be equal parts on and off.
                      lineDashPattern.add(lineDashPattern.get(0));
                  }
              }
              break;
              default:
                  reader.G();
          }
      }
      if (opacity == null) {
          // Without an opacity entry the default value is 100.
          opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
      }

      return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType,
              miterLimit, hidden);
  }

  /**
   * Initialised with the class, so it is ready before parseStroke first reads dash entries even
   * though it is declared after it.
   */
  public static final JsonReader.Options DASH_NAMES = JsonReader.Options.of("n", "v");
}
