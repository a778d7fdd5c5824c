/*
 * Builds short text identifiers from numbers, clock readings and random draws, using a fixed
 * 62-character alphabet. encodeBase62 writes a positive long as digits of that alphabet, and
 * generateId, encodeElapsedShort and encodeElapsedLong feed it values taken from the current time.
 * The random prefixes come from randomString, which draws alphabet characters with the shared
 * SecureRandom. alphabetIndex maps each character back to its position and is filled once in the
 * static block.
 */
package com.lordevan.base.utils;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.HashMap;

public class MyNumUtil
{

    public final static char[] alphabet = {
            'E','1','2','3','W','5','c','d','e','f','g','h','i',
            'j','O','k','m','n','G','H','y','J','K','L','o','B',
            'p','r','s','t','A','0','q','C','D','F','Y','Z',
            'u','v','w','x','I','z','6','7','8','9','a','b',
            'S','4','T','U','V','X','M','N','P','l','Q','R'};

    public final static HashMap alphabetIndex = new HashMap<>();
    static {
        // After this loop alphabetIndex.get(c) gives c's digit value; for example alphabet[0],
        // 'E', maps to 0.
        for (int i=0; i < 62; i++) alphabetIndex.put(alphabet[i], i);
    }

    public static final SecureRandom random = new SecureRandom();

    /**
     * 将无符号十进制字符串解析为数字，解析失败时返回 0
     */
    public static long parseUnsigned(String nid) {
        // Accepts values up to 2^64-1, so results above Long.MAX_VALUE come back negative. Null,
        // empty or minus-signed text throws, and the method returns 0.
        try {  return Long.parseUnsignedLong(nid);  } catch (Exception e){  }
        return 0;
    }

    /**
     * 按 62 进制编码，高位在前。
     */
    public static String encodeBase62(long ms) {
        // Zero and every negative input both return "0", so negatives are not encoded.
        if (ms <= 0){ return "0"; }

        StringBuilder s = new StringBuilder();
        while (ms > 0) {
            // Each pass takes the lowest base-62 digit and prepends it. For example, 125 = 2*62+1
            // gives alphabet[2] and then alphabet[1], which makes "21".
            int pos = Math.toIntExact(ms % 62);
            s.insert(0, alphabet[pos]);
            ms = ms / 62;
        }
        return s.toString();
    }

    /**
     * Joins the decimal digits of a random value, the current millisecond, the offset second,
     * minute, hour, day and month, and the last four digits of ms. It parses that text as a long
     * and base-62 encodes it.
     */
    public static String generateId(long ms) {
        final Calendar sysCalendar = Calendar.getInstance();
        // The offsets keep each field at two digits: month (zero-based) 10–21, day 21–51, hour
        // 30–53, minute 20–79, second 10–69.
        final int month = sysCalendar.get(Calendar.MONTH) + 10;
        final int day = sysCalendar.get(Calendar.DAY_OF_MONTH) + 20;
        final int hour = sysCalendar.get(Calendar.HOUR_OF_DAY) + 30;
        final int minute = sysCalendar.get(Calendar.MINUTE) + 20;
        final int second = sysCalendar.get(Calendar.SECOND) + 10;
        final int milisecond = sysCalendar.get(Calendar.MILLISECOND);
        // Rounding random*91 gives 0 to 91. This draw uses Math.random, not the SecureRandom
        // field.
        final long r = Math.round(Math.random() * 91);

        long vertify = ms % 10000;
        // Example: r=5, millisecond 42, fields 13, 24, 39, 35, 12 and vertify 1234 join to
        // "54213243935121234". At most 19 digits can result, led by at most 91, so parseLong stays
        // within range.
        String v = "" + r + milisecond + second + minute + hour + day + month + vertify;
        return encodeBase62(Long.parseLong(v));
    }

    public static String randomString(int length)
    {
        StringBuilder sb = new StringBuilder(length);
        for (int i=0; i<length; i++){
            // nextInt(62) picks each index uniformly in 0..61. A length of 0 gives an empty
            // string, and a negative length throws in the StringBuilder constructor.
            int ranIndex = random.nextInt(alphabet.length);
            sb.append(alphabet[ranIndex]);
        }
        return sb.toString();
    }

    public static String encodeElapsedShort(Long milisecond)
    {
        // A start of 0 or below is replaced by now, so the elapsed time is about 0 and encodes as
        // "0". A null argument throws when it is unboxed.
        Long ms = (milisecond > 0) ? milisecond : System.currentTimeMillis();
        // A start later than now gives a negative difference, which encodeBase62 also turns into
        // "0". A start 1000 ms ago gives 16*62+8, which is "me".
        ms = System.currentTimeMillis() - ms;

        return randomString(2) + encodeBase62(ms); // 两位随机前缀 + 经过的毫秒数
    }


    public static String encodeElapsedLong(Long milisecond)
    {
        // Same as encodeElapsedShort, except the random prefix is three characters, so results are
        // one character longer.
        Long ms = (milisecond > 0) ? milisecond : System.currentTimeMillis();
        ms = System.currentTimeMillis() - ms;

        return randomString(3) + encodeBase62(ms); // 三位随机前缀 + 经过的毫秒数
    }

}
