#!/usr/bin/env python3
"""Keeps one definition of each attr across the prepared library res folders (aapt v1 refuses a second definition
with another format, e.g. ExoPlayer 2 and media3 UI). Later folders drop their top-level copy and keep only a
reference, <attr name="x"/>, inside declare-styleable.
dedupe-attrs.py RES_DIR...  (in the order given to aapt)"""
import os, re, sys

DEF = re.compile(r'<attr\b([^>]*?)(/>|>(.*?)</attr>)', re.S)
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
seen = set()


def rewrite(text, mine, in_styleable):
    def sub(m):
        name = re.search(r'name="([^"]+)"', m.group(1)).group(1)
        if name.startswith("android:") or not ("format=" in m.group(1) or (m.group(3) or "").strip()):
            return m.group(0)
        if name in seen:
            return f'<attr name="{name}"/>' if in_styleable else ""
        mine.add(name)
        return m.group(0)
    return DEF.sub(sub, text)


for res in sys.argv[1:]:
    for folder in sorted(os.listdir(res)):
        if not folder.startswith("values"):
            continue
        for fn in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, fn)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            mine, parts, pos = set(), [], 0
            for m in STYLEABLE.finditer(text):
                parts.append(rewrite(text[pos:m.start()], mine, False))
                parts.append(m.group(1) + rewrite(m.group(2), mine, True) + m.group(3))
                pos = m.end()
            parts.append(rewrite(text[pos:], mine, False))
            new = "".join(parts)
            seen.update(mine)
            if new != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(new)
