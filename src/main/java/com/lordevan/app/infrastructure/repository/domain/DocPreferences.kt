/*
 * Mutable preference values, serialized with kotlinx.serialization.
 */
package com.lordevan.app.infrastructure.repository.domain

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding omit any field.
 */
@Serializable
data class DocPreferences(
    var color: String? = null,
    var children: Int = 0,
    var templateId: String? = null,

    )
