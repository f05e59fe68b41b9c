#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by pom.xml in generate-sources).

1. Copies the sources that the build compiles (src/main/java and stubs/, less the files named in
   build/left-out.txt) to target/included, and prints how many are left out.
2. Puts the classes of every AAR (classes.jar and libs/*.jar; maven-dependency-plugin copies the
   AARs to target/aar-files) into target/classes, which is on every class path of the build.
3. Makes R.java for the app's packages and for every library package with Debian's aapt, from
   src/main/res and each AAR's res/ (fixed for what aapt 10 can't read), and the binary resource
   table target/resources.ap_ that Robolectric reads through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AAR = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
APP_PACKAGES = """com.ma.textgraphy galnenor.account galnenor.art galnenor.arts galnenor.base galnenor.blog
galnenor.challenge galnenor.design galnenor.feature.aida galnenor.project galnenor.settings galnenor.splash
galnenor.storage galnenor.tools.fragger galnenor.tools.palette galnenor.tools.ruler galnenor.vitrine tools.matnnegar.cropper""".split()


def copy_sources():
    left_out = set()
    path = os.path.join(ROOT, "build/left-out.txt")
    if os.path.exists(path):
        left_out = {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}
    dest = os.path.join(TARGET, "included")
    shutil.rmtree(dest, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, "test-classes"), ignore_errors=True)  # no class of a deleted test
    kept = 0
    for top in ("src/main/java", "stubs"):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                if rel in left_out or not f.endswith((".kt", ".java")):
                    continue
                os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(ROOT, rel), os.path.join(dest, rel))
                kept += 1
    print(f"[prepare] compiling {kept} source files; {len(left_out)} left out (build/left-out.txt)")


def unpack_aars():
    files = os.path.join(TARGET, "aar-files")
    for f in sorted(os.listdir(files)):
        dest = os.path.join(AAR, f[:-4])
        if f.endswith(".aar") and not os.path.exists(os.path.join(dest, ".R.txt")):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(dest, [n for n in z.namelist() if n in ("classes.jar", "AndroidManifest.xml", "R.txt")
                                    or n.startswith(("res/", "libs/"))])
            open(os.path.join(dest, ".R.txt"), "w").close()


def unpack_classes():
    """Unpacks the library classes into target/classes, and deletes every other file there, so that
    classes of sources since left out, or changed, are never compiled against."""
    os.makedirs(CLASSES, exist_ok=True)
    keep = {"com/android/tools/test_config.properties"}
    for lib in sorted(os.listdir(AAR)):
        stamp = os.path.join(AAR, lib, ".classes")
        if os.path.exists(stamp):
            keep.update(open(stamp).read().split("\n"))
            continue
        jars = [os.path.join(AAR, lib, "classes.jar")]
        libs = os.path.join(AAR, lib, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        names = []
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith(".class") or (not n.endswith("/") and not n.startswith("META-INF/")) \
                                or (n.startswith("META-INF/") and n.endswith((".kotlin_module", ".version"))):
                            z.extract(n, CLASSES)
                            names.append(n)
        open(stamp, "w").write("\n".join(names))
        keep.update(names)
    for d, _, files in os.walk(CLASSES):
        for f in files:
            if os.path.relpath(os.path.join(d, f), CLASSES) not in keep:
                os.remove(os.path.join(d, f))


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r"<declare-styleable\b.*?</declare-styleable>", re.S)
ATTR = re.compile(r'\s*<attr\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+format="[^"]*"\s+name="android:([^"]+)"')
FRACTION_DIMEN = re.compile(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>')
LSTAR = re.compile(r'\s*<attr name="android:lStar"\s*/>|\s+android:lStar="[^"]*"')
NEWER = re.compile(r"-v(3[1-9]|[4-9]\d)(?=$|-)")


def dedupe_attrs(styleable):
    seen = set()

    def keep(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    return ATTR.sub(keep, styleable)


def fixed_library_res(lib):
    """aapt 10 can't read <macro> or <id> tags, an attr named twice in a styleable or a format on an
    android: attr, android:lStar (API 31), a fraction dimen, folders qualified -v31 and up, or @id/ refs to ids defined later."""
    src = os.path.join(AAR, lib, "res")
    dest = os.path.join(TARGET, "aar-res", lib)
    if os.path.exists(dest + ".done"):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    macros = {}
    for d in os.listdir(src):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(src, d)):
                text = open(os.path.join(src, d, f), encoding="utf-8").read()
                for m in MACRO.finditer(text):
                    macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(src):
        if NEWER.search(d):
            continue
        os.makedirs(os.path.join(dest, d))
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dest, d, f)
            if not f.endswith(".xml"):
                shutil.copy2(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = MACRO.sub("", text)
            text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            text = LSTAR.sub("", text)
            text = ANDROID_ATTR_FORMAT.sub(r'<attr name="android:\1"', text)
            text = FRACTION_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = STYLEABLE.sub(lambda m: dedupe_attrs(m.group(0)), text)
            for name, value in macros.items():
                text = text.replace(f"@macro/{name}", value)
            if not d.startswith("values"):
                text = text.replace('"@id/', '"@+id/')
            open(t, "w", encoding="utf-8").write(text)
    open(dest + ".done", "w").close()
    return dest


def library_package(lib):
    m = os.path.join(AAR, lib, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
    return found.group(1) if found else None


def newest(paths):
    t = 0
    for p in paths:
        for d, _, files in os.walk(p):
            for f in files:
                t = max(t, os.path.getmtime(os.path.join(d, f)))
        if os.path.isfile(p):
            t = max(t, os.path.getmtime(p))
    return t


def app_res():
    """aapt 10 knows no navigation resource type: hand it src/main/res with res/navigation staged
    as xml (NavInflater reads either), and @navigation/ references written @xml/."""
    nav = os.path.join(APP_RES, "navigation")
    if not os.path.isdir(nav):
        return APP_RES
    dest = os.path.join(TARGET, "app-res")
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(APP_RES, dest, ignore=shutil.ignore_patterns("navigation"))
    os.makedirs(os.path.join(dest, "xml"), exist_ok=True)
    for f in os.listdir(nav):
        shutil.copy2(os.path.join(nav, f), os.path.join(dest, "xml", f))
    for d in os.listdir(dest):
        for f in os.listdir(os.path.join(dest, d)):
            path = os.path.join(dest, d, f)
            if f.endswith(".xml") and not d.startswith("values"):
                text = open(path, encoding="utf-8").read()
                if "@navigation/" in text:
                    open(path, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
    return dest


R_CLASS = re.compile(r"public static final class (\w+) \{")
R_FIELD = re.compile(r"public static final (int(?:\[\])?) (\w+)\s*=\s*([^;]*);", re.S)


def write_r_classes(app_r, gen, libs):
    """Writes R.java, with the ids aapt gave, for each app package (every resource, as a
    non-namespaced build does) and for each library package (only the names its R.txt lists).
    aapt's --extra-packages would give every library all ids, more than javac can hold."""
    text = re.sub(r"/\*.*?\*/", "", open(app_r, encoding="utf-8").read(), flags=re.S)
    table, starts = {}, [(m.start(), m.group(1)) for m in R_CLASS.finditer(text)] + [(len(text), None)]
    for (start, kind), (end, _) in zip(starts, starts[1:]):
        table[kind] = {m.group(2): f"public static final {m.group(1)} {m.group(2)} = {m.group(3).strip()};"
                       for m in R_FIELD.finditer(text, start, end)}

    def write(pkg, names):
        body = "".join(f"  public static final class {kind} {{\n" + "".join(
            f"    {table[kind][n]}\n" for n in sorted(ns) if n in table.get(kind, {})) + "  }\n"
            for kind, ns in sorted(names.items()) if kind in table)
        path = os.path.join(gen, pkg.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")

    # The android:lStar attr (API 31) is gone from the styleables aapt 10 reads; the libraries' own
    # lStar attr, declared beside it, stands for it.
    for name, field in list(table.get("styleable", {}).items()):
        if name.endswith("_lStar") and not name.endswith("_android_lStar"):
            alias = name[:-len("lStar")] + "android_lStar"
            table["styleable"].setdefault(alias, field.replace(f" {name} =", f" {alias} ="))
    everything = {kind: set(fields) for kind, fields in table.items()}
    for pkg in APP_PACKAGES:
        write(pkg, everything)
    for lib in libs:
        pkg, rtxt = library_package(lib), os.path.join(AAR, lib, "R.txt")
        if pkg in APP_PACKAGES or not pkg or not os.path.exists(rtxt):
            continue
        names = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split()
            if len(parts) >= 3:
                names.setdefault(parts[1], set()).add(parts[2])
        if names:
            write(pkg, names)


def resources():
    libs = sorted(l for l in os.listdir(AAR) if os.path.isdir(os.path.join(AAR, l)))
    res_dirs, packages = [], list(APP_PACKAGES)
    for lib in libs:
        pkg = library_package(lib)
        if pkg and pkg not in packages:
            packages.append(pkg)
        # support-compat's resources repeat androidx core's under the same names, in older formats
        if os.path.isdir(os.path.join(AAR, lib, "res")) and not lib.startswith("support-compat-"):
            res_dirs.append(fixed_library_res(lib))
    apk = os.path.join(TARGET, "resources.ap_")
    gen = os.path.join(TARGET, "generated-sources/r")
    assets = os.path.join(ROOT, "src/main/assets")
    inputs = [MANIFEST, APP_RES, assets, os.path.join(ROOT, "build/prepare.py"), os.path.join(TARGET, "aar-files")]
    if os.path.exists(apk) and os.path.isdir(gen) and newest(inputs) < os.path.getmtime(apk):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(APP_RES, exist_ok=True)
    aapt_out = os.path.join(TARGET, "aapt-r")
    shutil.rmtree(aapt_out, ignore_errors=True)
    os.makedirs(aapt_out)
    cmd = ["aapt", "package", "-f", "-m", "-J", aapt_out, "-M", MANIFEST, "-I", FRAMEWORK,
           "-S", app_res(), "--auto-add-overlay", "--no-version-vectors", "-F", apk]
    for d in res_dirs:
        cmd[cmd.index("-F"):cmd.index("-F")] = ["-S", d]
    if os.path.isdir(assets):  # the older screens' fonts, which Robolectric reads from the apk
        cmd[cmd.index("-F"):cmd.index("-F")] = ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        if os.path.exists(apk):
            os.remove(apk)
        sys.exit("[prepare] aapt failed")
    write_r_classes(os.path.join(aapt_out, "com/ma/textgraphy/R.java"), gen, libs)
    config = os.path.join(CLASSES, "com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={MANIFEST}\n"
                f"android_merged_assets={os.path.join(ROOT, 'src/main/assets')}\n"
                f"android_custom_package=com.ma.textgraphy\n")
    print(f"[prepare] R.java made for {len(packages)} packages")


if __name__ == "__main__":
    copy_sources()
    unpack_aars()
    unpack_classes()
    resources()
