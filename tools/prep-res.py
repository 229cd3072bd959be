#!/usr/bin/env python3
"""Makes aapt2-era library res/ folders readable by Debian's aapt v1 (API 29 framework-res).

prep-res.py SRC_RES DEST_RES ANDROID_ATTRS_FILE
Each rewrite answers one aapt v1 error (see BUILD-NOTES.md §4).
"""
import os, re, shutil, sys

src, dest, attrs_file = sys.argv[1:4]
with open(attrs_file) as f:
    KNOWN = set(l.strip() for l in f if l.strip())

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def qualifier_too_new(folder):
    return any(int(m) > 29 for m in re.findall(r"-v(\d+)(?=-|$)", folder))


def drop_unknown_android_attrs(text):
    def attr(m):
        return "" if m.group(1) not in KNOWN else m.group(0)
    return re.sub(r'\s+android:([A-Za-z_]+)="[^"]*"', attr, text)


def fix_styleable(text):
    def block(m):
        body, seen, out = m.group(2), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            s = a.group(0)
            name = re.search(r'name="([^"]+)"', s).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                if name[8:] not in KNOWN:
                    continue
                s = f'<attr name="{name}"/>'
            out.append(s)
        return m.group(1) + "\n".join(out) + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', block, text, flags=re.S)


def fix_values(text, macros):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = MACRO.sub("", text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = fix_styleable(text)
    text = re.sub(r'(<item\s+name=")android:([A-Za-z_]+)("[^>]*>.*?</item>)',
                  lambda m: m.group(0) if m.group(2) in KNOWN else "", text, flags=re.S)
    return text


def expand_macros(text, macros):
    for name, value in macros.items():
        text = text.replace(f"@macro/{name}", value)
    return text


macros = {}
for root, _, files in os.walk(src):
    for fn in files:
        if fn.endswith(".xml") and os.path.basename(root).startswith("values"):
            with open(os.path.join(root, fn), encoding="utf-8") as f:
                for m in MACRO.finditer(f.read()):
                    macros[m.group(1)] = m.group(2).strip()

for folder in sorted(os.listdir(src)):
    if qualifier_too_new(folder) or not os.path.isdir(os.path.join(src, folder)):
        continue
    os.makedirs(os.path.join(dest, folder), exist_ok=True)
    for fn in os.listdir(os.path.join(src, folder)):
        s, d = os.path.join(src, folder, fn), os.path.join(dest, folder, fn)
        if not fn.endswith(".xml"):
            shutil.copyfile(s, d)
            continue
        with open(s, encoding="utf-8") as f:
            text = f.read()
        text = expand_macros(text, macros)
        if folder.startswith("values"):
            text = fix_values(text, macros)
        else:
            text = re.sub(r'="@id/', '="@+id/', text) if folder.startswith("layout") else text
            text = drop_unknown_android_attrs(text)
        with open(d, "w", encoding="utf-8") as f:
            f.write(text)
