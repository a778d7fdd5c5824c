/*
 * Gives sync code an entry point that simply runs refreshMyBenefits.
 */
package com.lordevan.app.ui.screens.home.vm

internal suspend fun HomeMainViewModel.refreshBenefitsForSync() {
    refreshMyBenefits()
}
