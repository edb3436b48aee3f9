package bramerex.ru.zalvitix.app.app_data_parse.model.json_adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

import bramerex.ru.zalvitix.app.app_data_parse.model.entity.LocalizedString

/**
 * A localized text in the config: either a plain string (the Russian text) or an object of
 * language code to text ({"ru": "...", "en": "..."}).
 */
class LocalizedStringJsonDeserializer : JsonDeserializer<LocalizedString> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalizedString? {
        if (json.isJsonNull) return null
        if (json.isJsonPrimitive) return LocalizedString(ru = json.asString)
        if (!json.isJsonObject) throw JsonParseException("A localized string is a string or an object: $json")
        val obj = json.asJsonObject
        fun text(language: String) = obj.get(language)?.takeUnless { it.isJsonNull }?.asString
        return LocalizedString(ru = text("ru"), uk = text("uk"), en = text("en"), kk = text("kk"), kg = text("kg"))
    }
}
