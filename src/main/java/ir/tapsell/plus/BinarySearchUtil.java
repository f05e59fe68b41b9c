/*
 * Finds which segment of a SegmentedBytes holds a byte position by binary searching its cumulative
 * offsets.
 */
package ir.tapsell.plus;

public abstract class BinarySearchUtil {
    // Finds the index of the segment containing the given position.
    public static final int binarySearch(SegmentedBytes bytes, int position) {
        int[] offsets = bytes.offsets;
        // Offsets {4, 10}: position 3 looks for 4, matches index 0. Position 5 looks for 6,
        // misses, low ends at 1, and 1 is returned.
        int target = position + 1;
        int length = bytes.segments.length;
        offsets.getClass();
        int mid = 0;
        int high = length - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                // A miss encodes low as -low-1, and the last step decodes it back to low.
                mid = -low;
                mid--;
                break;
            }
            mid = (low + high) >>> 1;
            int value = offsets[mid];
            if (value < target) {
                low = mid + 1;
            } else if (value <= target) {
                break;
            } else {
                high = mid - 1;
            }
        }
        if (mid >= 0) {
            return mid;
        }
        return (-mid) - 1;
    }
}
