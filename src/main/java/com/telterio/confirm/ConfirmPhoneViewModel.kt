package com.telterio.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telterio.entity.LoginResponse
import com.telterio.entity.State
import app.login.support.LoginRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.EventLiveData

class ConfirmPhoneViewModel(val repository: LoginRepository) : ViewModel() {

    @JvmField
    val resendEnabled = MutableLiveData<Boolean>()
    @JvmField
    val timeText = MutableLiveData<String>()
    @JvmField
    val state = EventLiveData<State<LoginResponse>>()

    private var timerJob: Job? = null

    /**
     * Each call flips the timer. timerJob is not cleared when the countdown ends, so the first
     * call after that only resets it.
     */
    // Flow.collect(FlowCollector) is marked internal in this coroutines version.
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun toggleTime() {
        if (timerJob == null)
            timerJob = viewModelScope.launch {
                // countdown of the remaining seconds
                (119 downTo 0).asFlow()
                        .onEach { delay(1000) }
                        .onStart { emit(120) }
                        .conflate()
                        .map { it.toLong() }
                        .onStart { resendEnabled.value = false }
                        .onCompletion { if (it == null) resendEnabled.value = true }
                        .collect(object : FlowCollector<Long> {
                            override suspend fun emit(value: Long) {
                                val min = value / 60
                                val sec = value % 60
                                // Shows minutes and zero-padded seconds, e.g. 120 gives "2:00" and
                                // 75 gives "1:15".
                                timeText.value = String.format("%d:%02d", min, sec)
                            }
                        })
            }
        else {
            timerJob?.cancel()
            timerJob = null
        }
    }

    /**
     * Resend: asks the server for a new code for the phone, then starts the countdown over; a
     * refusal reaches the dialog as an error state.
     */
    fun resend(phone: String) {
        viewModelScope.launch {
            val result = repository.attempt(phone)
            if (result is State.Error) state.value = result
            else { toggleTime(); toggleTime() }
        }
    }

    fun onConfirmClicked(id: Int, code: String, codeLength: Int) {
        if (code.length < codeLength)
            // A code shorter than codeLength fails at once with an empty message and makes no
            // repository call.
            state.value = State.Error("") // Emit Incorrect OTP
        else {
            state.value = State.Loading()
            viewModelScope.launch {
                // viewModelScope runs on the main thread, so setting value directly is allowed
                // here.
                state.value = repository.verify(id, code)
            }
        }
    }

}
