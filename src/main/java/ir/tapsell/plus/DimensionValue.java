/*
 * Holds a length as a unit and a float and resolves it to whole pixels against a given size.
 */
package ir.tapsell.plus;

public final class DimensionValue {

	public final DimensionUnit unit;

	public final float value;

	public DimensionValue(DimensionUnit unit, float value) {
		this.unit = unit;
		this.value = value;
	}

	public final int resolve(int size) {
		DimensionUnit unit = this.unit;
		DimensionUnit percent = DimensionUnit.PERCENT;
		int result = 0;
		// PERCENT treats value as a fraction: 0.5 of 200 gives 100. PIXELS truncates value, and
		// any other unit gives 0.
		if (unit == percent) {
			result = (int)(this.value * (float)size);
		} else {
			if (unit == DimensionUnit.PIXELS) {
				return (int)this.value;
			}
		}

		return result;
	}
}
