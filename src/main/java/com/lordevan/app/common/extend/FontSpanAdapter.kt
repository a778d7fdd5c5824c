package com.lordevan.app.common.extend

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import java.lang.reflect.Type

class FontSpanAdapter : JsonSerializer<FontSpanStyleProperty> {

    /**
     * Null and empty properties are left out, so a style with none set serializes to {}. Keys
     * are the property names, e.g. fC.
     */
    override fun serialize(src: FontSpanStyleProperty, typeOfSrc: Type?, context: JsonSerializationContext?): JsonObject {
        val json = JsonObject()
        src.fC?.let { if(it.isNotEmpty()) json.addProperty("fC", it) }
        src.fBgC?.let {if(it.isNotEmpty()) json.addProperty("fBgC", it) }
        src.fW?.let {if(it.isNotEmpty()) json.addProperty("fW", it) }
        src.fS?.let {if(it.isNotEmpty()) json.addProperty("fS", it) }
        src.fTD?.let {if(it.isNotEmpty()) json.addProperty("fTD", it) }
        return json
    }
}
