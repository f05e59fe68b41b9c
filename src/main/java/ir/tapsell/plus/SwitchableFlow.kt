package ir.tapsell.plus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects [flow] through a [ConfigEmitter] that wraps the downstream collector.
 * [kind] selects the emitter's mode: 0 for kind 0, 1 for any other kind.
 */
class SwitchableFlow(flow: StateFlow<Any?>, kind: Int) : Flow<Any?> {
  val kind: Int

  val flow: Flow<Any?>

  init {
    this.kind = kind
    this.flow = flow
  }

  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Only kind 0 gives emitter mode 0; every other value, including negatives, selects mode 1.
    when (this.kind) {
      0 -> {
        flow.collect(ConfigEmitter(collector,0))
      }
      else -> {
        flow.collect(ConfigEmitter(collector, 1))
      }
    }
  }
}
