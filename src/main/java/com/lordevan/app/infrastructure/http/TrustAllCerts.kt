/*
 * Passes every client and server certificate check to the platform's default X509TrustManager,
 * which throws CertificateException for any chain it rejects. getAcceptedIssuers returns an empty
 * array without consulting that manager.
 */
package com.lordevan.app.infrastructure.http

import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// 将证书校验交给系统默认TrustManager
class TrustAllCerts : X509TrustManager {
        /**
         * Built on the first check and reused afterwards. Calling init with a null KeyStore loads
         * the system's default trust store, and first() throws if the factory offers no
         * X509TrustManager.
         */
        private val systemTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(
            chain: Array<out X509Certificate>?,
            authType: String?
        ) {
            // 由系统校验客户端证书
            systemTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(
            chain: Array<out X509Certificate>?,
            authType: String?
        ) {
            // 由系统校验服务器证书
            systemTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    }
