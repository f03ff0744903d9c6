/*
 * Prepares Android resources and classes for a Maven build from AAR files. main() reads the main
 * AAR list from the pom, unpacks every AAR's jars, and copies the main AARs' res trees under
 * target/aar after patching them. It then runs aapt over the app and library resources. aapt's
 * R.txt becomes a lookup by type and name, which writeLibraryR uses to turn each library's own
 * R.txt into an R class carrying the ids aapt assigned, so these steps must run in this order.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin in generate-sources: unpacks the AARs' classes into target/classes
 * (test-only AARs into target/test-classes), extracts their res/ for aapt v1, runs aapt (app R, target/R.txt,
 * target/resources.ap_), writes each library's R from its own R.txt, and writes Robolectric's test_config.properties.
 * args: <basedir> <pom listing the main AARs as artifactItems> <all-aar-classpath-file>
 */
public class AarPrep {
  public static void main(String[] a) throws Exception {
    Path base = Paths.get(a[0]).toAbsolutePath();
    Path target = base.resolve("target");
    List<String> mainAars = new ArrayList<>();
    // The tags must sit next to each other with nothing between them. Each match becomes
    // target/aars/<artifactId>-<version>.aar, e.g. foo and 1.2 give target/aars/foo-1.2.aar.
    Matcher item = Pattern.compile("<artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type></artifactItem>").matcher(Files.readString(Paths.get(a[1])));
    while (item.find()) mainAars.add(target.resolve("aars/" + item.group(1) + "-" + item.group(2) + ".aar").toString());
    List<String> allAars = new ArrayList<>(mainAars);
    // Main AARs come first, then the classpath file's entries. Only paths listed in the pom count
    // as main below.
    allAars.addAll(readCp(Paths.get(a[2])));
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path aarDir = target.resolve("aar");
    List<String> resDirs = new ArrayList<>();
    // Keyed by manifest package in first-seen order. If two main AARs share a package, merge
    // concatenates their R.txt texts.
    LinkedHashMap<String, String> libRTxt = new LinkedHashMap<>();
    for (String aar : allAars) {
      boolean main = mainAars.contains(aar);
      String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
      try (ZipFile z = new ZipFile(aar)) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            unjar(z.getInputStream(e), main ? classes : testClasses);
          } else if (main && n.startsWith("res/") && !e.isDirectory() && !n.matches("res/[^/]*-v(3\\d|[4-9]\\d)(-[^/]*)?/.*")) {
            Path out = aarDir.resolve(name).resolve(n);
            Files.createDirectories(out.getParent());
            byte[] data = z.getInputStream(e).readAllBytes();
            // In every other XML file, each "@id/ reference becomes "@+id/, so the id is declared
            // wherever it is used.
            if (n.startsWith("res/values") && n.endsWith(".xml")) data = aapt1Compat(new String(data, "UTF-8")).getBytes("UTF-8");
            else if (n.endsWith(".xml")) data = new String(data, "UTF-8").replace("\"@id/", "\"@+id/").getBytes("UTF-8");
            Files.write(out, data);
          }
        }
        ZipEntry mf = z.getEntry("AndroidManifest.xml"), rtxt = z.getEntry("R.txt");
        // A library R class is made only for a main AAR that has both a manifest and a non-blank
        // R.txt.
        if (main && mf != null && rtxt != null) {
          String r = new String(z.getInputStream(rtxt).readAllBytes(), "UTF-8");
          if (!r.isBlank()) libRTxt.merge(pkgOf(new String(z.getInputStream(mf).readAllBytes(), "UTF-8")), r, String::concat);
        }
      }
      if (main && Files.isDirectory(aarDir.resolve(name).resolve("res"))) resDirs.add(aarDir.resolve(name).resolve("res").toString());
    }
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    String appPkg = pkgOf(Files.readString(manifest));
    // A library sharing the app's package gets no separate R, because aapt already writes that
    // package's R.java under gen.
    libRTxt.remove(appPkg);
    Path gen = target.resolve("generated-sources/r");
    Files.createDirectories(gen);
    Path apk = target.resolve("resources.ap_");
    List<String> cmd = new ArrayList<>(List.of(System.getProperty("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", System.getProperty("frameworkRes", "/usr/share/android-framework-res/framework-res.apk"),
        "-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", target.toString()));
    // The app's res directory is passed before the library ones, so aapt's left-to-right first
    // match lets app resources win name clashes.
    cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    // This is written before aapt runs so the failure message can point at the exact command.
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc + "; command in target/aapt-command.txt");
    Map<String, String> appSymbols = new HashMap<>();
    for (String line : Files.readAllLines(target.resolve("R.txt"))) {
      // A line such as "int id title 0x7f0a0001" gives the key "id title" and the value "int
      // 0x7f0a0001". The limit of four fields keeps a styleable array like "{ 0x1, 0x2 }" whole,
      // and shorter lines are ignored.
      String[] f = line.split(" ", 4);
      if (f.length == 4) appSymbols.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    for (Map.Entry<String, String> lib : libRTxt.entrySet()) writeLibraryR(gen, lib.getKey(), lib.getValue(), appSymbols);
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties pr = new Properties();
    pr.setProperty("android_merged_manifest", manifest.toString());
    pr.setProperty("android_resource_apk", apk.toString());
    pr.setProperty("android_custom_package", appPkg);
    try (Writer w = Files.newBufferedWriter(cfg)) { pr.store(w, "written by build/AarPrep.java"); }
    System.out.println("AarPrep: " + allAars.size() + " AARs (" + mainAars.size() + " main), " + resDirs.size() + " res dirs, " + libRTxt.size() + " library R classes");
  }
  /**
   * Values XML: <id name="x"/> becomes <item type="id" name="x"/>, and the format attribute is
   * dropped from android: attr declarations in either attribute order. For example, <attr
   * name="android:gravity" format="enum"/> becomes <attr name="android:gravity"/>.
   */
  static String aapt1Compat(String xml) {
    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    xml = xml.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
    return xml;
  }
  /**
   * Only symbols also found in the app's R.txt survive, taking the app's type and value. For
   * example, library line "int id title 0x7f080001" plus app entry "int 0x7f0a0001" emits "public
   * static int title = 0x7f0a0001;" in class id. Both TreeMaps sort classes and fields by name.
   */
  static void writeLibraryR(Path gen, String pkg, String rTxt, Map<String, String> appSymbols) throws IOException {
    TreeMap<String, TreeMap<String, String>> byType = new TreeMap<>();
    for (String line : rTxt.split("\n")) {
      String[] f = line.trim().split(" ", 4);
      if (f.length < 4) continue;
      String v = appSymbols.get(f[1] + " " + f[2]);
      if (v == null) continue;
      String[] tv = v.split(" ", 2);
      // A name repeated in merged R.txt text lands in one TreeMap slot, so each field is emitted
      // once.
      byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], "      public static " + tv[0] + " " + f[2] + " = " + tv[1] + ";\n");
    }
    StringBuilder sb = new StringBuilder("/* generated by build/AarPrep.java from the library's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n");
      t.getValue().values().forEach(sb::append);
      sb.append("  }\n");
    }
    sb.append("}\n");
    // For example, package com.example.lib is written to gen/com/example/lib/R.java.
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb);
  }
  static String pkgOf(String manifest) {
    // Takes the first package="..." attribute in the text, allowing spaces around the equals sign.
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
    if (!m.find()) throw new IllegalStateException("no package in manifest");
    return m.group(1);
  }
  static List<String> readCp(Path f) throws IOException {
    // A missing file gives an empty list. Entries are split on the platform path separator,
    // trimmed, and blank ones dropped.
    String s = Files.exists(f) ? Files.readString(f).trim() : "";
    List<String> l = new ArrayList<>();
    for (String x : s.split(File.pathSeparator)) if (!x.isBlank()) l.add(x.trim());
    return l;
  }
  static void unjar(InputStream in, Path dest) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.startsWith("META-INF/MANIFEST.MF") || n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
      Path out = dest.resolve(n).normalize();
      // Entries whose normalized path falls outside dest, e.g. ../x.class, are skipped.
      if (!out.startsWith(dest)) continue;
      Files.createDirectories(out.getParent());
      // Copies just the current entry and replaces any existing file, so when two jars hold the
      // same class the one unpacked last wins.
      Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
