package galnenor.domain.store

import java.util.concurrent.CancellationException

// Thrown to stop collecting a flow early.
class CloseFlowException : CancellationException("Flow is Closed")
