/*
 * Thin static wrappers over java.time and android.graphics calls. They cover standalone
 * day-of-week names, a short localized date pattern, first-of-month dates, a UTC zone, and sRGB
 * color space setup for bitmap decoding. None of them keeps state.
 */
package ir.tapsell.plus;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.util.Locale;

public abstract class LocaleDateUtils {
    /**
     * NARROW_STANDALONE is often a single letter, such as "T" for both Tuesday and Thursday in
     * English, so names can repeat.
     */
    public static String narrowDayName(DayOfWeek dayOfWeek, Locale locale) { return dayOfWeek.getDisplayName(TextStyle.NARROW_STANDALONE, locale); }

    public static ColorSpace createSrgbColorSpace() { return ColorSpace.get(ColorSpace.Named.SRGB); }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Affects only decodes that use these options after this call.
        options.inPreferredColorSpace = colorSpace;
    }

    public static String fullDayName(DayOfWeek dayOfWeek, Locale locale) { return dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, locale); }

    public static String shortDatePattern(Chronology chronology, Locale locale) {
        // A null time style asks for a date-only pattern. The result is a pattern string, not a
        // formatter.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, chronology, locale);
    }

    /**
     * The day is always 1; a month outside 1 to 12 throws DateTimeException.
     */
    public static LocalDate localDateOfMonth(int year, int month) { return LocalDate.of(year, month, 1); }

    public static ZoneId utcZone() { return ZoneId.of("UTC"); }

    /**
     * Keeps the time of day and the zone, and changes only the day; for example, day 15 at 10:00
     * becomes day 1 at 10:00.
     */
    public static ZonedDateTime toFirstOfMonth(ZonedDateTime zonedDateTime) { return zonedDateTime.withDayOfMonth(1); }
}
