package galnenor.design.ui

data class CanvasBoardSize(val width: Int, val height: Int) {

    /**
     * Scales this size to fit inside the given canvas while keeping this size's aspect ratio.
     * Returns the given canvas itself when it is equal to this size or has the same ratio.
     *
     * @param canvas that want to compare with self canvas size
     */
    fun compareCanvasTo(canvas: CanvasBoardSize): CanvasBoardSize {
        if (canvas == this) {
            return canvas
        }

        val canvasRatio = canvas.width.toFloat() / canvas.height
        val myRatio = width.toFloat() / height

        if(canvasRatio == myRatio)
            return canvas

        // Wider canvas: height limits the fit, e.g. this 100x50 into 300x100 gives 200x100.
        if (canvasRatio > myRatio) {
            return CanvasBoardSize(
                width = (canvas.height.toFloat() / height * width).toInt(),
                height = canvas.height
            )
        }

        // Narrower canvas: width limits and toInt truncates height, e.g. this 100x50 into 90x200
        // gives 90x45.
        return CanvasBoardSize(
            width = canvas.width,
            height = (canvas.width.toFloat() / width * height).toInt()
        )
    }
}
