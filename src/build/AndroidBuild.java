import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (exec-maven-plugin) before compiling: unpacks the AARs' classes onto the class path,
 * compiles the app's and the AARs' resources with Debian's aapt2 into one resource apk with R classes, and writes
 * the test_config.properties that Robolectric reads.
 * Arguments: basedir, framework-res.apk, file listing the compile AARs, file listing the test AARs.
 */
public class AndroidBuild {

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path work = target.resolve("aars");
        Path gen = target.resolve("generated-sources/r");
        Path testRes = target.resolve("generated-test-resources");
        List<String> mainAars = readList(Paths.get(args[2]));
        // Copied so that removeAll does not touch the list readList returned.
        List<String> testAars = new ArrayList<>(readList(Paths.get(args[3])));
        // AARs that are also compile AARs are dropped from the test list, so each AAR is unpacked
        // once and its classes go to target/classes. For example, compile [a.aar, b.aar] and test
        // [b.aar, c.aar] leave test [c.aar].
        testAars.removeAll(mainAars);

        Files.createDirectories(work);
        List<String> compiled = new ArrayList<>();
        Map<String, Path> libraries = new LinkedHashMap<>();
        for (String aar : concat(mainAars, testAars)) {
            // The work directory is the AAR's file name without ".aar", so /repo/foo-1.0.aar is
            // unpacked into target/aars/foo-1.0.
            Path dir = work.resolve(Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(Paths.get(aar), dir);
            // Test-only AARs feed test-classes, so their classes are on the class path only for
            // tests.
            Path classes = target.resolve(testAars.contains(aar) ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (var s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // An AAR without classes.jar is allowed; only jars that exist are unpacked. Later
                // jars overwrite same-named files from earlier ones.
                if (Files.exists(jar)) {
                    unzip(jar, classes);
                }
            }
            // Test-only AARs contribute classes only; their resources and R.txt are never compiled
            // or linked.
            if (testAars.contains(aar)) {
                continue;
            }
            Path res = dir.resolve("res");
            // aapt2 compile is skipped when res holds no regular file, for example only empty
            // folders.
            if (Files.isDirectory(res) && hasFiles(res)) {
                // One flat archive per AAR, named after its work directory, such as
                // target/aars/foo-1.0.zip.
                Path flat = work.resolve(dir.getFileName() + ".zip");
                run("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString());
                compiled.add(flat.toString());
            }
            if (Files.exists(dir.resolve("R.txt"))) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // The key "package|directory" keeps two AARs that declare the same package apart;
                // writeLibraryRClasses cuts the package back off at the first '|'.
                libraries.put(pkg + "|" + dir, dir.resolve("R.txt"));
            }
        }

        Path appFlat = work.resolve("app.zip");
        // The app's resources are compiled last, so their archive is the last -R given to the
        // link, where a later overlay wins over an earlier same-named resource.
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appFlat.toString());
        compiled.add(appFlat.toString());

        Files.createDirectories(gen);
        Path symbols = work.resolve("R.txt");
        Path apk = target.resolve("resources.ap_");
        // -I supplies the framework resources, --java writes R.java for the app's manifest
        // package, and --output-text-symbols writes the final id table that writeLibraryRClasses
        // reads. --auto-add-overlay lets overlays add new resources as well as override existing
        // ones.
        List<String> link = new ArrayList<>(Arrays.asList("aapt2", "link", "-I", args[1],
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-o", apk.toString(), "--java", gen.toString(), "--output-text-symbols", symbols.toString(),
                "--auto-add-overlay", "-A", base.resolve("src/main/assets").toString()));
        for (String flat : compiled) {
            link.add("-R");
            link.add(flat);
        }
        // run throws when aapt2 exits non-zero, so no R classes or config are written after a
        // failed link.
        run(link.toArray(new String[0]));

        // This has to come after the link, because it reads the symbols file the link just wrote.
        writeLibraryRClasses(symbols, libraries, gen, manifestPackage(base.resolve("src/main/AndroidManifest.xml")));

        Path config = testRes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Each key holds an absolute path or the package, one per line.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + manifestPackage(base.resolve("src/main/AndroidManifest.xml")) + "\n");
    }

    /** One R class per library package, holding the library's own symbols with the ids of the final link. */
    private static void writeLibraryRClasses(Path symbols, Map<String, Path> libraries, Path gen, String appPackage)
            throws IOException {
        // Indexes the final table by "type name". For example, "int drawable icon 0x7f080001" is
        // stored under "drawable icon". The split limit of 4 keeps an array value whole, as in
        // "int[] styleable Foo { 0x1, 0x2 }".
        Map<String, String> lines = new HashMap<>();
        for (String line : Files.readAllLines(symbols)) {
            String[] parts = line.split(" ", 4);
            // Lines with fewer than four parts are skipped.
            if (parts.length == 4) {
                lines.put(parts[1] + " " + parts[2], line);
            }
        }
        Map<String, Set<String>> keysByPackage = new LinkedHashMap<>();
        for (Map.Entry<String, Path> library : libraries.entrySet()) {
            String pkg = library.getKey().substring(0, library.getKey().indexOf('|'));
            // The app's own package is skipped, since the link's --java already wrote its R.
            if (pkg.equals(appPackage)) {
                continue;
            }
            // AARs that share a package merge into one set; the LinkedHashSet drops duplicate keys
            // and keeps first-seen order.
            Set<String> keys = keysByPackage.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(library.getValue())) {
                String[] parts = line.split(" ", 4);
                // Only symbols that survived the final link are kept. Each library's own R.txt
                // gives names only; every value is taken from the final table.
                if (parts.length == 4 && lines.containsKey(parts[1] + " " + parts[2])) {
                    keys.add(parts[1] + " " + parts[2]);
                }
            }
        }
        for (Map.Entry<String, Set<String>> entry : keysByPackage.entrySet()) {
            Map<String, StringBuilder> types = new LinkedHashMap<>();
            for (String key : entry.getValue()) {
                String[] parts = lines.get(key).split(" ", 4);
                // For array values the braces are stripped and put back with spaces, so
                // "{0x1,0x2}" becomes "{ 0x1,0x2 }", a Java array initializer.
                String value = parts[0].equals("int[]") ? "{ " + parts[3].replaceAll("[{}]", "").trim() + " }" : parts[3];
                // Fields are grouped by resource type into one nested class each, in first-seen
                // order.
                types.computeIfAbsent(parts[1], k -> new StringBuilder())
                        .append("        public static ").append(parts[0]).append(' ').append(parts[2])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + entry.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> type : types.entrySet()) {
                java.append("    public static final class ").append(type.getKey()).append(" {\n")
                        .append(type.getValue()).append("    }\n");
            }
            java.append("}\n");
            // The package maps to folders, so com.example.lib is written to
            // gen/com/example/lib/R.java.
            Path file = gen.resolve(entry.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java);
        }
    }

    private static String manifestPackage(Path manifest) throws IOException {
        // Reads the first package="..." attribute in the manifest text and returns "" when none is
        // found.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    /**
     * The file holds one line of entries joined by the platform path separator. The trailing
     * newline is trimmed, only entries ending in ".aar" are kept, and a missing file gives an
     * empty list.
     */
    private static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        if (Files.exists(file)) {
            for (String entry : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
                if (entry.endsWith(".aar")) {
                    list.add(entry);
                }
            }
        }
        return list;
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            // Walks the whole tree, so a file in any subfolder counts.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    private static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // The entry name is resolved under the target and normalized; an entry that would
                // land outside it, such as "../x", is skipped.
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // This copies only the current entry, because ZipInputStream reads end at the
                    // entry's end. Existing files are replaced.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static void run(String... command) throws IOException, InterruptedException {
        // inheritIO sends aapt2's output to the build log. The exit code is checked after waiting,
        // and a non-zero code stops the build with the full command line.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", command));
        }
    }
}
