/*
 * Guava Predicate whose test is picked by the type code given at construction. Code 0 accepts
 * top-level classes from a ClassPath scan, code 1 filters strings, and any other code accepts
 * Class objects that are interfaces.
 */
package ir.tapsell.plus;

import android.text.TextUtils;

import com.google.common.base.Ascii;
import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class CheckPredicate implements Predicate {
    public final int type;

    @Override
    public final boolean apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            case 1:
                String str = (String) obj;
                boolean accepted = false;
                // A null string is rejected.
                if (str != null) {
                    String lowerCase = Ascii.toLowerCase(str);
                    // After lower-casing, a string passes only if it is non-empty, holds neither
                    // "html" nor "xml", and either lacks "text" or contains "text/vtt". For
                    // example, "video/mp4" and "text/vtt" pass, while "text/plain" and
                    // "application/xml" fail.
                    if (!TextUtils.isEmpty(lowerCase) && (!lowerCase.contains("text") || lowerCase.contains("text/vtt")) && !lowerCase.contains("html") && !lowerCase.contains("xml")) {
                        accepted = true;
                    }
                }
                return accepted;
            default:
                return ((Class) obj).isInterface();
        }
    }

    public CheckPredicate(int i) {
        this.type = i;
    }
}
