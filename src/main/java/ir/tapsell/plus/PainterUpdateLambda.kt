package ir.tapsell.plus

import coil3.EventListener
import coil3.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run in a [CoroutineScope]. `kind` selects what it does:
 *
 *   kind = 0 -> resolves the painter's request, through its preview handler
 *               when one is set, and updates the painter's state
 *   other    -> runs the request through a [FetcherLoader] and returns its result
 */
class PainterUpdateLambda : suspend (CoroutineScope) -> Any? {
  /**
   * Set only by the constructors: kind 0 fills painter and request, kind 1 fills the other five
   * fields, and invoke applies !! only to the fields of its own kind.
   */
  val kind: Int

  private var painter: AsyncImagePainter? = null

  private var request: PainterRequest? = null

  private var imageRequest: ImageRequest2? = null

  private var componentRegistry: ComponentRegistry? = null

  private var sizeSpec: SizeSpec? = null

  private var eventListener: EventListener? = null

  private var image: Image? = null

  constructor(painter: AsyncImagePainter, request: PainterRequest) {
    this.kind = 0
    this.painter = painter
    this.request = request
  }

  constructor(
    imageRequest: ImageRequest2,
    componentRegistry: ComponentRegistry,
    sizeSpec: SizeSpec,
    eventListener: EventListener,
    image: Image?,
  ) {
    this.kind = 1
    this.imageRequest = imageRequest
    this.componentRegistry = componentRegistry
    this.sizeSpec = sizeSpec
    this.eventListener = eventListener
    this.image = image
  }

  override suspend operator fun invoke(scope: CoroutineScope): Any? {
    when (this.kind) {
      0 -> {
        val painter = this.painter!!
        val request = this.request!!

        // Choose the request we want to execute. Previews take priority.
        val previewHandler = painter.previewHandler
        // With a preview handler, the request is built with isPreview = true and the handler must
        // be a DefaultPreviewHandler or the cast throws; otherwise scopeTag must be a
        // ComponentRegistry.
        val painterState = if (previewHandler != null) {
          val req = painter.updateRequest(request.request, isPreview = true)
          (previewHandler as DefaultPreviewHandler).request(request.scopeTag, req)
        } else {
          val req = painter.updateRequest(request.request, isPreview = false)
          painter.toState((request.scopeTag as ComponentRegistry).fetch(req))
        }
        painter.updateState(painterState)
        return Unit
      }
      else -> {
            // The same imageRequest is passed as both the initial and the current request,
            // starting at index 0; isDrawEvent is true only when an image was given.
            val fetcherLoader = FetcherLoader(
                imageRequest = this.imageRequest!!,
                extras = this.componentRegistry!!.components.extras,
                index = 0,
                request = this.imageRequest!!,
                sizeSpec = this.sizeSpec!!,
                sharedRegistry = this.eventListener!!,
                isDrawEvent = if (this.image != null) true else false
            )

        // Unlike kind 0, which returns Unit, this returns whatever the loader produces.
        return fetcherLoader.load()
      }
    }
  }
}
