#!/usr/bin/env python3
"""Writes an R class for each library package (and each other R package the code imports) on top of the app's R.

gen-lib-r.py APP_R_JAVA OUT_DIR APP_PACKAGE PACKAGES_FILE [R_TXT...]
The app's R inner classes are made non-final; each package gets
`public final class R { public static final class attr extends <app>.R.attr {} ... }`, so `getstatic androidx/x/R$attr.y`
in library bytecode resolves through the superclass. Styleable entries that prep-res.py dropped get alias fields.
"""
import os, re, sys

app_r, out, app_pkg, pkgs_file = sys.argv[1:5]
r_txts = sys.argv[5:]
with open(app_r) as f:
    text = f.read()
text = text.replace("public static final class", "public static class")
with open(app_r, "w") as f:
    f.write(text)
inner = re.findall(r"public static class (\w+) \{", text)
fields = {c: set(re.findall(r"public static final int(?:\[\])? (\w+)\s*=", body))
          for c, body in re.findall(r"public static class (\w+) \{(.*?)\n    \}", text, re.S)}

aliases = {}
for rt in r_txts:
    with open(rt) as f:
        for line in f:
            p = line.split()
            if len(p) >= 3 and p[1] == "styleable" and p[2] not in fields.get("styleable", ()):
                m = re.match(r"(\w+?)_android_(\w+)$", p[2])
                if m and f"{m.group(1)}_{m.group(2)}" in fields["styleable"]:
                    aliases[p[2]] = f"{m.group(1)}_{m.group(2)}"

with open(pkgs_file) as f:
    pkgs = sorted(set(l.strip() for l in f if l.strip()) - {app_pkg})
for pkg in pkgs:
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    body = []
    for c in inner:
        extra = "".join(f"\n      public static final int {a} = {app_pkg}.R.styleable.{t};"
                        for a, t in sorted(aliases.items())) if c == "styleable" else ""
        body.append(f"  public static final class {c} extends {app_pkg}.R.{c} {{{extra}\n  }}")
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write(f"package {pkg};\n\npublic final class R {{\n" + "\n".join(body) + "\n}\n")
