/*
 * Prepares Android resources and R classes for a plain Java build in two stamped stages. The first
 * stage unpacks the AARs and builds the stub framework package. It reruns only when the SHA-256
 * stamp over the AAR paths, sizes and modification times changes. The second stage runs aapt over
 * the app and library resources, then generates and compiles the R sources. It reruns when that
 * stamp, a hash of the app's resources, manifest, assets and this script, or the app's R.class
 * changes. It reads what the first stage leaves under target/android, namely the unpacked library
 * folders and android-stub.apk.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The build's Android step, run by exec-maven-plugin in generate-sources (see pom.xml and README).
 * Maven puts no AAR on a class path: this unzips each AAR's classes into target/classes (test-only AARs
 * into target/test-classes), rewrites copies of the AARs' resources into what Debian's aapt 1 reads,
 * builds a small `android` resource package with the framework names that framework-res.apk (SDK 29)
 * lacks, runs aapt over the app's and the libraries' resources, compiles the app's R, each library's R
 * and the R aliases that the code imports, and writes Robolectric's test_config.properties.
 * Usage: java build/Prepare.java basedir android-all.jar
 */
public class Prepare {
    /**
     * Given to aapt as the first include, and dumped by frameworkStub to learn which framework
     * names already exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP = "gr.dorvovik.whatsup";
    /**
     * Each of these packages gets an R holding the app's full symbol set as constants, unless a
     * library already wrote an R for the same package.
     */
    static final List<String> ALIASES = List.of("gr.dorvovik.callingtunesv2", "gr.valdato.sdk", "app", "resources");

    /**
     * Set at the start of main, before any other step runs.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path androidAll = Paths.get(args[1]);
        // list returns sorted paths and an empty list for a missing folder, so an absent aars
        // directory yields no AARs.
        List<Path> main = list(target.resolve("aars/main")), all = list(target.resolve("aars/all"));
        Set<String> mainNames = main.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // An AAR counts as test-only when no file of the same name is in aars/main.
        List<Path> testOnly = all.stream().filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        Path work = target.resolve("android");
        String aarStamp = hash(all);
        // A missing stamp file never equals a hex digest, so a first run always does this stage.
        if (!aarStamp.equals(read(work.resolve("aars.stamp")))) {
            // Removing the whole work folder also removes res.stamp, so the second stage reruns
            // after any AAR change.
            deleteTree(work);
            Files.createDirectories(work);
            for (Path aar : main) unpack(aar, target.resolve("classes"), work.resolve("aar"));
            for (Path aar : testOnly) unpack(aar, target.resolve("test-classes"), work.resolve("aar-test"));
            // Only the main AARs' resource copies are rewritten; the aar-test folders are never
            // passed to aapt.
            rewriteLibraryResources(work.resolve("aar"));
            frameworkStub(androidAll, work);
            // Written last, so if any earlier step throws, the old stamp stays and the stage
            // reruns next time.
            Files.writeString(work.resolve("aars.stamp"), aarStamp);
        }

        Path res = base.resolve("src/main/res"), manifest = base.resolve("src/main/AndroidManifest.xml"),
                assets = base.resolve("src/main/assets");
        // The AAR stamp prefix ties this stage to the first. Hashing this script's path means that
        // editing it also forces a rerun.
        String resStamp = aarStamp + hash(Stream.of(res, manifest, assets, base.resolve("build/Prepare.java"))
                .flatMap(Prepare::walk).collect(Collectors.toList()));
        // The R.class check reruns the stage when target/classes was cleaned but target/android
        // survived.
        if (!resStamp.equals(read(work.resolve("res.stamp"))) || !Files.exists(target.resolve("classes/" + APP.replace('.', '/') + "/R.class"))) {
            List<Path> libs = list(work.resolve("aar"));
            declareIds(res, libs, work.resolve("ids"));
            // Later -S folders act as overlays. --auto-add-overlay lets them add resources that
            // the app's own res lacks.
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "--no-version-vectors", "-M", manifest.toString()));
            if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
            // Library folders come in sorted name order, so overlay precedence follows folder
            // names.
            for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
            cmd.addAll(List.of("-S", work.resolve("ids/res").toString()));
            if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
            Path gen = work.resolve("r-src"), symbols = work.resolve("symbols");
            // Cleared so that R sources of packages no longer present are not compiled again.
            deleteTree(gen);
            Files.createDirectories(gen);
            Files.createDirectories(symbols);
            // framework-res and the stub are includes, so their resources can be referenced but
            // are not packaged into resources.ap_.
            cmd.addAll(List.of("-I", FRAMEWORK, "-I", work.resolve("android-stub.apk").toString(), "-J", gen.toString(),
                    "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
            // With true, aapt's output is hidden on success; on failure it is printed and an
            // exception is thrown.
            run(cmd, true);
            List<String[]> symbolsOfApp = readSymbols(symbols.resolve("R.txt"));
            Map<String, String[]> byName = new HashMap<>();
            // Keyed by type and name, e.g. "string app_name", so library symbols map to the app's
            // final ids whatever ids the library's own R.txt holds.
            for (String[] s : symbolsOfApp) byName.put(s[1] + " " + s[2], s);
            // Seeded with the app package, so no library or alias overwrites the R that aapt wrote
            // into gen.
            Set<String> written = new HashSet<>(List.of(APP));
            for (Path lib : libs) {
                String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
                // Skips a library with no manifest package, one whose package was already written
                // (the first in sorted order wins), or one without an R.txt.
                if (pkg == null || !written.add(pkg) || !Files.exists(lib.resolve("R.txt"))) continue;
                List<String[]> own = new ArrayList<>();
                for (String[] s : readSymbols(lib.resolve("R.txt"))) {
                    // Library symbols that the app's R.txt lacks are dropped from the library's R.
                    String[] app = byName.get(s[1] + " " + s[2]);
                    if (app != null) own.add(app);
                }
                writeR(gen, pkg, own, false);
            }
            // Aliases get final int constants, so code can use them as switch case labels.
            for (String alias : ALIASES) if (written.add(alias)) writeR(gen, alias, symbolsOfApp, true);
            // Compiled straight into target/classes, next to the unpacked AAR classes.
            compile(gen, androidAll, target.resolve("classes"));
            Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
            Files.createDirectories(config.getParent());
            // The manifest path is absolute, because base was made absolute in main.
            Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" +
                    target.resolve("resources.ap_") + "\nandroid_custom_package=" + APP + "\n");
            // Written last, like aars.stamp, so a failed run repeats the stage.
            Files.writeString(work.resolve("res.stamp"), resStamp);
        }
    }

    // ---- AARs

    static void unpack(Path aar, Path classes, Path resRoot) throws IOException {
        // For example, "foo.aar" is unpacked into a folder named "foo".
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = resRoot.resolve(name);
        Files.createDirectories(dir);
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ are merged into one class tree; an entry
                // with a path already present replaces the earlier file.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // These entries are per-jar metadata. Copied with REPLACE_EXISTING,
                            // they would leave only the last jar's version.
                            if (c.isDirectory() || cn.endsWith("module-info.class") || cn.startsWith("META-INF/versions/")
                                    || cn.equals("META-INF/MANIFEST.MF")) continue;
                            Path out = classes.resolve(cn);
                            Files.createDirectories(out.getParent());
                            // Copying from the ZipInputStream reads only the current entry.
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * Non-greedy with DOTALL, so each body may span lines and ends at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /** Rewrites the copies of the libraries' resources into the syntax that aapt 1 accepts. */
    static void rewriteLibraryResources(Path root) throws IOException {
        List<Path> xmls = walk(root).filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/"))
                .collect(Collectors.toList());
        // Macros from all libraries share one map; a name defined twice keeps the body from the
        // later file in sorted order.
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {
            Matcher m = MACRO.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String s = Files.readString(p), o = s;
            // Definitions are stripped from every file, since they were already collected above.
            s = MACRO.matcher(s).replaceAll("");
            // Up to five passes resolve macros whose bodies name other macros; unknown names are
            // kept as written. For example, @macro/a with body @macro/b resolves in two passes.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                s = sb.toString();
            }
            // Matches any folder whose name starts with values, e.g. values-v21.
            if (p.getParent().getFileName().toString().startsWith("values")) {
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                // Removes the format attribute from each attr tag whose name starts with android:.
                Matcher a = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                s = a.appendTail(sb).toString();
                // For example, <dimen name="w">50%</dimen> becomes a dimen item with fraction
                // format and value 50%.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            }
            // Unchanged files are left alone, so their modification times stay the same.
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    /** Declares every @+id name in a values file, so that aapt 1 accepts forward @id references. */
    static void declareIds(Path res, List<Path> libs, Path out) throws IOException {
        // The TreeSet removes duplicates and sorts, so the same input always gives the same
        // ids.xml.
        TreeSet<String> ids = new TreeSet<>();
        Pattern plus = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        // The app's res comes first; missing folders walk as empty.
        List<Path> roots = new ArrayList<>(List.of(res));
        for (Path l : libs) roots.add(l.resolve("res"));
        for (Path r : roots) {
            for (Path p : walk(r).filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = plus.matcher(Files.readString(p));
                while (m.find()) ids.add(m.group(1));
            }
        }
        Path values = out.resolve("res/values");
        Files.createDirectories(values);
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String id : ids) sb.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        // Written even when no ids are found, which gives an empty resources element.
        Files.writeString(values.resolve("ids.xml"), sb.append("</resources>\n"));
    }

    /** A resource package named android with the public names of android-all's android.R that framework-res lacks. */
    static void frameworkStub(Path androidAll, Path work) throws Exception {
        Set<String> have = new HashSet<>();
        // A dump line such as "spec resource 0x… android:string/ok:" adds "string/ok" to the set.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) have.add(m.group(1) + "/" + m.group(2));
            }
        }
        // Called only after all output has been read; the exit code is not checked.
        dump.waitFor();
        Path res = work.resolve("android-stub/res/values");
        Files.createDirectories(res);
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        // A null parent makes android.R load from android-all alone.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Class<?> type : cl.loadClass("android.R").getClasses()) {
                String t = type.getSimpleName();
                // styleable holds int arrays rather than resource ids.
                if (t.equals("styleable")) continue;
                for (Field f : type.getFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    // Keeps ids whose top byte is 1 and whose type byte is below 0x20, and skips
                    // names that framework-res already has.
                    if ((id >>> 24) != 1 || ((id >>> 16) & 0xff) >= 0x20 || have.contains(t + "/" + f.getName())) continue;
                    // Each public entry keeps android-all's id, printed as eight hex digits.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, f.getName(), id));
                    switch (t) {
                        // An attr accepting every format lets any value given to it in app
                        // resources parse.
                        case "attr": defs.append("<attr name=\"" + f.getName() + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction|enum|flags\"/>\n"); break;
                        case "color": defs.append("<color name=\"" + f.getName() + "\">#ff808080</color>\n"); break;
                        case "dimen": defs.append("<dimen name=\"" + f.getName() + "\">0dp</dimen>\n"); break;
                        case "string": defs.append("<string name=\"" + f.getName() + "\"></string>\n"); break;
                        case "bool": defs.append("<bool name=\"" + f.getName() + "\">false</bool>\n"); break;
                        case "integer": defs.append("<integer name=\"" + f.getName() + "\">0</integer>\n"); break;
                        case "style": defs.append("<style name=\"" + f.getName() + "\"/>\n"); break;
                        // Any other type, such as drawable, gets an item pointing at @null.
                        default: defs.append("<item type=\"" + t + "\" name=\"" + f.getName() + "\">@null</item>\n");
                    }
                }
            }
        }
        Files.writeString(res.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(res.resolve("defs.xml"), defs.append("</resources>\n"));
        Path manifest = work.resolve("android-stub/AndroidManifest.xml");
        Files.writeString(manifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // Built as its own APK, which the second stage passes to aapt as an include after
        // framework-res.
        run(List.of("aapt", "package", "-f", "-x", "-M", manifest.toString(), "-S", work.resolve("android-stub/res").toString(),
                "-F", work.resolve("android-stub.apk").toString()), false);
    }

    // ---- R classes

    static List<String[]> readSymbols(Path rtxt) throws IOException {
        List<String[]> out = new ArrayList<>();
        for (String l : Files.readAllLines(rtxt)) {
            // An R.txt line such as "int string app_name 0x7f0b0001" splits into kind, type, name
            // and value. The limit of 4 keeps an array value like "{ 0x1, 0x2 }" whole, and
            // shorter lines are skipped.
            String[] p = l.split(" ", 4);
            if (p.length == 4) out.add(p);
        }
        return out;
    }

    static void writeR(Path gen, String pkg, List<String[]> symbols, boolean constants) throws IOException {
        // The TreeMap orders the nested classes by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        String mod = constants ? "public static final " : "public static ";
        for (String[] s : symbols) {
            StringBuilder b = types.computeIfAbsent(s[1], k -> new StringBuilder());
            // int[] fields are written without final, whatever constants says.
            if (s[0].equals("int[]")) b.append("    public static int[] ").append(s[2]).append(" = ").append(s[3]).append(";\n");
            else b.append("    ").append(mod).append("int ").append(s[2]).append(" = ").append(s[3]).append(";\n");
        }
        // For example, symbols of types id and string produce nested classes R.id and R.string.
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, b) -> sb.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.append("}\n"));
    }

    static void compile(Path gen, Path androidAll, Path classes) throws IOException {
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Includes the app's R that aapt wrote under gen.
        List<String> files = walk(gen).filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
        List<String> args = new ArrayList<>(List.of("-nowarn", "-proc:none", "-encoding", "UTF-8", "--release", "17",
                "-cp", androidAll.toString(), "-d", classes.toString()));
        args.addAll(files);
        // With null streams, javac's diagnostics go to standard error; a nonzero result aborts the
        // build.
        if (javac.run(null, null, null, args.toArray(new String[0])) != 0) throw new IllegalStateException("R classes do not compile");
    }

    // ---- helpers

    static String packageOf(Path manifest) throws IOException {
        // A missing manifest yields null; otherwise the first package attribute in the text is
        // taken.
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void run(List<String> cmd, boolean quietWarnings) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the process cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        for (String l : out.split("\n")) {
            // Lines containing ResourceType are always hidden; with quietWarnings, every line is
            // hidden when the exit code is 0.
            if (l.isBlank() || l.contains("ResourceType") || (quietWarnings && rc == 0)) continue;
            System.out.println(l);
        }
        // The message names only the first two words, e.g. "aapt package".
        if (rc != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting gives a fixed order for hashing and for overlay precedence.
            return s.sorted().collect(Collectors.toList());
        }
    }

    static Stream<Path> walk(Path p) {
        if (!Files.exists(p)) return Stream.empty();
        try (Stream<Path> s = Files.walk(p)) {
            // Collected inside the try, so the walk's stream is closed before returning; only
            // regular files pass.
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()).stream();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String hash(List<Path> files) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path f : files) {
            md.update(f.toString().getBytes(StandardCharsets.UTF_8));
            // Only path, size and modification time in milliseconds are hashed, so an edit that
            // keeps the size and time leaves the stamp unchanged.
            md.update(Long.toString(Files.size(f)).getBytes());
            md.update(Long.toString(Files.getLastModifiedTime(f).toMillis()).getBytes());
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static String read(Path p) throws IOException {
        // A missing file reads as a value that no digest equals.
        return Files.exists(p) ? Files.readString(p) : "";
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent folders.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
