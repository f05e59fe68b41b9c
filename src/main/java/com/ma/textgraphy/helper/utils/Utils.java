/*
 * Small stateless helpers: splitting a packed integer into three gradient parts, normalising
 * Arabic and Persian digits to ASCII, converting dp to pixels, and formatting a date in either the
 * Persian or the Gregorian calendar depending on the language setting.
 */
package com.ma.textgraphy.helper.utils;

import android.content.Context;

import com.ma.textgraphy.data.models.GradientModel;
import com.ma.textgraphy.helper.functionary.LanguageManage;

import java.text.SimpleDateFormat;
import java.util.Date;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class Utils {
	public static GradientModel getGradient(int gradient) {
		// Splits the packed value into three-digit groups; for 123456789 this gives first 789,
		// second 456 and third 123.
		int first = (gradient % 1000);
		int second = (gradient - first) % 1000000;
		second = second / 1000;
		int third = (gradient - (first + (second * 1000)));
		third = third / 1000000;
		return new GradientModel(first, second, third);
	}

	public static String arabicToDecimal(String arabic) {
		// Strips Arabic thousands separators, commas and every dot before mapping, so "1.5" comes
		// back as "15". A null argument throws NullPointerException.
		String ret = arabic.replace("\u066c", "")
				.replace(",", "")
				.replace(".", "");
		char[] chars = new char[ret.length()];
		for (int i = 0; i < ret.length(); i++) {
			char ch = ret.charAt(i);
			// Maps Arabic-Indic (U+0660 to U+0669) and extended Arabic-Indic (U+06F0 to U+06F9)
			// digits to '0' to '9' by offset; other characters pass through unchanged.
			if (ch >= 0x0660 && ch <= 0x0669)
				ch -= 0x0660 - '0';
			else if (ch >= 0x06f0 && ch <= 0x06F9)
				ch -= 0x06f0 - '0';
			chars[i] = ch;
		}
		return new String(chars);
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel for positive input; 10 dp at
		// density 2.75 gives 27.5 + 0.5 = 28.
		return (int) (dpValue * scale + 0.5F);
	}

	public static String getDate(Date date, Context context) {
		LanguageManage manage = new LanguageManage(context);
		SimpleDateFormat dateFormat;
		// When the language manager reports Iranian, the date is formatted in the Persian
		// calendar; otherwise it uses the Gregorian pattern with the default locale and time zone.
		if (manage.isIranian()) {
			PersianDate persianDate = new PersianDate(date);
			PersianDateFormat persianDateFormat = new PersianDateFormat("Y-m-d H:i:s");
			return persianDateFormat.format(persianDate);
		} else {
			dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return dateFormat.format(date);
		}
	}
}
