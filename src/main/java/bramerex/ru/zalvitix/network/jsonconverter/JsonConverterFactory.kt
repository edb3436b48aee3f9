/*
 * Gives Retrofit converters by exact type match. For responses it handles JSONObject, JSONArray
 * and String; for requests it handles JSONObject and JSONArray. Subclasses, generic types and
 * anything else get null, so Retrofit asks the next factory.
 */
package bramerex.ru.zalvitix.network.jsonconverter

import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit

// Converts bodies to and from org.json objects (JSONObject, JSONArray) and plain strings
class JsonConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = when (type) {
        // use closes the body even when parsing throws; text that is not valid JSON surfaces as a
        // JSONException from the call.
        JSONObject::class.java -> Converter<ResponseBody, JSONObject> { body -> body.use { JSONObject(it.string()) } }
        JSONArray::class.java -> Converter<ResponseBody, JSONArray> { body -> body.use { JSONArray(it.string()) } }
        // The string is returned exactly as read, and Strings are not handled as request bodies
        // here.
        String::class.java -> Converter<ResponseBody, String> { body -> body.use { it.string() } }
        else -> null
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = when (type) {
        // toString gives compact JSON, which is sent with the UTF-8 JSON media type.
        JSONObject::class.java, JSONArray::class.java ->
            Converter<Any, RequestBody> { value -> value.toString().toRequestBody(JSON) }
        else -> null
    }

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        @JvmStatic
        fun create(): JsonConverterFactory = JsonConverterFactory()
    }
}
