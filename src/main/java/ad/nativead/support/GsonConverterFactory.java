/*
 * Plugs Gson into Retrofit as a converter factory that serializes request bodies to JSON and
 * parses response bodies from JSON. The factory keeps one Gson instance and hands it, with the
 * target Type, to a new inner converter on every lookup. Both lookup methods return a converter
 * for any type, so Retrofit stops at this factory for every body it is asked about.
 */
package ad.nativead.support;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import nu.vellania.catalyst.base.bean.ApiResponse;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    /**
     * Rejecting null here means neither converter ever holds a null Gson, since both only receive
     * this field.
     */
    public GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})
            );
        }
        this.gson = gson;
    }

    /**
     * Uses a Gson with default settings; pass a configured instance to createFrom for custom
     * adapters or naming rules.
     */
    public static GsonConverterFactory create() {
        return createFrom(new Gson());
    }

    public static GsonConverterFactory createFrom(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return new GsonRequestBodyConverter<>(gson, type);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new GsonResponseBodyConverter<>(gson, type);
    }

    /**
     * Serializes a value into an in-memory Okio buffer and wraps the bytes as a request body with
     * the fixed media type.
     */
    public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

        public final MediaType mediaType = MediaType.parse(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
        );
        public final Charset charset = StandardCharsets.UTF_8;

        public final Gson gson;
        public final Type type;

        public GsonRequestBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public RequestBody convert(T value)
                throws IOException {
            Buffer buffer = new Buffer();
            // The writer encodes characters as UTF-8 straight into the buffer's stream, so the
            // charset here decides the body's byte encoding.
            Writer writer = new OutputStreamWriter(buffer.outputStream(), charset);
            gson.toJson(value, type, writer);
            // OutputStreamWriter holds encoded bytes internally, so without this flush the byte
            // string read next could be empty or cut short.
            writer.flush();
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }

    /**
     * Parses the response body's character stream into the requested type with the shared Gson.
     */
    public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        public final Gson gson;
        public final Type type;

        public GsonResponseBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value)
                throws IOException {
            // The reader must be closed whether parsing succeeds or throws, which the finally
            // block below guarantees.
            Reader r = value.charStream();
            T result = null;
            try {
                result = gson.fromJson(r, type);
                checkResponseCode(result);
                return result;
            } finally {
                if (r != null) {
                    // A failure to close is only printed and swallowed, so it cannot replace the
                    // parsed result or hide an exception thrown by fromJson.
                    try {
                        r.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public final void checkResponseCode(T data) {
            if (data instanceof ApiResponse) {
                ApiResponse apiResponse = (ApiResponse) data;
                apiResponse.getResponseCode();
            }

        }
    }
}
