#!/usr/bin/env python3
"""Resolves android-deps.txt the way Gradle does and writes android-deps.pom.xml, a flat, pinned parent POM.

Maven can't resolve Android libraries transitively (POMs without <type>aar</type>, hard version ranges, KMP root
modules that only Gradle module metadata redirects). This reads each module's .module file (falling back to the POM),
prefers the androidJvm, then jvm, java-runtime variant, follows available-at, lets the highest version win and applies
dependencyConstraints. Every entry of the output has its type and excludes all transitive dependencies.
Run it by hand when android-deps.txt changes: python3 tools/resolve-android-deps.py
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REPO_URL", "https://repo.maven.apache.org/maven2")
CACHE = os.path.expanduser("~/.cache/android-deps-resolver")
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SKIP = {("org.jetbrains.kotlin", "kotlin-stdlib-common"), ("org.jetbrains.kotlin", "kotlin-stdlib-jdk7"),
        ("org.jetbrains.kotlin", "kotlin-stdlib-jdk8")}


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, "rb") as f:
            data = f.read()
        return data or None
    try:
        with urllib.request.urlopen(f"{REPO}/{path}", timeout=60) as r:
            data = r.read()
    except Exception:
        data = b""
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, "wb") as f:
        f.write(data)
    return data or None


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            rank = {"dev": -1, "alpha": 0, "a": 0, "beta": 1, "b": 1, "rc": 2, "cr": 2}.get(re.sub(r"\d+", "", p.lower()), 1)
            key.append((rank if rank < 2 else 0, 0, p))
    return key


def pick_version(spec):
    if isinstance(spec, str):
        v = spec
    else:
        v = spec.get("strictly") or spec.get("requires") or spec.get("prefers")
    if not v:
        return None
    m = re.match(r"^[\[\(]([^,\]\)]*)", v)
    return m.group(1) if m else v


def score(attrs):
    if attrs.get("org.gradle.usage") not in ("java-runtime", "java-api"):
        return None
    if attrs.get("org.gradle.category", "library") != "library":
        return None
    platform = attrs.get("org.jetbrains.kotlin.platform.type")
    env = attrs.get("org.gradle.jvm.environment")
    s = {"androidJvm": 30, "jvm": 20, None: 10}.get(platform)
    if s is None:
        return None
    s += 5 if env == "android" else 0
    s += 2 if attrs.get("org.gradle.usage") == "java-runtime" else 0
    return s


def from_module(g, a, v, depth=0):
    """Returns (packaging, deps, constraints, real_coords) or None when there is no module file."""
    data = fetch(base(g, a, v) + ".module")
    if not data:
        return None
    mod = json.loads(data)
    best = None
    for var in mod.get("variants", []):
        s = score(var.get("attributes", {}))
        if s is not None and (best is None or s > best[0]):
            best = (s, var)
    if best is None:
        return ("none", [], [], (g, a, v))
    var = best[1]
    if "available-at" in var and depth < 3:
        at = var["available-at"]
        return from_module(at["group"], at["module"], at["version"], depth + 1) or from_pom(at["group"], at["module"], at["version"])
    files = [f["name"] for f in var.get("files", [])]
    packaging = "aar" if any(n.endswith(".aar") for n in files) else "jar" if any(n.endswith(".jar") for n in files) else "none"
    deps, cons = [], []
    for d in var.get("dependencies", []):
        if d.get("attributes", {}).get("org.gradle.category") in ("platform", "enforced-platform"):
            continue
        ver = pick_version(d.get("version", {}))
        if ver:
            deps.append((d["group"], d["module"], ver))
    for d in var.get("dependencyConstraints", []):
        ver = pick_version(d.get("version", {}))
        if ver:
            cons.append((d["group"], d["module"], ver))
    return (packaging, deps, cons, (g, a, v))


def from_pom(g, a, v):
    data = fetch(base(g, a, v) + ".pom")
    if not data:
        return None
    text = re.sub(rb'xmlns="[^"]+"', b"", data, count=1)
    root = ET.fromstring(text)
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    for p in root.findall("properties/*"):
        props[p.tag] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    packaging = (root.findtext("packaging") or "jar").strip()
    packaging = "aar" if packaging == "aar" else "jar"
    deps = []
    for d in root.findall("dependencies/dependency"):
        scope = (d.findtext("scope") or "compile").strip()
        if scope not in ("compile", "runtime") or (d.findtext("optional") or "").strip() == "true":
            continue
        ver = pick_version(sub(d.findtext("version")))
        if not ver or "$" in ver:
            continue
        deps.append((sub(d.findtext("groupId")).strip(), sub(d.findtext("artifactId")).strip(), ver))
    return (packaging, deps, [], (g, a, v))


def resolve(roots):
    chosen, info, test_only = {}, {}, {}
    queue = [(g, a, v, t) for g, a, v, t in roots]
    constraints = {}
    while queue:
        g, a, v, t = queue.pop(0)
        key = (g, a)
        if key in SKIP:
            continue
        if key in test_only and not t:
            test_only[key] = False
        elif key not in test_only:
            test_only[key] = t
        cur = chosen.get(key)
        if cur is not None and vkey(cur) >= vkey(v):
            if not t and info.get(key):
                for d in info[key][1]:
                    if test_only.get((d[0], d[1])):
                        queue.append((*d, False))
            continue
        res = from_module(g, a, v) or from_pom(g, a, v)
        if res is None:
            print(f"not found: {g}:{a}:{v}", file=sys.stderr)
            continue
        chosen[key] = v
        info[key] = res
        for c in res[2]:
            if (c[0], c[1]) in chosen and vkey(c[2]) > vkey(chosen[(c[0], c[1])]):
                queue.append((*c, test_only[key]))
            constraints.setdefault((c[0], c[1]), []).append(c[2])
        for d in res[1]:
            dv = d[2]
            for cv in constraints.get((d[0], d[1]), []):
                if vkey(cv) > vkey(dv):
                    dv = cv
            queue.append((d[0], d[1], dv, t))
    return chosen, info, test_only


def main():
    roots = []
    with open(os.path.join(ROOT, "android-deps.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                p = line.split(":")
                roots.append((p[0], p[1], p[2], len(p) > 3 and p[3] == "test"))
    chosen, info, test_only = resolve(roots)
    real = {}
    for key in chosen:
        packaging, _, _, (g, a, v) = info[key]
        if packaging != "none" and ((g, a) not in real or vkey(v) > vkey(real[(g, a)][1])):
            real[(g, a)] = (packaging, v, test_only.get(key) and real.get((g, a), (0, 0, True))[2])
    out = []
    for (g, a), (packaging, v, test) in sorted(real.items()):
        key = (g, a)
        scope = "\n      <scope>test</scope>" if test else ""
        out.append(f"""    <dependency>
      <groupId>{g}</groupId>
      <artifactId>{a}</artifactId>
      <version>{v}</version>
      <type>{packaging}</type>{scope}
      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>
    </dependency>""")
    pom = f"""<?xml version="1.0" encoding="UTF-8"?>
<!-- Generated by tools/resolve-android-deps.py from android-deps.txt: do not edit by hand. -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>com.talrimex.mytelenor</groupId>
  <artifactId>android-deps</artifactId>
  <version>1</version>
  <packaging>pom</packaging>
  <dependencies>
{chr(10).join(out)}
  </dependencies>
</project>
"""
    with open(os.path.join(ROOT, "android-deps.pom.xml"), "w") as f:
        f.write(pom)
    print(f"{len(out)} dependencies written", file=sys.stderr)


if __name__ == "__main__":
    main()
