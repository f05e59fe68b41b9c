/*
 * Static helpers that create Android builders for precomputed-text parameters and for
 * text-classification and text-selection requests over a range of a CharSequence. warmUp and
 * release do nothing. The framework classes used here exist from API 28 on, so calls need a
 * matching SDK check.
 */
package ir.tapsell.plus;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public abstract class TextPrecomputeUtils {
	public static void warmUp() {
	}

	public static void release() {
	}

	public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
		return new PrecomputedText.Params.Builder(textPaint);
	}

	/**
	 * start is inclusive and end is exclusive; the range must lie inside charSequence and must not
	 * be empty.
	 */
	public static TextClassification.Request.Builder createClassificationRequestBuilder(CharSequence charSequence, int start, int end) {
		return new TextClassification.Request.Builder(charSequence, start, end);
	}

	public static TextSelection.Request.Builder createSelectionRequestBuilder(CharSequence charSequence, int start, int end) {
		return new TextSelection.Request.Builder(charSequence, start, end);
	}
}
