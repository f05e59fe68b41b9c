package com.ma.textgraphy.data.store

import ir.tapsell.plus.b6
import ir.tapsell.plus.kQ0
import ir.tapsell.plus.tO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class InMemoryApplicationStateRepository : tO, kQ0 {

    /**
     * Starts as Foreground before any update arrives.
     */
    private val state = MutableStateFlow(b6.Foreground)
    override fun invoke(): StateFlow<b6> = state

    override fun invoke(state: b6) {
        this.state.value = state
    }

}
