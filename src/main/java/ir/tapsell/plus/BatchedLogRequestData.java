/*
 * Holds a batch of log requests as one value; equality, hash code and string form depend only on
 * that list.
 */
package ir.tapsell.plus;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequestData extends LogRequest {
	public final ArrayList logRequests;

	public BatchedLogRequestData(ArrayList arrayList) {
		this.logRequests = arrayList;
	}

	@Override
	public final List getLogRequests() {
		return this.logRequests;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof LogRequest) {
			// Two batches are equal when their lists are equal element by element, in order.
			return this.logRequests.equals(((BatchedLogRequestData) ((LogRequest) obj)).logRequests);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// XOR with 1000003 mixes the list hash. For example, an empty list, whose hash is 1, gives
		// 1000002.
		return this.logRequests.hashCode() ^ 1000003;
	}

	@Override
	public String toString() {
		return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
	}
}
