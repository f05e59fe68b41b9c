/*
 * Stand-in for PersianDateFormat of com.github.samanzamani:PersianDate, which no registry serves.
 * Formats a PersianDate by the library's pattern letters for numbers (Y year, y two-digit year,
 * m/n month with/without a leading zero, d/j day with/without, H hour, i minute, s second), with
 * Latin digits; any other character is copied.
 */
package saman.zamani.persiandate;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(date.getShYear()); break;
                case 'y': out.append(twoDigits(date.getShYear() % 100)); break;
                case 'm': out.append(twoDigits(date.getShMonth())); break;
                case 'n': out.append(date.getShMonth()); break;
                case 'd': out.append(twoDigits(date.getShDay())); break;
                case 'j': out.append(date.getShDay()); break;
                case 'H': out.append(twoDigits(date.getHour())); break;
                case 'i': out.append(twoDigits(date.getMinute())); break;
                case 's': out.append(twoDigits(date.getSecond())); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
