/*
 * Gson adapter between a JSON array of strings and a RealmList of RealmString; each string is
 * taken from or wrapped into its value.
 */
package bramerex.ru.zalvitix.util.db

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.realm.RealmList
import java.lang.reflect.Type

// Reads and writes a JSON array of strings as a RealmList of RealmString
class StringRealmListConverter : JsonSerializer<RealmList<RealmString>>, JsonDeserializer<RealmList<RealmString>> {

    override fun serialize(src: RealmList<RealmString>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val array = JsonArray()
        // A null list is written as an empty array.
        src?.forEach { array.add(JsonPrimitive(it.value)) }
        return array
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RealmList<RealmString> {
        val list = RealmList<RealmString>()
        // Anything other than an array, including null, gives an empty list.
        if (json != null && json.isJsonArray) {
            json.asJsonArray.forEach { element ->
                if (!element.isJsonNull) list.add(RealmString(element.asString))
            }
        }
        return list
    }
}
