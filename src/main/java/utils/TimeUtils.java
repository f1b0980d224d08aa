package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {
    /** "yyyy-MM-dd HH:mm:ss" as the server writes trip times, in epoch ms; 0 if null or malformed. */
    public static long toMillis(String time) {
        if (time == null) return 0;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
