/*
 * Pairs a decoded Image with a flag telling whether it was sampled.
 */
package ir.tapsell.plus

data class DecodeResult(val image: Image, val isSampled: Boolean)
