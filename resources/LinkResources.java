/*
 * Builds the app's resources in a fixed order: it clears earlier output, gathers macro values from
 * every unpacked library's values folders, copies each library's res into a work folder with those
 * macros expanded and API 30+ folders dropped, and compiles each copy and then the app's res into
 * flat archives. It then links all archives in one aapt2 call and patches the R sources that call
 * writes. main drives every step, with run, files, read and deleteTree as the shared helpers.
 * addLStar has to run after the link because it edits the R files the link creates, and the
 * properties file is written last.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Builds the app's resources with Debian's aapt2, against framework-res.apk:
 * each library's res (from the unpacked AARs) is normalized for aapt2 of API 29 and compiled, the app's
 * res is compiled, all are linked into one resources apk, and R is written for the app package and every
 * library package that has resources. Robolectric finds the result through test_config.properties.
 * Usage: java LinkResources.java <aars dir> <app src/main> <target dir>; R's comments are dropped.
 */
public class LinkResources {
    static final String AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Matches a trailing API qualifier of a res folder name: "values-v31" gives 31,
     * "drawable-night-v23" gives 23, and plain "values" finds nothing.
     */
    static final Pattern QUALIFIER_API = Pattern.compile("-v(\\d+)$");
    /**
     * One macro definition with its trailing whitespace; group 1 is the name and group 2 the raw
     * value, which may hold no '<'.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
    /**
     * Matches the first package attribute in a manifest; group 1 is the package name.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]), main = Paths.get(args[1]), target = Paths.get(args[2]);
        Path work = target.resolve("res-build"), gen = target.resolve("generated-sources/r");
        // Removes only regular files, so archives and R sources left by an earlier run cannot leak
        // into this link; folders stay, and a missing folder is a no-op.
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);
        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) {
            // Only library folders holding res take part; sorting fixes the order of macro
            // gathering and of the -R inputs.
            libs = s.filter(p -> Files.isDirectory(p.resolve("res"))).sorted().collect(Collectors.toList());
        }
        // Material's macros, gathered from every library, are expanded where @macro/ uses them.
        Map<String, String> macros = new HashMap<>();
        // A macro defined by more than one library keeps the value from the last library in sorted
        // order, because later puts overwrite earlier ones.
        for (Path lib : libs) {
            for (Path f : files(lib.resolve("res"))) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        // Each -R input added below is an overlay, so with --auto-add-overlay a later input may
        // add new resources or override earlier ones; the app's archive is added last and wins any
        // conflict.
        List<String> command = new ArrayList<>(List.of(AAPT2, "link", "-I", FRAMEWORK,
                "--manifest", main.resolve("AndroidManifest.xml").toString(), "--java", gen.toString(),
                "--auto-add-overlay", "--no-version-vectors", "-o", target.resolve("resources.ap_").toString()));
        // A TreeSet keeps the list sorted and drops duplicates, so two libraries sharing a package
        // add it once.
        Set<String> packages = new TreeSet<>();
        for (Path lib : libs) {
            String name = lib.getFileName().toString();
            Path res = work.resolve("lib").resolve(name);
            for (Path f : files(lib.resolve("res"))) {
                String folder = f.getParent().getFileName().toString();
                Matcher api = QUALIFIER_API.matcher(folder);
                // Folders for API 30 and up are skipped: values-v31 is dropped, while values-v21
                // and folders with no -v qualifier are kept.
                if (api.find() && Integer.parseInt(api.group(1)) >= 30) continue;
                Path out = res.resolve(folder).resolve(f.getFileName().toString());
                Files.createDirectories(out.getParent());
                if (f.toString().endsWith(".xml")) {
                    // Definitions are stripped because their values are already in the map; uses
                    // are then replaced in attribute values ending in a quote and in element text
                    // between '>' and '<'.
                    String text = MACRO.matcher(read(f)).replaceAll("");
                    for (Map.Entry<String, String> e : macros.entrySet()) {
                        text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                                .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
                    }
                    // Self-closing android:lStar declarations are removed from the copies;
                    // addLStar restores the styleable entry after the link.
                    text = text.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                    Files.writeString(out, text);
                } else {
                    Files.copy(f, out);
                }
            }
            Path flat = work.resolve(name + ".zip");
            run(AAPT2, "compile", "--dir", res.toString(), "-o", flat.toString());
            command.add("-R");
            command.add(flat.toString());
            Path rTxt = lib.resolve("R.txt");
            // A library gets an R class in its own package only if its R.txt exists, is not empty,
            // and its manifest has a package attribute.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher m = PACKAGE.matcher(read(lib.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        Path appFlat = work.resolve("app.zip");
        // The app is compiled after every library so that its archive is the last -R input.
        run(AAPT2, "compile", "--dir", main.resolve("res").toString(), "-o", appFlat.toString());
        command.add("-R");
        command.add(appFlat.toString());
        command.add("--extra-packages");
        command.add(String.join(":", packages));
        run(command.toArray(new String[0]));
        // This must follow the link, because it rewrites the R sources the link has just written.
        addLStar(gen);
        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The folder is created so the assets path in the config exists even when the app has no
        // assets.
        Files.createDirectories(main.resolve("assets"));
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + main.resolve("AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_merged_assets=" + main.resolve("assets").toAbsolutePath() + "\n"
                + "android_custom_package=com.aski.chatgpt.ai.chatbotx\n");
    }

    /**
     * aapt2 of API 29 does not know android:lStar (API 31), so the libraries' ColorStateListItem styleables
     * lose it; androidx.core's colour-state-list inflation reads it by index, so it is put back at its sorted
     * place with its id from android-all 15.
     */
    static void addLStar(Path gen) throws IOException {
        Pattern styleable = Pattern.compile("public static final int\\[\\] ColorStateListItem=\\{([^}]*)\\};");
        for (Path r : files(gen)) {
            // Block comments are stripped and written back for every file under gen, including
            // files with no ColorStateListItem array.
            String text = read(r).replaceAll("(?s)/\\*.*?\\*/", "");
            Files.writeString(r, text);
            Matcher m = styleable.matcher(text);
            if (!m.find()) continue;
            List<String> ids = new ArrayList<>();
            for (String id : m.group(1).split(",")) if (!id.isBlank()) ids.add(id.trim());
            // The lStar id is added and the array re-sorted numerically; Long.decode reads the 0x
            // hex form.
            ids.add("0x0101063d");
            ids.sort(Comparator.comparingLong(id -> Long.decode(id)));
            text = text.substring(0, m.start(1)) + " " + String.join(", ", ids) + " " + text.substring(m.end(1));
            // Each index field at or past lStar shifts up by one. Example: with three ids where
            // lStar sorts between the first and second, lStar is 1, and the fields 0, 1, 2 become
            // 0, 2, 3.
            int lStar = ids.indexOf("0x0101063d");
            Pattern index = Pattern.compile("public static final int ColorStateListItem_(\\w+)=(\\d+);");
            Matcher im = index.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (im.find()) {
                int i = Integer.parseInt(im.group(2));
                im.appendReplacement(sb, "public static final int ColorStateListItem_" + im.group(1) + "=" + (i >= lStar ? i + 1 : i) + ";");
            }
            im.appendTail(sb);
            // The lStar field is inserted just before the android_alpha field; a file without that
            // field gets the array change but no lStar field.
            text = sb.toString().replace("public static final int ColorStateListItem_android_alpha=",
                    "public static final int ColorStateListItem_android_lStar=" + lStar + ";\n    public static final int ColorStateListItem_android_alpha=");
            Files.writeString(r, text);
        }
    }

    static void run(String... command) throws Exception {
        // The aapt2 output goes straight to this process's console; a non-zero exit aborts the
        // build with at most the first 300 characters of the command.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) {
            String joined = String.join(" ", command);
            throw new IllegalStateException("failed: " + joined.substring(0, Math.min(joined.length(), 300)));
        }
    }

    /**
     * Returns every regular file under dir at any depth, in sorted path order; a missing dir, or a
     * path that is not a folder, gives an empty list.
     */
    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path dir) throws IOException {
        for (Path p : files(dir)) Files.delete(p);
    }
}
