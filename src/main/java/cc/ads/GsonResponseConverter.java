/*
 * Turns an HTTP response body into an object of type T. It reads every byte and passes them
 * through PayloadDecoder unless plainText is set. It then parses the result as UTF-8 JSON with the
 * type adapter.
 */
package cc.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public final TypeAdapter<T> adapter;
    public final boolean plainText;

    public GsonResponseConverter(Gson gson, TypeAdapter<T> typeAdapter, boolean noEncrypt) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(typeAdapter, "adapter");
        this.adapter = typeAdapter;
        this.plainText = noEncrypt;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // bytes() reads the whole body into memory and consumes it, so the body cannot be read a
        // second time.
        byte[] bytes = value.bytes();
        if (!plainText) {
            bytes = PayloadDecoder.decode(bytes);
        }
        TypeAdapter<T> adapter = this.adapter;
        Intrinsics.checkNotNullExpressionValue(bytes, "msg");
        return adapter.fromJson(new String(bytes, Charsets.UTF_8));
    }
}
