package com.lordevan.app.common.extend

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import java.lang.reflect.Type

class FontSpanAdapter : JsonSerializer<FontSpanStyleProperty> {

    /**
     * Null and empty properties are left out, so a style with none set serializes to {}. Keys
     * start lower case, e.g. FC is written as fC.
     */
    override fun serialize(src: FontSpanStyleProperty, typeOfSrc: Type?, context: JsonSerializationContext?): JsonObject {
        val json = JsonObject()
        src.FC?.let { if(it.isNotEmpty()) json.addProperty("fC", it) }
        src.FBgC?.let {if(it.isNotEmpty()) json.addProperty("fBgC", it) }
        src.FW?.let {if(it.isNotEmpty()) json.addProperty("fW", it) }
        src.FS?.let {if(it.isNotEmpty()) json.addProperty("fS", it) }
        src.FTD?.let {if(it.isNotEmpty()) json.addProperty("fTD", it) }
        return json
    }
}
