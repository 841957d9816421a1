#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): turns the AARs that dependency:copy put in
target/android/libs into what a Maven build can use, and compiles the resources with Debian's aapt.

- Each AAR's classes.jar (and libs/*.jar) and each plain jar are unpacked into target/classes
  (target/test-classes for target/android/test-libs), so they sit on the compile and test classpath.
- The AARs' res are rewritten where Debian's aapt (API 29) can't read them (see ANDROID-BUILD.md).
- The app's res get public.xml entries from the committed R.java, so every resource keeps its id.
- aapt writes target/android/resources.apk and the libraries' R classes; the app's own R stays the
  committed src/main/java/ztku/cc/R.java.
- com/android/tools/test_config.properties tells Robolectric where the apk and manifest are.
"""
import os, re, shutil, subprocess, sys, zipfile
from xml.sax.saxutils import escape

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
work = os.path.join(target, "android")
gen = os.path.join(target, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LSTAR = 0x01010647


def unpack_classes(libs_dir, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    for name in sorted(os.listdir(libs_dir)):
        path = os.path.join(libs_dir, name)
        jars = []
        if name.endswith(".aar"):
            with zipfile.ZipFile(path) as aar:
                for entry in aar.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jars.append(aar.read(entry))
        elif name.endswith(".jar"):
            with open(path, "rb") as f:
                jars.append(f.read())
        for data in jars:
            tmp = os.path.join(work, "tmp.jar")
            with open(tmp, "wb") as f:
                f.write(data)
            with zipfile.ZipFile(tmp) as jar:
                for entry in jar.namelist():
                    if not (entry.endswith(".class") or entry.endswith(".kotlin_module")
                            or entry.startswith("META-INF/services/")) or entry.startswith("META-INF/versions/"):
                        continue
                    dest = os.path.join(out_dir, entry)
                    if not os.path.exists(dest):
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, "wb") as f:
                            f.write(jar.read(entry))
            os.remove(tmp)


def rewrite(text, rel):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", text)
    text = re.sub(r"\s*<attr\s+name=\"android:lStar\"\s*/>", "", text)
    if rel.startswith("layout"):
        text = text.replace('"@id/', '"@+id/')
    return text


def library_res():
    """Unpacks each AAR's res into work/res/<aar>, rewritten for aapt 29; returns (dirs, packages)."""
    dirs, packages = [], []
    for name in sorted(os.listdir(os.path.join(work, "libs"))):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(work, "libs", name)) as aar:
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            files = {e[4:]: aar.read(e) for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")}
        if not files:
            continue
        out = os.path.join(work, "res", name[:-4])
        texts = {}
        for rel, data in files.items():
            folder = rel.split("/")[0]
            level = re.search(r"-v(\d+)(?:-|$)", folder)
            if level and int(level.group(1)) > 29:
                continue
            texts[rel] = data
        macros = {}
        for rel, data in texts.items():
            if rel.endswith(".xml") and b"<macro" in data:
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\">([^<]*)</macro>", data.decode("utf-8")):
                    macros[m.group(1)] = m.group(2).strip()
        for rel, data in texts.items():
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if rel.endswith(".xml"):
                text = rewrite(data.decode("utf-8"), rel)
                if macros:
                    text = re.sub(r"\s*<macro\s+name=\"[^\"]+\">[^<]*</macro>", "", text)
                    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
                data = text.encode("utf-8")
            with open(dest, "wb") as f:
                f.write(data)
        dirs.append(out)
        if package not in packages:
            packages.append(package)
    return dirs, packages


def committed_ids():
    ids, kind = {}, None
    with open(os.path.join(base, "src/main/java/ztku/cc/R.java"), encoding="utf-8") as f:
        for line in f:
            m = re.search(r"class (\w+) \{", line)
            if m:
                kind = m.group(1)
            m = re.search(r"public static int (\w+) = (-?\d+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def app_resources(res):
    """(type, name) of every resource the app's res folder defines."""
    found = set()
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            text = open(path, encoding="utf-8", errors="replace").read() if file.endswith(".xml") else ""
            if kind == "values":
                for m in re.finditer(r"<(\w[\w-]*)\s+(?:type=\"(\w+)\"\s+)?name=\"([^\"]+)\"", text):
                    tag, typ, name = m.groups()
                    tag = {"string-array": "array", "integer-array": "array", "declare-styleable": None}.get(tag, tag)
                    if tag == "item":
                        tag = typ
                    if tag and tag not in ("enum", "flag") and not name.startswith("android:"):
                        found.add((tag, name))
            else:
                found.add((kind, os.path.splitext(os.path.splitext(file)[0])[0]))
            for m in re.finditer(r"@\+id/([\w.]+)", text):
                found.add(("id", m.group(1)))
    return found


def public_xml(res_copy):
    ids = committed_ids()
    lines = []
    for kind, name in sorted(app_resources(res_copy)):
        key = (kind, name.replace(".", "_"))
        if key in ids and (ids[key] >> 16) & 0xff == 1:
            # aapt 1 must give type 0x01 to attr ("First type is not attr!"); R.java puts anim
            # there, so anim stays unpinned (no code reads R.anim; styles name anims by name).
            continue
        if key in ids:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, escape(name), ids[key]))
            if kind == "id":
                lines.append('  <item type="id" name="%s"/>' % name)
        else:
            print("android.py: %s/%s is not in R.java" % key, file=sys.stderr)
    with open(os.path.join(res_copy, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(lines))


def add_lstar(java):
    """Puts android:lStar back into ColorStateListItem, which aapt 29 could not compile."""
    m = re.search(r"public static final int\[\] ColorStateListItem = \{([^}]*)\};", java)
    if not m or "ColorStateListItem_android_lStar" in java:
        return java
    attrs = [int(a, 16) for a in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
    at = sum(1 for a in attrs if a < LSTAR)
    attrs.insert(at, LSTAR)
    java = java.replace(m.group(0), "public static final int[] ColorStateListItem = {%s};" % ", ".join("0x%08x" % a for a in attrs))
    java = re.sub(r"public static final int ColorStateListItem_(\w+) = (\d+);",
                  lambda n: "public static final int ColorStateListItem_%s = %d;" % (n.group(1), int(n.group(2)) + (int(n.group(2)) >= at)),
                  java)
    return java.replace("public static final int[] ColorStateListItem = ",
                        "public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = " % at, 1)


def main():
    classes = os.path.join(target, "classes")
    unpack_classes(os.path.join(work, "libs"), classes)
    if os.path.isdir(os.path.join(work, "test-libs")):
        unpack_classes(os.path.join(work, "test-libs"), os.path.join(target, "test-classes"))
    shutil.rmtree(os.path.join(work, "res"), ignore_errors=True)
    lib_dirs, packages = library_res()
    app_res = os.path.join(work, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(base, "src/main/res"), app_res)
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
    public_xml(app_res)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    apk = os.path.join(work, "resources.apk")
    cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "-S", app_res]
    for d in lib_dirs:
        cmd += ["-S", d]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(packages), "-I", FRAMEWORK, "-F", apk, "-J", gen]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(gen, "ztku", "cc", "R.java"))
    for root, _, files in os.walk(gen):
        for file in files:
            path = os.path.join(root, file)
            java = open(path, encoding="utf-8").read()
            fixed = add_lstar(java)
            if fixed != java:
                open(path, "w", encoding="utf-8").write(fixed)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\n" % (apk, manifest))


main()
