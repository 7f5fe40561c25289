/*
 * Decodes a JSON color, given either as a bare run of numbers or as an array of three or four,
 * into an Android ARGB int; alpha defaults to fully opaque when no fourth number follows.
 */
package cc.ads;

import android.graphics.Color;

import java.io.IOException;

/**
 * 颜色解码器
 */
public class ColorDecoder implements ValueParser<Integer> {

    public static final ColorDecoder INSTANCE = new ColorDecoder();

    @Override
    public Integer decode(JsonReader jsonReader, float scale) throws IOException {
        boolean isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }

        double r = jsonReader.nextDouble();
        double g = jsonReader.nextDouble();
        double b = jsonReader.nextDouble();

        double a = 1.0D;
        if (jsonReader.peek() == JsonReader.Token.NUMBER) {
            a = jsonReader.nextDouble();
        }

        if (isArray) {
            jsonReader.endArray();
        }

        // 0..1 范围的分量换算为 0..255
        if (r <= 1.0D && g <= 1.0D && b <= 1.0D) {
            r *= 255.0D;
            g *= 255.0D;
            b *= 255.0D;
            if (a <= 1.0D) {
                a *= 255.0D;
            }
        }

        return Color.argb((int)a, (int)r, (int)g, (int)b);
    }
}
