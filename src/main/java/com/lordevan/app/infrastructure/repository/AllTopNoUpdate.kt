/*
 * Hands the user id, shift amount and current time to the DAO's shiftTop; the session is
 * untouched.
 */
package com.lordevan.app.infrastructure.repository

internal class AllTopNoUpdate(private val repository: DocsRepository, private val uid: Long, private val shift: Long) {

    suspend operator fun invoke() {
        repository.docsDao.shiftTop(uid, shift, System.currentTimeMillis())
    }
}
