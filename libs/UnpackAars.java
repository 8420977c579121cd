import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Unpacks each AAR of a folder: the classes of its classes.jar and libs/*.jar go into one class folder,
 * its res/, R.txt and AndroidManifest.xml into a folder of its own, for the app's resource link.
 * Usage: java UnpackAars.java <aar folder> <classes out> <res out>
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path classes = Paths.get(args[1]), resOut = Paths.get(args[2]);
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[0]), "*.aar")) {
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(new ZipInputStream(new ByteArrayInputStream(zip.readAllBytes())), classes);
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            write(resOut.resolve(name).resolve(n), zip.readAllBytes());
                        }
                    }
                }
            }
        }
    }

    static void unjar(ZipInputStream jar, Path out) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
            Path p = out.resolve(e.getName());
            if (!Files.exists(p)) write(p, jar.readAllBytes());
        }
    }

    static void write(Path p, byte[] bytes) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, bytes);
    }
}
