package com.lordevan.app.common.config.env

import com.lordevan.app.ApplicationMain

object AppConfig {
    // The server address; the system property "app.baseUrl", read at each use, overrides it (tests point it at a local server).
    val baseUrl: String get() = System.getProperty("app.baseUrl") ?: "https://api.app.example"

    // 当前环境
    val enabled: Boolean = true
    val channel: String = "vivo"

    /**
     * Maps a local path to a server image URL: "<cacheDir>/coil_disk_cache/ab12" becomes baseUrl +
     * "/v1/file/img/i/ab12". Empty input gives "", absolute http/https input is returned as is.
     */
    fun toImageUrl(cachePath: String): String {
        if (cachePath.isEmpty()) return ""
        if (cachePath.startsWith("https://") || cachePath.startsWith("http://")) return cachePath  // https:// 开头直接返回

        val relativePath =
            if (cachePath.startsWith(coilCacheDir)) {
                cachePath.removePrefix(coilCacheDir)
            } else {
                cachePath
            }.removePrefix("/")

        return baseUrl.removeSuffix("/") + "/v1/file/img/i/" + relativePath
    }

    val coilCacheDir: String
        get() {
            val appContext = ApplicationMain.context
            return appContext.cacheDir.path + "/coil_disk_cache/"
        }


    fun extractCacheKey(fullUrl: String): String {
        // Keeps the text after the last "coil_disk_cache/"; without that marker the whole string
        // comes back.
        return fullUrl.split("coil_disk_cache/").last()
    }


    /** The crop output's key: the image URL the picked key will be served under. */
    fun normalizeFileKey(imgKey: String?): String = toImageUrl(imgKey ?: "")

    /** The crop output's file name in coil_disk_cache, which handleImageUpload reads back as the cache key. */
    fun buildFileName(imageUrl: String): String = sha256Hex(imageUrl)

    fun sha256Hex(input: String): String {
        val digest = java.security.MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(input.toByteArray())
        return hash.joinToString("") { "%02x".format(it) }
    }

}
