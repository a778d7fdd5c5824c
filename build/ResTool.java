/*
 * Builds one Android resource table, and the files that go with it, from an app and a list of AAR
 * files by driving the aapt tool. main runs fixed steps in order: it reads the framework's
 * resource names, unpacks each AAR, merges and rewrites res through mergeRes, merges the
 * manifests, copies assets, runs aapt package and checks pinned ids. It then writes per-package R
 * sources and a Robolectric properties file. Static state ties the steps together: fw must be
 * filled before any rewriting, macros and inlined fill up while merging, and droppedStyleableAttrs
 * from mergeRes is consumed by Table.addDropped.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Packages the Android resources of the app and of every AAR into ONE resource table, as the
 * Android Gradle plugin would, with Debian's aapt (v0.2, "aapt1"). Run as a single-file program:
 *
 *   ResTool --aars target/aar/main.txt --res src/main/res --manifest src/main/AndroidManifest.xml
 *           --assets src/main/assets --out target/android --r-out target/generated-sources/aar-r
 *           --framework /usr/share/android-framework-res/framework-res.apk --android-jar android-all.jar
 *           --test-config target/test-classes/com/android/tools/test_config.properties
 *           [--aapt aapt] [--keep-r com.lordevan.app,com.lordevan.base]
 *
 * Steps (everything under --out is rebuilt each run; nothing library-derived is checked in):
 * 1. merge res: the app's res first, then each AAR's res in the order of the list; per
 *    (qualifiers, type, name) the first wins. Values go to one values.xml per folder.
 * 2. rewrite, as little as possible, what aapt1 cannot read: aapt2's {@code <macro>} (inlined at every
 *    @macro/ use), {@code <id name=.../>} (to {@code <item type="id">}), {@code <aapt:attr>} inline
 *    resources (moved to a file of their own), a dimen holding a fraction (given format="fraction"),
 *    {@code @id/x} used before its {@code @+id/x} (written @+id/x), attrs defined more than once (one
 *    definition; declare-styleables only name them), android: attrs, enum values and resources newer
 *    than the framework-res.apk aapt compiles against (API 29): android:lStar in a file becomes
 *    app:lStar, which androidx reads as well; other such attributes and style items are dropped, and
 *    then whatever refers to a dropped resource (material's API 31+ dynamic colours). The list is
 *    written to out/dropped.txt.
 * 3. merge the manifests (app's first; library permissions, queries and components added,
 *    InitializationProvider meta-data joined, ${applicationId} filled in, tools: attributes dropped).
 * 4. aapt package: out/resources.ap_ (table, compiled XML, assets) and the symbols out/R.txt;
 *    the ids of the checked-in R classes are pinned by the app's res/values/public.xml (this tool
 *    fails when the table differs). aapt1 numbers unpinned types from 1 and insists type 1 is attr,
 *    so each other type gets a pinned id too (its first entry), leaving type id 1 empty.
 * 5. one non-final R class per library package (the symbols of its own R.txt, as AGP writes them;
 *    aapt's --extra-packages would repeat all ~6700 symbols in each of the 37 packages)
 *    with the ids of that table; styleable arrays get back framework attrs the tool had to drop
 *    (their ids come from android-all's android.R.attr).
 * 6. com/android/tools/test_config.properties for Robolectric (binary resources).
 */
public class ResTool {
    /**
     * Namespace URIs compared with getNamespaceURI() results; the parser is namespace aware, so
     * they match whatever prefix a file uses. TOOLS is also compared with attribute values to
     * catch the xmlns:tools declaration itself.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String AUTO = "http://schemas.android.com/apk/res-auto";
    static final String TOOLS = "http://schemas.android.com/tools";
    static final String AAPT = "http://schemas.android.com/aapt";
    static final String XLIFF = "urn:oasis:names:tc:xliff:document:1.2";

    /**
     * Package whose own references refsOk still checks; main overwrites it from --package before
     * merging.
     */
    static String ownPackage = "com.lordevan.app";
    /**
     * Filled once from aapt's dump of the framework APK before merging; every test for an unknown
     * framework attribute or reference reads this set, so an empty dump would make every android:
     * attribute count as unknown.
     */
    static Set<String> fw = new HashSet<>();                       // "attr/lStar" etc. known to framework-res.apk
    /**
     * First definition across all res folders wins. inline() reads this map, and mergeRes collects
     * every folder before it rewrites anything, so all macros are known by then.
     */
    static Map<String, String> macros = new LinkedHashMap<>();
    /**
     * Filled when mergeRes drops a styleable child; Table.addDropped puts these names back with
     * ids from android-all.
     */
    static Map<String, List<String>> droppedStyleableAttrs = new TreeMap<>(); // styleable -> android attrs dropped
    static int rewrites = 0, drops = 0;
    /**
     * Each drop() message in order, written to dropped.txt once mergeRes returns.
     */
    static List<String> dropLog = new ArrayList<>();
    /**
     * mergeRes counts these keys as defined, so references to split-out inline files pass refsOk.
     */
    static Set<String> inlined = new HashSet<>();                  // "drawable/x__inline0": files made from <aapt:attr>

    static void drop(String what) { drops++; dropLog.add(what); }

    static String describe(Element e) { return "<" + e.getTagName() + " name=\"" + e.getAttribute("name") + "\">" + e.getTextContent().trim(); }
    /**
     * Shared parser, set up in main before any other method parses.
     */
    static DocumentBuilder db;

    /**
     * The steps depend on their order: fw before mergeRes, mergeRes before dropped.txt, aapt
     * before Table.read, and addDropped before writeR. Any failing step throws and ends the run.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Options come in pairs, "--name value"; the dashes are stripped, a later pair overrides
        // an earlier one, and an unpaired last argument is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) a.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        Path out = Path.of(a.get("out"));
        String aapt = a.getOrDefault("aapt", "aapt");
        // Comma list of library packages that get no generated R class; the empty default gives a
        // set holding only the empty string, which no package equals.
        Set<String> keepR = new HashSet<>(Arrays.asList(a.getOrDefault("keep-r", "").split(",")));
        // Also sets ownPackage, so refsOk checks references that carry the app's package prefix.
        String pkg = ownPackage = a.getOrDefault("package", "com.lordevan.app");
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // fixXmlElement, dropNewAttrs and mergeElement read getNamespaceURI and getLocalName,
        // which stay null on a parser that is not namespace aware.
        f.setNamespaceAware(true);
        db = f.newDocumentBuilder();
        db.setErrorHandler(null);
        // The whole output folder is emptied first, so inline files or resources dropped this time
        // cannot survive from an earlier run.
        deleteTree(out);
        Files.createDirectories(out);

        // 0. the framework resources aapt compiles against
        Matcher spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+):").matcher("");
        // Each "spec resource" line yields a "type/name" key: a line holding "spec resource
        // 0x01010000 android:attr/theme:" adds "attr/theme". The matcher is reset per line, and
        // run throws if aapt exits non-zero.
        for (String l : run(out, aapt, "dump", "resources", a.get("framework")).split("\n"))
            if (l.contains("spec resource") && spec.reset(l).find()) fw.add(spec.group(1) + "/" + spec.group(2));

        // 1. extract the AARs (res, assets, manifest, R.txt) in list order
        List<Lib> libs = new ArrayList<>();
        // One line of paths joined by the platform path separator; an empty file means no
        // libraries, and entries not ending in .aar are skipped without being numbered.
        String list = Files.readString(Path.of(a.get("aars"))).trim();
        int idx = 0;
        for (String p : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            if (!p.endsWith(".aar")) continue;
            String base = Path.of(p).getFileName().toString().replaceFirst("\\.aar$", "");
            Lib lib = new Lib();
            // A three-digit running number keeps libraries with the same file name apart and sorts
            // folders in list order: the fifth AAR, foo-1.0.aar, unpacks to aar/005-foo-1.0.
            lib.dir = out.resolve("aar").resolve(String.format("%03d-%s", ++idx, base));
            try (ZipFile z = new ZipFile(p)) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Only res/, assets/, the manifest and R.txt are unpacked; everything else in
                    // the archive is left out.
                    if (e.isDirectory() || !(n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) continue;
                    Path t = lib.dir.resolve(n).normalize();
                    // An entry whose normalized path leaves the library folder, such as one
                    // starting with ../, is skipped.
                    if (!t.startsWith(lib.dir)) continue;
                    Files.createDirectories(t.getParent());
                    // Files.copy without options throws if the target exists; the folder was
                    // emptied at the start and each library has its own.
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
                }
            }
            Path man = lib.dir.resolve("AndroidManifest.xml");
            if (Files.exists(man)) {
                // The package is found by regex in the raw text; when there is none, pkg stays
                // null and step 5 writes no R class for this library.
                Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) lib.pkg = m.group(1);
            }
            libs.add(lib);
        }

        // 2. merge res
        List<Path> resDirs = new ArrayList<>();
        // The app's res comes first, which makes app resources win every first-wins test in
        // mergeRes and marks the folder whose public pins count.
        resDirs.add(Path.of(a.get("res")));
        for (Lib l : libs) if (Files.isDirectory(l.dir.resolve("res"))) resDirs.add(l.dir.resolve("res"));
        Path res = out.resolve("res");
        mergeRes(resDirs, res);

        // drop() is only called from mergeRes and the methods it calls, so the log is complete
        // here; attributes later removed from the aapt manifest are not logged.
        Files.write(out.resolve("dropped.txt"), dropLog);   // what aapt1 could not take (see step 2)

        // 3. manifest and assets
        Path manifest = out.resolve("AndroidManifest.xml");
        // The full merged manifest is what the test config points to; the trimmed copy is what
        // aapt package compiles.
        Path aaptManifest = out.resolve("aapt").resolve("AndroidManifest.xml");
        mergeManifest(Path.of(a.get("manifest")), libs, pkg, manifest, aaptManifest);
        Path assets = out.resolve("assets");
        Files.createDirectories(assets);
        List<Path> assetDirs = new ArrayList<>();
        assetDirs.add(Path.of(a.get("assets")));
        for (Lib l : libs) assetDirs.add(l.dir.resolve("assets"));
        // copyTree does not overwrite, so the first folder holding an asset path wins: first the
        // app's, then each library's in list order. Missing folders are skipped.
        for (Path d : assetDirs) copyTree(d, assets, false);

        // 4. aapt
        Path apk = out.resolve("resources.ap_");
        Path rApp = out.resolve("r-app");
        Files.createDirectories(rApp);
        // --non-constant-id makes the generated ids non-final, --no-crunch skips PNG processing,
        // and --output-text-symbols writes R.txt into out. aapt runs with out as its working
        // directory.
        run(out, aapt, "package", "-f", "--no-crunch", "--non-constant-id", "-M", aaptManifest.toString(),
            "-S", res.toString(), "-A", assets.toString(), "-I", a.get("framework"), "-F", apk.toString(),
            "-J", rApp.toString(), "--output-text-symbols", out.toString());
        Table table = Table.read(out.resolve("R.txt"));
        // Throws when a pin in the app's public.xml differs from the packaged table.
        checkPinned(Path.of(a.get("res")).resolve("values/public.xml"), table);

        // 5. library R classes
        if (a.containsKey("r-out")) {
            Path rOut = Path.of(a.get("r-out"));
            deleteTree(rOut);
            // Ids come from android-all because framework-res.apk lacks the dropped attrs;
            // addDropped runs before writeR so library styleable arrays include them.
            Map<String, Integer> fwIds = frameworkAttrIds(a.get("android-jar"));
            table.addDropped(droppedStyleableAttrs, fwIds);
            Map<String, List<String[]>> byPkg = new TreeMap<>();
            for (Lib l : libs) {
                Path rt = l.dir.resolve("R.txt");
                // Skipped when the package is unknown, R.txt is absent or the package is in
                // --keep-r. Libraries sharing a package pool their lines, and writeR skips the
                // repeats.
                if (l.pkg == null || !Files.exists(rt) || keepR.contains(l.pkg)) continue;
                // Split into at most four fields (kind, type, name, value), so an int[] value
                // keeps its brace list with spaces, e.g. "int[] styleable Foo { 0x7f030001,
                // 0x7f030002 }".
                for (String s : Files.readAllLines(rt)) if (!s.isBlank()) byPkg.computeIfAbsent(l.pkg, k -> new ArrayList<>()).add(s.trim().split("\\s+", 4));
            }
            int missing = 0;
            // Packages are written in name order; missing counts symbols a library's R.txt names
            // but the table lacks.
            for (var e : byPkg.entrySet()) missing += table.writeR(e.getKey(), e.getValue(), rOut);
            System.out.println("[ResTool] " + byPkg.size() + " library R classes into " + rOut + (missing > 0 ? " (" + missing + " symbols not in the table, left 0)" : ""));
        }

        // 6. Robolectric's test config
        if (a.containsKey("test-config")) {
            Path tc = Path.of(a.get("test-config"));
            Files.createDirectories(tc.getParent());
            // Paths go through esc because the file is read as Java properties, where backslash
            // and colon have meaning.
            Files.writeString(tc, "# Written by build/ResTool.java: the resources Robolectric loads (binary resources mode)\n"
                + "android_resource_apk=" + esc(apk) + "\nandroid_merged_manifest=" + esc(manifest)
                + "\nandroid_merged_assets=" + esc(assets) + "\nandroid_custom_package=" + pkg + "\n");
        }
        // The resource count leaves out styleable arrays and index entries, as Table.read counts
        // only plain ids.
        System.out.println("[ResTool] " + (resDirs.size()) + " res folders merged into " + apk + " (" + table.count + " resources; "
            + macros.size() + " macros inlined, " + rewrites + " rewrites, " + drops + " drops for aapt1)");
    }

    /**
     * Absolute path with backslashes doubled and colons escaped, e.g. C:\a becomes C\:\\a.
     */
    static String esc(Path p) { return p.toAbsolutePath().toString().replace("\\", "\\\\").replace(":", "\\:"); }

    /**
     * dir is the library's unpacked folder under out/aar; pkg is null when its manifest had no
     * package attribute.
     */
    static class Lib { Path dir; String pkg; }

    // ---------------------------------------------------------------- resources

    static class Val { String folder; Element el; Val(String f, Element e) { folder = f; el = e; } }

    /**
     * Works in phases. It first collects values, files, attrs and styleables from all folders,
     * first key winning. It then writes attrs, styleables and type pins into the base values
     * document and rewrites each value and XML file for aapt1. Next it repeatedly drops whatever
     * refers to something no longer defined, and only then appends the survivors and writes the
     * files. Keys are "qualifier|type|name", the qualifier keeping its leading dash, e.g.
     * "-night-v8|color|primary", and empty for the base folder.
     */
    static void mergeRes(List<Path> resDirs, Path out) throws Exception {
        Map<String, Val> values = new LinkedHashMap<>();          // qual|type|name -> element
        Map<String, Path> files = new LinkedHashMap<>();          // qual|type|name -> file
        // Key to the canonical folder name the file is written under.
        Map<String, String> fileFolder = new HashMap<>();
        // One definition per attr name, chosen by betterAttr and written once to the base values
        // folder, whatever qualifier it came from.
        Map<String, Element> attrDef = new LinkedHashMap<>();     // attr name -> best definition
        // Union of each styleable's child attr names across all its definitions, in first-seen
        // order.
        Map<String, LinkedHashSet<String>> styleables = new LinkedHashMap<>();
        Map<String, Element> styleableEl = new HashMap<>();
        for (Path dir : resDirs) {
            if (!Files.isDirectory(dir)) continue;
            // Sorted, so within one res folder the winner among same-key entries does not depend
            // on listing order.
            for (Path folder : sorted(dir)) {
                if (!Files.isDirectory(folder)) continue;
                // values-night and values-night-v8 then share a qualifier, so a library's
                // values-night-v8 cannot add a second copy of an entry the app has in
                // values-night.
                String fn = canonical(folder.getFileName().toString());
                int dash = fn.indexOf('-');
                // Type is the text before the first dash, and qual is the rest with its dash:
                // drawable-night gives "drawable" and, after canonical, "-night-v8".
                String type = dash < 0 ? fn : fn.substring(0, dash), qual = dash < 0 ? "" : fn.substring(dash);
                for (Path file : sorted(folder)) {
                    String name = file.getFileName().toString();
                    if (name.startsWith(".")) continue;
                    if (!type.equals("values")) {
                        // The name is cut at its first dot, so ic.9.png and ic.png both give
                        // "|drawable|ic"; a file loses to a same-key value seen earlier, and the
                        // other way round.
                        String key = qual + "|" + type + "|" + name.substring(0, name.indexOf('.') < 0 ? name.length() : name.indexOf('.'));
                        if (!files.containsKey(key) && !values.containsKey(key)) { files.put(key, file); fileFolder.put(key, fn); }
                        continue;
                    }
                    if (!name.endsWith(".xml")) continue;
                    Document d = db.parse(file.toFile());
                    for (Node n = d.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
                        if (!(n instanceof Element)) continue;
                        Element e = (Element) n;
                        String tag = e.getTagName(), rname = e.getAttribute("name");
                        switch (tag) {
                            // Macros are global, not per qualifier; the first definition wins, and
                            // a macro never becomes a resource of its own.
                            case "macro": macros.putIfAbsent(rname, e.getTextContent().trim()); continue;
                            // The app's pins fall through to the generic handling below, and
                            // library pins are ignored. The identity compare works because
                            // resDirs.get(0) is the very Path object being iterated.
                            case "public": if (dir == resDirs.get(0)) break; else continue;   // the app's pins only
                            // Skipped outright and not logged.
                            case "eat-comment": case "skip": case "java-symbol": case "overlayable": case "add-resource":
                            case "staging-public-group": case "staging-public-group-final": continue;
                            case "attr": betterAttr(attrDef, e); continue;
                            case "declare-styleable": {
                                // Each definition of a styleable, from the app or from libraries,
                                // adds its children to the same set, and each child also competes
                                // as an attr definition.
                                LinkedHashSet<String> kids = styleables.computeIfAbsent(rname, k -> new LinkedHashSet<>());
                                styleableEl.putIfAbsent(rname, e);
                                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                                    if (c instanceof Element && ((Element) c).getTagName().equals("attr")) {
                                        Element ce = (Element) c;
                                        kids.add(ce.getAttribute("name"));
                                        betterAttr(attrDef, ce);
                                    }
                                continue;
                            }
                            default:
                        }
                        // An <item> takes its type attribute, any *-array tag is "array", and
                        // other tags are their own type: <string-array> gives "array", <item
                        // type="id"> gives "id".
                        String rtype = tag.equals("item") ? e.getAttribute("type") : tag.endsWith("-array") ? "array" : tag;
                        // Pin keys leave out the qualifier, so there is one pin per type and name;
                        // other keys keep it, so each qualifier has its own variant.
                        String key = tag.equals("public") ? "public|" + e.getAttribute("type") + "|" + rname : qual + "|" + rtype + "|" + rname;
                        // A key already taken by a value or a file keeps the earlier one.
                        if (values.containsKey(key) || files.containsKey(key)) continue;
                        values.put(key, new Val(fn, e));
                    }
                }
            }
        }
        // write values: one document per folder
        Map<String, Document> docs = new TreeMap<>();
        // Attrs, styleables and type pins go here; it is created first, so it exists even when no
        // plain value lands in values.
        Document main = valuesDoc(docs, "values");
        for (var e : attrDef.entrySet()) {
            // android: names come from styleable children; they refer to framework attrs and are
            // not defined here.
            if (e.getKey().startsWith("android:")) continue;
            Element at = (Element) main.importNode(e.getValue(), true);
            stripTools(at);
            main.getDocumentElement().appendChild(main.createTextNode("\n    "));
            main.getDocumentElement().appendChild(at);
        }
        for (var s : styleables.entrySet()) {
            Element st = main.createElement("declare-styleable");
            st.setAttribute("name", s.getKey());
            for (String an : s.getValue()) {
                // A framework attr the compile target lacks cannot be listed; it is remembered per
                // styleable so addDropped can restore it with its android-all id.
                if (an.startsWith("android:") && !fw.contains("attr/" + an.substring(8))) {
                    droppedStyleableAttrs.computeIfAbsent(s.getKey(), k -> new ArrayList<>()).add(an.substring(8));
                    drop("styleable " + s.getKey() + ": android:" + an.substring(8));
                    continue;
                }
                Element at = main.createElement("attr");
                at.setAttribute("name", an);
                st.appendChild(at);
            }
            main.getDocumentElement().appendChild(main.createTextNode("\n    "));
            main.getDocumentElement().appendChild(st);
        }
        // aapt1 wants type id 1 to be attr when it numbers the types itself; the pinned app types put attr at 3
        // (as AGP does). So every other type gets a pinned id as well (its first entry is declared public),
        // leaving id 1 empty, which aapt1 allows.
        Map<String, String> firstOfType = new TreeMap<>();
        // Type bytes the app's pins already use, e.g. 0x7f030000 gives (0x7f030000 >> 16) & 0xff =
        // 3.
        Set<Integer> usedTypeIds = new HashSet<>();
        for (String k : values.keySet()) {
            String[] p = k.split("\\|", 3);
            if (p[0].equals("public")) usedTypeIds.add((parse(values.get(k).el.getAttribute("id")) >> 16) & 0xff);
        }
        Set<String> pinnedTypes = new HashSet<>();
        for (String k : values.keySet()) if (k.startsWith("public|")) pinnedTypes.add(k.split("\\|")[1]);
        // First entry of each type in merge order, taken from values, then files, then attrs; the
        // TreeMap then hands out ids in alphabetical type order.
        for (String k : values.keySet()) { String[] p = k.split("\\|", 3); if (!p[0].equals("public")) firstOfType.putIfAbsent(p[1], p[2]); }
        for (String k : files.keySet()) { String[] p = k.split("\\|", 3); firstOfType.putIfAbsent(p[1], p[2]); }
        for (String an : attrDef.keySet()) if (!an.startsWith("android:")) firstOfType.putIfAbsent("attr", an);
        int nextType = 2;
        // Each unpinned type gets the lowest free type byte from 2 upward, pinned to entry 0. With
        // byte 3 taken, the first two unpinned types get 0x7f020000 and 0x7f040000.
        for (var e : firstOfType.entrySet()) {
            if (pinnedTypes.contains(e.getKey())) continue;
            while (usedTypeIds.contains(nextType)) nextType++;
            Element pub = main.createElement("public");
            pub.setAttribute("type", e.getKey());
            pub.setAttribute("name", e.getValue());
            pub.setAttribute("id", String.format("0x7f%02x0000", nextType++));
            main.getDocumentElement().appendChild(main.createTextNode("\n    "));
            main.getDocumentElement().appendChild(pub);
        }
        // values: into the folder's document, rewritten for aapt1
        Map<String, Element> kept = new LinkedHashMap<>();
        // Values are imported into their folder's document but stay detached in kept, because the
        // dropping loop below may still remove some.
        for (var kv : values.entrySet()) {
            Val v = kv.getValue();
            Document d = valuesDoc(docs, v.folder);
            Element e = (Element) d.importNode(v.el, true);
            // Only type and name are carried over to the new item.
            if (e.getTagName().equals("id")) {                       // aapt2's <id name="x"/>
                Element it = d.createElement("item");
                it.setAttribute("type", "id");
                it.setAttribute("name", e.getAttribute("name"));
                e = it;
                rewrites++;
            }
            // A percent value such as 50% becomes <item type="dimen" format="fraction">50%</item>;
            // the element is rebuilt because the tag itself changes.
            if (e.getTagName().equals("dimen") && e.getTextContent().trim().endsWith("%")) {   // aapt1: a fraction needs its format
                Element it = d.createElement("item");
                it.setAttribute("type", "dimen");
                it.setAttribute("format", "fraction");
                it.setAttribute("name", e.getAttribute("name"));
                it.setTextContent(e.getTextContent());
                e = it;
                rewrites++;
            }
            stripTools(e);
            // false means the whole value is a reference to an unknown framework resource, so it
            // is logged and left out.
            if (!fixValue(e)) { drop(v.folder + ": " + describe(e)); continue; }
            kept.put(kv.getKey(), e);
        }
        // files: XML ones parsed and rewritten for aapt1
        Map<String, Document> xml = new LinkedHashMap<>();
        Map<String, Path> target = new HashMap<>();
        for (var e : files.entrySet()) {
            Path src = e.getValue();
            // Same file name, canonical folder: res/layout-sw600dp/main.xml goes to
            // out/res/layout-sw600dp-v13/main.xml.
            Path t = out.resolve(fileFolder.get(e.getKey())).resolve(src.getFileName().toString());
            target.put(e.getKey(), t);
            String n = src.getFileName().toString();
            if (n.endsWith(".xml")) {
                Document d = db.parse(src.toFile());
                // Rewritten in place; any aapt:attr child is written at once as a sibling file and
                // recorded in inlined, while this document waits until the dropping loop has
                // decided on it.
                fixXmlFile(d, t);
                xml.put(e.getKey(), d);
            }
        }
        // what a dropped framework reference leaves behind (e.g. material's values-v31 dynamic colours refer to
        // @android:color/system_*): drop every value or file that refers to a resource no longer defined
        Map<String, Integer> defined = new HashMap<>();
        // Counts qualifier variants per "type/name": a color in values and in values-night counts
        // 2, so dropping the night one leaves 1 and references still pass. Public pins are not
        // definitions.
        for (String k : kept.keySet()) if (!k.startsWith("public|")) defined.merge(k.substring(k.indexOf('|') + 1).replace('|', '/'), 1, Integer::sum);
        for (String k : files.keySet()) defined.merge(k.substring(k.indexOf('|') + 1).replace('|', '/'), 1, Integer::sum);
        for (String an : attrDef.keySet()) defined.merge("attr/" + an, 1, Integer::sum);
        for (String in : inlined) defined.merge(in, 1, Integer::sum);
        // +id declarations and <item type="id"> entries count once and are not decremented when
        // their holder is dropped.
        for (Element e : kept.values()) plusIds(e, defined);
        for (Document d : xml.values()) plusIds(d.getDocumentElement(), defined);
        // Repeats until a full pass drops nothing, because one drop can leave an already checked
        // resource with a dangling reference.
        for (boolean changed = true; changed; ) {
            changed = false;
            for (var it = kept.entrySet().iterator(); it.hasNext(); ) {
                var kv = it.next();
                // Pins are never dropped. A style is dropped only when its parent is undefined;
                // refsOk strips its other bad items and keeps it.
                if (kv.getKey().startsWith("public|") || refsOk(kv.getValue(), defined, kv.getValue().getTagName().equals("style"))) continue;
                it.remove();
                defined.merge(kv.getKey().substring(kv.getKey().indexOf('|') + 1).replace('|', '/'), -1, Integer::sum);
                drop(kv.getKey() + ": refers to a dropped resource");
                changed = true;
            }
            for (var it = xml.entrySet().iterator(); it.hasNext(); ) {
                var kv = it.next();
                if (refsOk(kv.getValue().getDocumentElement(), defined, false)) continue;
                it.remove();
                // Taking it out of files as well stops the final loop from writing or copying it.
                files.remove(kv.getKey());
                defined.merge(kv.getKey().substring(kv.getKey().indexOf('|') + 1).replace('|', '/'), -1, Integer::sum);
                drop(kv.getKey() + " (file): refers to a dropped resource");
                changed = true;
            }
        }
        // Appended only now, after the dropping loop, each into the document it was imported into.
        for (var kv : kept.entrySet()) {
            Element e = kv.getValue();
            e.getOwnerDocument().getDocumentElement().appendChild(e.getOwnerDocument().createTextNode("\n    "));
            e.getOwnerDocument().getDocumentElement().appendChild(e);
        }
        for (var e : docs.entrySet()) {
            Path f = out.resolve(e.getKey()).resolve("values.xml");
            Files.createDirectories(f.getParent());
            write(e.getValue(), f);
        }
        for (var e : files.entrySet()) {
            Path t = target.get(e.getKey());
            Files.createDirectories(t.getParent());
            // Rewritten XML is serialized from its document; other files, such as images, are
            // copied byte for byte.
            if (xml.containsKey(e.getKey())) write(xml.get(e.getKey()), t);
            else Files.copy(e.getValue(), t);
        }
    }

    static final Pattern REF = Pattern.compile("@(\\+)?\\*?(?:([\\w.]+):)?(\\w+)/([\\w.]+)");

    /**
     * Walks attribute values, text and children, marking each package-less @+id/x and each <item
     * type="id"> as a defined id; putIfAbsent keeps an existing count.
     */
    static void plusIds(Node n, Map<String, Integer> defined) {
        if (n instanceof Text || n instanceof Attr) {
            Matcher m = REF.matcher(n.getNodeValue());
            while (m.find()) if (m.group(1) != null && m.group(2) == null) defined.putIfAbsent("id/" + m.group(4), 1);
            return;
        }
        if (n instanceof Element) {
            if (((Element) n).getTagName().equals("item") && ((Element) n).getAttribute("type").equals("id")) defined.putIfAbsent("id/" + ((Element) n).getAttribute("name"), 1);
            NamedNodeMap at = n.getAttributes();
            for (int i = 0; i < at.getLength(); i++) plusIds(at.item(i), defined);
        }
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) plusIds(c, defined);
    }

    /** True when every @type/name the node uses is defined; a style just loses the items that are not. */
    static boolean refsOk(Node n, Map<String, Integer> defined, boolean style) {
        // A missing parent attribute gives null, which passes; each item with a bad reference is
        // removed and logged.
        if (style) {
            Element e = (Element) n;
            if (!refsOk(e.getAttributeNode("parent"), defined, false)) return false;
            for (Node c = e.getFirstChild(); c != null; ) {
                Node next = c.getNextSibling();
                if (c instanceof Element && !refsOk(c, defined, false)) { e.removeChild(c); drop("style " + e.getAttribute("name") + ": " + describe((Element) c) + " refers to a dropped resource"); }
                c = next;
            }
            return true;
        }
        if (n == null) return true;
        if (n instanceof Text || n instanceof Attr) {
            Matcher m = REF.matcher(n.getNodeValue());
            while (m.find()) {
                // @+ declarations and references to other packages, such as android:, are not
                // checked; plain references and those with the app's package are.
                if (m.group(1) != null || (m.group(2) != null && !m.group(2).equals(ownPackage))) continue;
                // Undefined when the count is absent or has fallen to zero, e.g. @color/x after
                // the only color/x was dropped.
                if (defined.getOrDefault(m.group(3) + "/" + m.group(4), 0) <= 0) return false;
            }
            return true;
        }
        if (n instanceof Element) {
            NamedNodeMap at = n.getAttributes();
            for (int i = 0; i < at.getLength(); i++) if (!refsOk(at.item(i), defined, false)) return false;
        }
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) if (!refsOk(c, defined, false)) return false;
        return true;
    }

    /** The folder name with the version qualifier aapt implies (values-night = values-night-v8), as AGP writes it. */
    static String canonical(String folder) {
        // Otherwise the highest version any qualifier implies is appended: values-sw600dp becomes
        // values-sw600dp-v13, drawable-night-ldrtl becomes drawable-night-ldrtl-v17, and values-en
        // stays as it is.
        if (folder.matches(".*-v\\d+$")) return folder;
        int v = 0;
        for (String q : folder.split("-")) {
            if (q.matches("night|notnight")) v = Math.max(v, 8);
            else if (q.matches("ldrtl|ldltr")) v = Math.max(v, 17);
            else if (q.matches("(sw|w|h)\\d+dp")) v = Math.max(v, 13);
            else if (q.matches("small|normal|large|xlarge|[lmh]dpi|x{1,3}hdpi|tvdpi|nodpi")) v = Math.max(v, 4);
            else if (q.equals("anydpi")) v = Math.max(v, 21);
            else if (q.matches("round|notround")) v = Math.max(v, 23);
            else if (q.equals("watch")) v = Math.max(v, 20);
        }
        return v == 0 ? folder : folder + "-v" + v;
    }

    /** Keeps the first attr definition that says what it holds (format, enum or flag). */
    static void betterAttr(Map<String, Element> defs, Element e) {
        String n = e.getAttribute("name");
        Element old = defs.get(n);
        // A bare <attr name="x"/> inside a styleable is replaced by a later <attr name="x"
        // format="color"/>; between two full definitions the first stays.
        if (old == null || (!isDef(old) && isDef(e))) defs.put(n, e);
    }

    /**
     * An element child such as <enum> or <flag> counts even without a format.
     */
    static boolean isDef(Element e) {
        if (e.hasAttribute("format")) return true;
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) return true;
        return false;
    }

    static Document valuesDoc(Map<String, Document> docs, String folder) {
        return docs.computeIfAbsent(folder, k -> {
            Document d = db.newDocument();
            Element r = d.createElement("resources");
            // The xliff prefix is declared on the root so imported strings holding xliff:g
            // elements are written with a declared namespace.
            r.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xliff", XLIFF);
            d.appendChild(r);
            return d;
        });
    }

    static void stripTools(Element e) {
        NamedNodeMap at = e.getAttributes();
        // Walked backwards because a removal shifts the indices after it. The value test also
        // removes the xmlns:tools declaration.
        for (int i = at.getLength() - 1; i >= 0; i--) {
            Attr x = (Attr) at.item(i);
            if (TOOLS.equals(x.getNamespaceURI()) || TOOLS.equals(x.getValue())) e.removeAttributeNode(x);
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) stripTools((Element) c);
    }

    /** Enum values of framework attrs newer than framework-res.apk (API 29). */
    static final Set<String> NEW_ENUMS = Set.of("android:windowLayoutInDisplayCutoutMode=always");
    /**
     * A macro use anywhere in a string; names may contain dots.
     */
    static final Pattern MACRO = Pattern.compile("@macro/([\\w.]+)");
    static final Pattern FWREF = Pattern.compile("^[@?]\\*?android:(\\w+)/([\\w.]+)$|^\\?android:([\\w.]+)$");

    static String inline(String s) {
        // Each pass replaces every use, and up to ten passes let a body use other macros: @macro/a
        // whose body is @macro/b resolves in two. An unknown macro throws.
        for (int guard = 0; guard < 10 && s.contains("@macro/"); guard++) {
            Matcher m = MACRO.matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                // Keeps any $ or backslash in the body literal.
                m.appendReplacement(b, Matcher.quoteReplacement(v));
            }
            m.appendTail(b);
            s = b.toString();
            rewrites++;
        }
        return s;
    }

    /** A reference to a framework resource that framework-res.apk does not have. */
    static boolean unknownFw(String v) {
        // Only a value that is wholly one framework reference can count; app references and plain
        // text give false.
        Matcher m = FWREF.matcher(v.trim());
        if (!m.matches()) return false;
        // The short ?android:x form is an attr: "?android:colorAccent" is looked up as
        // "attr/colorAccent".
        String key = m.group(3) != null ? "attr/" + m.group(3) : m.group(1) + "/" + m.group(2);
        return !fw.contains(key);
    }

    /** Values element: inline macros, drop style items aapt1 cannot compile; false = drop the element. */
    static boolean fixValue(Element e) {
        // Macros are inlined first, so the checks below see the final text.
        inlineText(e);
        if (e.getTagName().equals("style")) {
            for (Node c = e.getFirstChild(); c != null; ) {
                Node next = c.getNextSibling();
                if (c instanceof Element) {
                    Element it = (Element) c;
                    String n = it.getAttribute("name");
                    // An item goes when its android: name is unknown, its value is an unknown
                    // framework reference, or the name=value pair is in NEW_ENUMS.
                    if ((n.startsWith("android:") && !fw.contains("attr/" + n.substring(8))) || unknownFw(it.getTextContent())
                            || NEW_ENUMS.contains(n + "=" + it.getTextContent().trim())) {
                        e.removeChild(c);
                        drop("style " + e.getAttribute("name") + ": " + describe(it));
                    }
                }
                c = next;
            }
            return true;
        }
        // Other values are dropped when their whole text is an unknown framework reference.
        return !unknownFw(e.getTextContent());
    }

    static void inlineText(Node n) {
        if (n instanceof Text || n instanceof Attr) {
            String v = n.getNodeValue();
            if (v != null && v.contains("@macro/")) n.setNodeValue(inline(v));
            return;
        }
        if (n instanceof Element) {
            NamedNodeMap at = n.getAttributes();
            for (int i = 0; i < at.getLength(); i++) inlineText(at.item(i));
        }
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) inlineText(c);
    }

    /** XML resource file: aapt:attr, macros, unknown framework attrs. Returns true when changed. */
    static boolean fixXmlFile(Document d, Path target) throws Exception {
        // One-element arrays let the recursion report changes and share the inline counter across
        // the whole file.
        boolean[] changed = {false};
        int[] inlineNo = {0};
        fixXmlElement(d.getDocumentElement(), d, target, changed, inlineNo);
        return changed[0];
    }

    static void fixXmlElement(Element e, Document d, Path target, boolean[] changed, int[] inlineNo) throws Exception {
        NamedNodeMap at = e.getAttributes();
        // Walked backwards because attributes are removed and added on the way. v keeps the value
        // as read, before any macro inlining.
        for (int i = at.getLength() - 1; i >= 0; i--) {
            Attr x = (Attr) at.item(i);
            String v = x.getValue();
            if (v.contains("@macro/")) { x.setValue(inline(v)); changed[0] = true; }
            // Writing every plain @id as @+id declares the id wherever it is used: @id/title
            // becomes @+id/title.
            if (v.startsWith("@id/")) { x.setValue("@+" + v.substring(1)); changed[0] = true; }   // aapt1: no forward @id use
            if (ANDROID.equals(x.getNamespaceURI()) && !fw.contains("attr/" + x.getLocalName())) {
                e.removeAttributeNode(x);
                if (x.getLocalName().equals("lStar")) {                // androidx reads app:lStar as well
                    // The app prefix is declared on the document root before the value is set on
                    // this element.
                    d.getDocumentElement().setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:app", AUTO);
                    e.setAttributeNS(AUTO, "app:lStar", x.getValue());
                    rewrites++;
                } else drop(target + ": android:" + x.getLocalName());
                changed[0] = true;
            } else if (unknownFw(x.getValue())) {
                e.removeAttributeNode(x);
                drop(target + ": " + x.getName() + "=" + x.getValue());
                changed[0] = true;
            }
        }
        // next is read before handling c, since c may be removed.
        for (Node c = e.getFirstChild(); c != null; ) {
            Node next = c.getNextSibling();
            if (c instanceof Element) {
                Element ce = (Element) c;
                if (AAPT.equals(ce.getNamespaceURI()) && ce.getLocalName().equals("attr")) {
                    // aapt2 inline resource: move it to a file of its own next to this one
                    Element inner = null;
                    // The last element child of aapt:attr is taken as the inline resource.
                    for (Node k = ce.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof Element) inner = (Element) k;
                    String base = target.getFileName().toString().replaceFirst("\\.xml$", "");
                    // File name plus a per-file counter: the first inline in vector.xml becomes
                    // vector__inline0, and one nested inside it becomes vector__inline0__inline0
                    // through the recursive fixXmlFile.
                    String name = base + "__inline" + (inlineNo[0]++);
                    Document nd = db.newDocument();
                    Element root = (Element) nd.importNode(inner, true);
                    root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID);
                    nd.appendChild(root);
                    Path nf = target.resolveSibling(name + ".xml");
                    // The new file gets the same rewriting before it is written next to the
                    // target, so nested aapt:attr elements and unknown attributes are handled
                    // there too.
                    fixXmlFile(nd, nf);
                    write(nd, nf);
                    // The type comes from the target folder: a file under drawable-v24 is referred
                    // to as @drawable/name.
                    String folderType = target.getParent().getFileName().toString().split("-")[0];
                    inlined.add(folderType + "/" + name);
                    String an = ce.getAttribute("name");
                    // The parent gets an attribute named after the aapt:attr name that points to
                    // the new file; non-framework names take the res-auto app prefix.
                    if (an.startsWith("android:")) e.setAttributeNS(ANDROID, an, "@" + folderType + "/" + name);
                    else e.setAttributeNS(AUTO, "app:" + an, "@" + folderType + "/" + name);
                    e.removeChild(c);
                    rewrites++;
                    changed[0] = true;
                } else fixXmlElement(ce, d, target, changed, inlineNo);
            }
            c = next;
        }
    }

    // ---------------------------------------------------------------- manifest

    static void mergeManifest(Path appManifest, List<Lib> libs, String pkg, Path out, Path aaptOut) throws Exception {
        // The app's manifest is the base and wins every conflict; library elements are only added
        // or merged in where the app has nothing.
        Document d = db.parse(appManifest.toFile());
        Element root = d.getDocumentElement();
        Element app = child(root, "application", null);
        for (Lib l : libs) {
            Path m = l.dir.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Element lr = db.parse(m.toFile()).getDocumentElement();
            for (Node n = lr.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                switch (e.getTagName()) {
                    case "uses-permission": case "permission": case "uses-feature":
                        // Added only when no element with the same tag and android:name exists,
                        // and placed before <application>.
                        if (child(root, e.getTagName(), name(e)) == null) root.insertBefore(d.importNode(e, true), app);
                        break;
                    case "queries": {
                        Element q = child(root, "queries", null);
                        // All library queries children go into one <queries> element, without
                        // checking for repeats.
                        if (q == null) { q = d.createElement("queries"); root.insertBefore(q, app); }
                        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                            if (c instanceof Element) q.appendChild(d.importNode(c, true));
                        break;
                    }
                    case "application":
                        mergeElement(d, app, e);
                        break;
                    default:
                }
            }
        }
        // Placeholders are filled and removals applied only after every library is merged, so an
        // app-side removal also takes out what libraries merged into that element; tools:
        // attributes go last because dropRemoved reads them.
        fill(root, pkg);
        dropRemoved(root);
        stripTools(root);
        write(d, out);
        // aapt1 compiles the manifest against framework-res.apk: leave out newer attributes
        Document ad = db.parse(out.toFile());
        dropNewAttrs(ad.getDocumentElement());
        // Removes every <queries> element, from the aapt copy only.
        for (Element q; (q = child(ad.getDocumentElement(), "queries", null)) != null; ) ad.getDocumentElement().removeChild(q);  // aapt1 rejects <action android:name="*">
        Files.createDirectories(aaptOut.getParent());
        write(ad, aaptOut);
    }

    /**
     * Missing attributes are copied and present ones kept. Children are matched by tag and
     * android:name: a match is merged recursively, a new child appended, and a matched
     * intent-filter left as it is. An element without android:name matches the first same-tag
     * element lacking one, since name() then gives an empty string.
     */
    static void mergeElement(Document d, Element into, Element from) {
        NamedNodeMap at = from.getAttributes();
        for (int i = 0; i < at.getLength(); i++) {
            Attr x = (Attr) at.item(i);
            if (x.getNamespaceURI() != null && x.getNamespaceURI().equals("http://www.w3.org/2000/xmlns/")) continue;
            if (!into.hasAttributeNS(x.getNamespaceURI(), x.getLocalName())) into.setAttributeNodeNS((Attr) d.importNode(x, true));
        }
        for (Node n = from.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element e = (Element) n;
            if ("remove".equals(e.getAttributeNS(TOOLS, "node"))) continue;
            Element have = child(into, e.getTagName(), name(e));
            if (have == null) into.appendChild(d.importNode(e, true));
            else if (!e.getTagName().equals("intent-filter")) mergeElement(d, have, e);
        }
    }

    /** Takes out the elements marked tools:node="remove" (and what was merged into them). */
    private static void dropRemoved(Element e) {
        // Each marked element goes with its whole subtree, including children merged into it from
        // libraries; next is read first because c may be removed.
        for (Node c = e.getFirstChild(); c != null; ) {
            Node next = c.getNextSibling();
            if (c instanceof Element) {
                if ("remove".equals(((Element) c).getAttributeNS(TOOLS, "node"))) e.removeChild(c);
                else dropRemoved((Element) c);
            }
            c = next;
        }
    }

    static String name(Element e) { return e.getAttributeNS(ANDROID, "name"); }

    /**
     * A null name matches any element with the tag; otherwise android:name must be equal.
     */
    static Element child(Element p, String tag, String name) {
        for (Node n = p.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tag) && (name == null || name.equals(name((Element) n)))) return (Element) n;
        return null;
    }

    /**
     * Only attribute values are filled; text content is not touched.
     */
    static void fill(Element e, String pkg) {
        NamedNodeMap at = e.getAttributes();
        for (int i = 0; i < at.getLength(); i++) {
            Attr x = (Attr) at.item(i);
            if (x.getValue().contains("${applicationId}")) x.setValue(x.getValue().replace("${applicationId}", pkg));
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) fill((Element) c, pkg);
    }

    /**
     * Recursive and not logged; indices are walked backwards because of the removals.
     */
    static void dropNewAttrs(Element e) {
        NamedNodeMap at = e.getAttributes();
        for (int i = at.getLength() - 1; i >= 0; i--) {
            Attr x = (Attr) at.item(i);
            if (ANDROID.equals(x.getNamespaceURI()) && !fw.contains("attr/" + x.getLocalName())) e.removeAttributeNode(x);
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) dropNewAttrs((Element) c);
    }

    // ---------------------------------------------------------------- symbols and R classes

    static class Table {
        /**
         * Covers every non-styleable symbol in R.txt; count tallies them for the summary.
         */
        Map<String, Integer> ids = new HashMap<>();            // "type/name" -> id
        Map<String, int[]> arrays = new HashMap<>();           // styleable -> ids
        /**
         * Position of each styleable child field, e.g. "Foo_bar" -> 2.
         */
        Map<String, Integer> index = new HashMap<>();          // "Styleable_attr" -> index
        /**
         * Field suffix at each array position, or null where R.txt names none.
         */
        Map<String, List<String>> children = new HashMap<>();  // styleable -> field suffix per index
        int count;

        /**
         * Index lines wait until after the loop, because their array may come later in the file
         * and owner() needs every array name.
         */
        static Table read(Path rtxt) throws IOException {
            Table t = new Table();
            List<String[]> idx = new ArrayList<>();
            for (String l : Files.readAllLines(rtxt)) {
                if (l.isBlank()) continue;
                String[] p = l.trim().split("\\s+", 4);
                if (p[0].equals("int[]")) {
                    // "{ 0x7f030001, 0x7f030002 }" becomes two ids, and "{ }" an empty array.
                    String body = p[3].replaceAll("[{}\\s]", "");
                    t.arrays.put(p[2], body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).mapToInt(ResTool::parse).toArray());
                } else if (p[1].equals("styleable")) idx.add(p);
                else { t.ids.put(p[1] + "/" + p[2], parse(p[3])); t.count++; }
            }
            for (String[] p : idx) {
                t.index.put(p[2], parse(p[3]));
                String s = owner(t.arrays.keySet(), p[2]);
                if (s == null) continue;
                // Sized to the array and filled by position: "int styleable Foo_bar 1" sets slot 1
                // of Foo to "bar".
                List<String> kids = t.children.computeIfAbsent(s, k -> new ArrayList<>(Collections.nCopies(t.arrays.get(k).length, (String) null)));
                kids.set(parse(p[3]), p[2].substring(s.length() + 1));
            }
            return t;
        }

        /** The styleable a "Styleable_attr" field belongs to: the longest styleable name that is a prefix. */
        static String owner(Set<String> styleables, String field) {
            // Cuts are tried from the last underscore leftwards, so with styleables Foo and
            // Foo_Bar the field "Foo_Bar_baz" belongs to Foo_Bar; null when no prefix matches.
            for (int cut = field.lastIndexOf('_'); cut > 0; cut = field.lastIndexOf('_', cut - 1)) {
                String s = field.substring(0, cut);
                if (styleables.contains(s)) return s;
            }
            return null;
        }

        /** Puts back framework attrs that aapt1 did not know into their styleables (sorted by id as aapt does). */
        void addDropped(Map<String, List<String>> dropped, Map<String, Integer> fwIds) {
            // Existing ids and names are paired with the restored attrs, sorted, and each index
            // entry is rewritten from its new position. Foo {0x7f030001} gaining android:x at
            // 0x01010002 puts x at index 0 and moves the old entry to 1.
            for (var e : dropped.entrySet()) {
                String s = e.getKey();
                int[] arr = arrays.getOrDefault(s, new int[0]);
                // A styleable missing from the table starts empty, so its array then holds only
                // restored framework attrs.
                List<String> kids = children.getOrDefault(s, new ArrayList<>(Collections.nCopies(arr.length, (String) null)));
                List<Object[]> pairs = new ArrayList<>();
                for (int i = 0; i < arr.length; i++) pairs.add(new Object[]{arr[i], kids.get(i)});
                for (String an : e.getValue()) {
                    Integer id = fwIds.get(an);
                    // An attr android-all lacks is left out with a warning; with no --android-jar,
                    // fwIds is empty and every restored attr takes this path.
                    if (id == null) { System.out.println("[ResTool] warning: android:attr/" + an + " not in android-all, left out of " + s); continue; }
                    pairs.add(new Object[]{id, "android_" + an});
                }
                // Compared as unsigned 32-bit values, so the order follows the hex order of the
                // ids.
                pairs.sort(Comparator.comparingLong(p -> ((Integer) p[0]) & 0xffffffffL));
                int[] na = new int[pairs.size()];
                List<String> nk = new ArrayList<>();
                for (int i = 0; i < na.length; i++) {
                    na[i] = (Integer) pairs.get(i)[0];
                    nk.add((String) pairs.get(i)[1]);
                    // Restored names give index keys such as Foo_android_x, the form a library's
                    // R.txt uses.
                    if (pairs.get(i)[1] != null) index.put(s + "_" + pairs.get(i)[1], i);
                }
                arrays.put(s, na);
                children.put(s, nk);
            }
        }

        /**
         * Every value comes from this table, not from R.txt. Returns how many symbols the table
         * lacked; they are written as 0 or {}.
         */
        int writeR(String pkg, List<String[]> lines, Path rOut) throws IOException {
            TreeMap<String, StringBuilder> classes = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            int missing = 0;
            for (String[] l : lines) {
                String type = l[1], name = l[2];
                // A symbol listed twice, e.g. by two libraries sharing a package, is written once.
                if (!seen.add(l[0] + type + "/" + name)) continue;
                StringBuilder b = classes.computeIfAbsent(type, k -> new StringBuilder());
                if (l[0].equals("int[]")) {
                    int[] arr = arrays.get(name);
                    if (arr == null) { missing++; arr = new int[0]; }
                    StringJoiner j = new StringJoiner(", ", "{ ", " }");
                    for (int v : arr) j.add(String.format("0x%08x", v));
                    b.append("    public static int[] ").append(name).append(" = ").append(arr.length == 0 ? "{}" : j.toString()).append(";\n");
                } else {
                    // Styleable index fields get the decimal position, other fields the hex id.
                    Integer v = type.equals("styleable") ? index.get(name) : ids.get(type + "/" + name);
                    if (v == null) { missing++; v = 0; }
                    b.append("    public static int ").append(name).append(" = ")
                     .append(type.equals("styleable") ? String.valueOf(v) : String.format("0x%08x", v)).append(";\n");
                }
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\n/** Generated by build/ResTool.java: the symbols of the AAR's R.txt with the ids of the app's resource table. */\npublic final class R {\n  private R() {}\n");
            // Nested classes come out in type name order, each field line reindented from four to
            // six spaces.
            for (var c : classes.entrySet())
                src.append("  public static final class ").append(c.getKey()).append(" {\n    private ").append(c.getKey()).append("() {}\n")
                   .append(c.getValue().toString().replace("\n    ", "\n      ").replaceFirst("^    ", "      ")).append("  }\n");
            src.append("}\n");
            // Package a.b gives rOut/a/b/R.java.
            Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src.toString());
            return missing;
        }
    }

    /** Fails when an id of the checked-in R classes (pinned in public.xml) is not what the table holds. */
    static void checkPinned(Path publicXml, Table t) throws Exception {
        if (!Files.exists(publicXml)) return;
        NodeList l = db.parse(publicXml.toFile()).getElementsByTagName("public");
        for (int i = 0; i < l.getLength(); i++) {
            Element e = (Element) l.item(i);
            // R.txt spells names as field names, so style Theme.App is looked up as
            // style/Theme_App.
            String key = e.getAttribute("type") + "/" + e.getAttribute("name").replace('.', '_');
            Integer got = t.ids.get(key);
            if (got == null || got != parse(e.getAttribute("id")))
                throw new IllegalStateException("pinned id of " + key + " is " + e.getAttribute("id") + " but the table has " + (got == null ? "none" : String.format("0x%08x", got)));
        }
    }

    /**
     * The null parent loader makes the class come from the given jar only; each public field's int
     * value is read, and no jar gives an empty map.
     */
    static Map<String, Integer> frameworkAttrIds(String androidJar) throws Exception {
        Map<String, Integer> m = new HashMap<>();
        if (androidJar == null) return m;
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Path.of(androidJar).toUri().toURL()}, null)) {
            for (Field f : Class.forName("android.R$attr", true, cl).getFields()) m.put(f.getName(), f.getInt(null));
        }
        return m;
    }

    // ---------------------------------------------------------------- helpers

    static int parse(String s) { s = s.trim(); return s.startsWith("0x") ? (int) Long.parseLong(s.substring(2), 16) : Integer.parseInt(s); }

    /**
     * Natural path order, which keeps the merge repeatable.
     */
    static List<Path> sorted(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().toList(); }
    }

    /**
     * Built on first use and reused by every write.
     */
    static Transformer transformer;

    static void write(Document d, Path f) throws Exception {
        if (transformer == null) {
            transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        }
        Transformer t = transformer;
        Files.createDirectories(f.getParent());
        try (OutputStream o = Files.newOutputStream(f)) { t.transform(new DOMSource(d), new StreamResult(o)); }
    }

    static String run(Path dir, String... cmd) throws Exception {
        // Errors are merged into the output, which is read to the end before waitFor, so the
        // process cannot block on a full pipe. On a non-zero exit, at most 20000 characters are
        // printed and the method throws.
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.out.println(o.length() > 20000 ? o.substring(0, 20000) : o);
            throw new IllegalStateException(String.join(" ", cmd) + " failed");
        }
        return o;
    }

    static void copyTree(Path from, Path to, boolean overwrite) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            // Sorted regular files; with overwrite false an existing target is kept, so earlier
            // sources win.
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.exists(t) && !overwrite) continue;
                Files.createDirectories(t.getParent());
                Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes children before their folder; a failed delete is ignored.
        try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
