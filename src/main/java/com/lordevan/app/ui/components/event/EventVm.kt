/*
 * Reports a daily event to the server: submitDayEvents builds an EveryDayEventReq from the event's
 * value, the current Unix time in seconds and the optional date, then sends it through
 * HttpApiManager on the IO dispatcher.
 */
package com.lordevan.app.ui.components.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordevan.app.common.enums.EventSnEnums
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.event.EveryDayEventReq
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@HiltViewModel
class EventVm @Inject constructor() : ViewModel() {
    @OptIn(ExperimentalTime::class)
    fun submitDayEvents(eventType: EventSnEnums, date: String?) {
        // The job belongs to viewModelScope, so it is cancelled when the ViewModel is cleared; any
        // Throwable from the call is caught and dropped, and callers get no result or error.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                HttpApiManager.executeApiCall {
                    HttpApiManager.eventApi.submitEveryDayEvent(EveryDayEventReq(eventType.value, Clock.System.now().epochSeconds, date))
                }
            } catch (e: Throwable) {}
        }
    }
}
