/*
 * Maps one character to a one-character key by encoding it in GB2312 and finding its two-byte code
 * in a band table. Combined codes from 45217 to 55290 give a lowercase letter. Certain area codes
 * outside that span give a digit, and anything else gives null. isChinese is a separate range
 * check, and getFirstSpell does not call it. The object keeps no state between calls.
 */
package com.lordevan.base.utils

import java.nio.charset.Charset

object Cn2SpellUtil {
    private const val first = 45217

    /**
     * 是否是汉字
     */
    fun isChinese(cn: Char): Boolean {
        // This is true only for a code in 19968..40869 inclusive, and it does not consult GB2312.
        return cn.code in 19968..40869
    }

    /**
     * 返回拼音首字母
     */
    fun getFirstSpell(cn: Char): Char? {
        // Collects the chosen letter or digit, and only its first character is returned.
        val buf = StringBuilder()
        // 只取汉字
        val byteCn = cn.toString().toByteArray(Charset.forName("GB2312"))
        // Byte.toInt sign-extends, so the mask keeps bytes above 127 at their unsigned value.
        val codeH = byteCn[0].toInt() and 0xff
        // Needs at least two bytes from the GB2312 encoding; a character that encodes to
        // one byte makes this index throw.
        val codeL = byteCn[1].toInt() and 0xff
        // 得到该字的区码与位码
        val area = (codeH - 160) * 100 + codeL - 160
        // This tests the combined code, not the area code. 啊 encodes as bytes 176 and 161, which
        // gives 176*256+161 = 45217 here and (176-160)*100+161-160 = 1601 as the area.
        if (codeH * 256 + codeL in first..55290) {
            // The letter bands are GB2312 codes, the high byte times 256 plus the low one (啊 is
            // 45217), not the area code above.
            val area = codeH * 256 + codeL
            val codeFirst = first
            // There are twenty-three entries, and each band below appends one of them by index.
            // Only the first character of each string reaches the result, so "ba" yields 'b'.
            val secondCodes = arrayOf(
                "a",
                "ba",
                "ca",
                "da",
                "e",
                "fa",
                "ga",
                "ha",
                "ji",
                "ka",
                "la",
                "ma",
                "n",
                "oa",
                "p",
                "qi",
                "r",
                "sa",
                "t",
                "wa",
                "xi",
                "ya",
                "za"
            )
            // Every pass re-tests the same shadowed area and appends the same string, so the first
            // append fixes buf[0]; the else branch breaks out after its first append.
            outerloop@ for (i in area downTo codeFirst) {
                if (first <= area && area < 45481) {
                    buf.append(secondCodes[0])
                } else if (45481 <= area && area < 45761) {
                    buf.append(secondCodes[1])
                } else if (45761 <= area && area < 46318) {
                    buf.append(secondCodes[2])
                } else if (46318 <= area && area < 46434) {
                    buf.append(secondCodes[3])
                } else if (46434 <= area && area < 46615) {
                    buf.append(secondCodes[4])
                } else if (46615 <= area && area < 47314) {
                    buf.append(secondCodes[5])
                } else if (47314 <= area && area < 47613) {
                    buf.append(secondCodes[6])
                } else if (47613 <= area && area < 48118) {
                    buf.append(secondCodes[7])
                } else if (48118 <= area && area < 49062) {
                    buf.append(secondCodes[8])
                } else if (49062 <= area && area < 49323) {
                    buf.append(secondCodes[9])
                } else if (49323 <= area && area < 49895) {
                    buf.append(secondCodes[10])
                } else if (49895 <= area && area < 50371) {
                    buf.append(secondCodes[11])
                } else if (50371 <= area && area < 50614) {
                    buf.append(secondCodes[12])
                } else if (50614 <= area && area < 50622) {
                    buf.append(secondCodes[13])
                } else if (50622 <= area && area < 50906) {
                    buf.append(secondCodes[14])
                } else if (50906 <= area && area < 51387) {
                    buf.append(secondCodes[15])
                } else if (51387 <= area && area < 51446) {
                    buf.append(secondCodes[16])
                } else if (51446 <= area && area < 52218) {
                    buf.append(secondCodes[17])
                } else if (52218 <= area && area < 52698) {
                    buf.append(secondCodes[18])
                } else if (52698 <= area && area < 52982) {
                    buf.append(secondCodes[19])
                } else if (52982 <= area && area < 53640) {
                    buf.append(secondCodes[20])
                } else if (53689 <= area && area < 54480) {
                    buf.append(secondCodes[21])
                } else if (54480 <= area && area <= 55290) {
                    buf.append(secondCodes[22])
                } else {
                    buf.append('-')
                    break@outerloop
                }
            }
        } else if (area in 1601..3089 || area in 8127..8939) {
            // The digit comes from the area code. For example, bytes 241 and 187 give area 8100+27
            // = 8127 and so '2'; an area above 8314 takes the else arm and gives '8'.
            val number = when (area) {
                in 1601..1636 -> '2'
                in 1637..1832 -> '3'
                in 1833..2077 -> '4'
                in 2078..2273 -> '5'
                in 2274..2301 -> '6'
                in 2302..2432 -> '7'
                in 2433..3089 -> '8'
                in 8127..8140 -> '2'
                in 8141..8160 -> '3'
                in 8161..8239 -> '4'
                in 8240..8263 -> '5'
                in 8264..8286 -> '6'
                in 8286..8314 -> '7'
                else -> '8'
            }
            buf.append(number)
        } else {
            // Characters that fit neither span return null.
            return null
        }
        // The buffer is never empty here, because every branch above appends at least once before
        // this read.
        return buf[0]
    }
}
