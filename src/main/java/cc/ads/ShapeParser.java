/*
 * Reads one shape object from a JsonReader and builds a ShapeData from it. The caller must already
 * have entered the object and must close it afterwards, because the loop only consumes name and
 * value pairs while hasNext is true. Each name is matched by index against NAMES, and each index
 * fills one slot, either with a plain value or with an animatable value parsed against the
 * composition. Names that do not match are skipped together with their values. Slots that never
 * appear stay null, hidden defaults to false, and if a name repeats, its last value wins.
 */
package cc.ads;

import android.graphics.PointF;

import java.io.IOException;

public class ShapeParser {

    /**
     * The position of each entry fixes the switch case it selects, from 0 to 9, so reordering
     * entries changes which slot each key fills.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "", "", "", "", "", "");

    public static ShapeData parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        AnimatablePointValue<PointF, PointF> ptInterpolator = null;
        ShapeType type = null;
        AnimatableValue animBasePosition = null;
        AnimatableValue animAngle = null;
        AnimatableValue animAngle2 = null;
        AnimatableValue animRatio = null;
        AnimatableValue animRatio2 = null;
        AnimatableValue animOuterRadius = null;

        String name = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // The type comes from ShapeType.forValue applied to the raw integer.
                    type = ShapeType.forValue(reader.nextInt());
                    break;
                case 2:
                    animBasePosition = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    ptInterpolator = PointParser.parse(reader, composition);
                    break;
                case 4:
                    animAngle = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 5:
                    // Cases 5 and 7 use parseDefaultFloat, while the other animatable cases use
                    // parseFloat with false.
                    animAngle2 = AnimatableValueParser.parseDefaultFloat(reader, composition);
                    break;
                case 6:
                    animOuterRadius = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 7:
                    animRatio = AnimatableValueParser.parseDefaultFloat(reader, composition);
                    break;
                case 8:
                    animRatio2 = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                // Unmatched names consume both the name and its whole value, so nested unknown
                // data cannot derail the loop.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // The constructor order differs from the case order: animRatio comes before animAngle2,
        // and animOuterRadius is last before hidden.
        return new ShapeData(name, type, animBasePosition, ptInterpolator, animAngle, animRatio, animAngle2, animRatio2, animOuterRadius, hidden);
    }
}
