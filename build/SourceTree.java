import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/**
 * Copies the app's sources into the tree that Maven compiles, leaving out the files named in the
 * list of what stays out of the build (build/excluded.txt). Run as a single-file program:
 *
 *   SourceTree <src-dir> <excluded-list> <out-dir>
 *
 * A line of the list is "path<TAB>reason" (path relative to the project, a folder ends in "/");
 * empty lines and lines starting with "#" are headings. In a Markdown file (the README) the list
 * is the table rows "| `path` | reason |".
 */
public class SourceTree {
    public static void main(String[] args) throws IOException {
        Path src = Path.of(args[0]).toAbsolutePath().normalize(), out = Path.of(args[2]);
        Path base = Path.of("").toAbsolutePath();
        List<String> excluded = new ArrayList<>();
        boolean md = args[1].endsWith(".md");
        for (String l : Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8)) {
            if (md) {
                if (l.startsWith("| `")) excluded.add(l.substring(3, l.indexOf('`', 3)));
            } else if (!l.isBlank() && !l.startsWith("#")) {
                excluded.add(l.split("\t", 2)[0].trim());
            }
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        int copied = 0, left = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = base.relativize(p).toString().replace('\\', '/');
                boolean out1 = excluded.stream().anyMatch(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e));
                if (out1) { left++; continue; }
                Path t = out.resolve(src.relativize(p));
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        System.out.println("[SourceTree] " + copied + " files built, " + left + " kept out (" + args[1] + ")");
    }
}
