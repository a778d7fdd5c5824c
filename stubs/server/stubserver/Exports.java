/*
 * STAND-IN for the maker's export service (part of StubServer): turns a document's text into a
 * file. PDF: one page per 40 lines, set in the viewer's built-in Chinese font (STSong-Light), so
 * no font is embedded. Word: an HTML document that word processors open as .doc.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class Exports {
    static byte[] pdf(String text) {
        String[] lines = text.split("\n", -1);
        List<String> objects = new ArrayList<>();
        int pages = Math.max(1, (lines.length + 39) / 40);
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(5 + p * 2).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder c = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
            for (int i = p * 40; i < Math.min(lines.length, p * 40 + 40); i++) {
                c.append('<');
                for (char ch : lines[i].toCharArray()) c.append(String.format("%04X", (int) ch));
                c.append("> Tj T*\n");
            }
            c.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (6 + p * 2) + " 0 R >>");
            objects.add("<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static byte[] word(String text) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>\n");
        for (String l : text.split("\n")) b.append("<p>").append(l.replace("&", "&amp;").replace("<", "&lt;")).append("</p>\n");
        return b.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
    }
}
