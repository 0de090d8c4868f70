#!/usr/bin/env python3
"""Writes the flat dependency list of pom.xml (between the RESOLVED markers) from build/roots.txt.

Google's POMs name AAR dependencies without <type>aar</type> and pin exact versions, so Maven cannot
resolve them transitively. This walks each root's Gradle module metadata (or its POM), takes the
highest version asked for, and lists every artifact of the closure with <exclusions> of *:*.
roots.txt: one `group:artifact:version [test]` a line; `=group:artifact:version` forces a version.
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/resolve-cache")
os.makedirs(CACHE, exist_ok=True)


def fetch(path):
    local = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(local):
        data = open(local, "rb").read()
        return data or None
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    open(local, "wb").write(data)
    return data or None


def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((1, int(p), ""))
        else:
            rank = {"alpha": -4, "beta": -3, "rc": -2, "snapshot": -5}.get(re.sub(r"\d+", "", p.lower()), -1)
            num = int(re.sub(r"\D", "", p) or 0)
            out.append((0, rank, num))
    return out


def clean(v):
    if not v:
        return v
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return m.group(1) if m else v


def base(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"


def from_module(g, a, v):
    data = fetch(base(g, a, v) + ".module")
    if not data:
        return None
    mod = json.loads(data)
    best, score = None, -1
    for var in mod.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") != "java-runtime" or at.get("org.gradle.category", "library") != "library":
            continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        env = at.get("org.gradle.jvm.environment")
        s = 3 if plat == "androidJvm" or env == "android" else 2 if plat == "jvm" or env == "standard-jvm" else 1 if plat is None else 0
        if at.get("org.gradle.libraryelements", "jar") not in ("jar", "aar"):
            s -= 1
        if s > score:
            best, score = var, s
    if best is None or score <= 0:
        return None
    if "available-at" in best:
        r = best["available-at"]
        return ("redirect", r["group"], r["module"], r["version"])
    deps = []
    for d in best.get("dependencyConstraints", []):
        ver = d.get("version", {})
        ver = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
        if ver:
            CONSTRAINTS.setdefault((d["group"], d["module"]), []).append(clean(ver))
    for d in best.get("dependencies", []):
        if d.get("attributes", {}).get("org.gradle.category") in ("platform", "enforced-platform"):
            continue
        ver = d.get("version", {})
        ver = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
        if ver:
            deps.append((d["group"], d["module"], clean(ver)))
    files = best.get("files", [])
    ext = files[0]["name"].rsplit(".", 1)[-1] if files else None
    return ("lib", ext, deps)


CONSTRAINTS = {}
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_info(g, a, v):
    data = fetch(base(g, a, v) + ".pom")
    if not data:
        raise SystemExit(f"not served: {g}:{a}:{v}")
    root = ET.fromstring(data)
    t = lambda e, n: (e.find(NS + n).text.strip() if e is not None and e.find(NS + n) is not None and e.find(NS + n).text else None)
    props, mgmt = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pprops, pmgmt, _, _ = pom_info(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        props.update(pprops); mgmt.update(pmgmt)
    pv = t(root, "version") or (t(par, "version") if par is not None else v)
    pg = t(root, "groupId") or (t(par, "groupId") if par is not None else g)
    props.update({"project.version": pv, "project.groupId": pg, "pom.version": pv})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            mgmt[(sub(t(d, "groupId")), sub(t(d, "artifactId")))] = sub(t(d, "version"))
    deps = []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds.findall(NS + "dependency"):
            if (t(d, "scope") or "compile") not in ("compile", "runtime") or t(d, "optional") == "true":
                continue
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or mgmt.get((dg, da))
            if dv:
                deps.append((dg, da, clean(sub(dv))))
    return props, mgmt, deps, (t(root, "packaging") or "jar")


def describe(g, a, v):
    m = from_module(g, a, v)
    if m:
        return m
    _, _, deps, packaging = pom_info(g, a, v)
    return ("lib", None if packaging in ("pom", "bundle") else packaging, deps) if packaging != "bundle" else ("lib", "jar", deps)


def main():
    roots, forced = [], {}
    for line in open(os.path.join(os.path.dirname(__file__), "roots.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        parts = line.split()
        if parts[0].startswith("="):
            g, a, v = parts[0][1:].split(":"); forced[(g, a)] = v
        else:
            g, a, v = parts[0].split(":"); roots.append((g, a, v, "test" in parts[1:]))
    chosen, scope, info = {}, {}, {}
    queue = [(g, a, v, t) for g, a, v, t in roots]
    while queue:
        g, a, v, test = queue.pop(0)
        key = (g, a)
        v = forced.get(key) or max([v] + CONSTRAINTS.get(key, []), key=vkey)
        old = chosen.get(key)
        if old and vkey(old) >= vkey(v) and (test or not scope[key]):
            continue
        if not old or vkey(v) > vkey(old):
            chosen[key] = v
        scope[key] = (scope.get(key, True) and test)
        d = describe(g, a, chosen[key])
        if d[0] == "redirect":
            info[key] = None
            queue.append((d[1], d[2], d[3], test))
            continue
        info[key] = d[1]
        for dg, da, dv in d[2]:
            queue.append((dg, da, dv, test))
        for ck, cvs in list(CONSTRAINTS.items()):
            if ck in chosen and vkey(max(cvs, key=vkey)) > vkey(chosen[ck]) and ck not in forced:
                queue.append((ck[0], ck[1], max(cvs, key=vkey), scope[ck]))
    out = []
    for (g, a), v in sorted(chosen.items()):
        ext = info.get((g, a))
        if ext not in ("jar", "aar") or "${" in v:
            continue
        out.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   % (g, a, v, "<type>aar</type>" if ext == "aar" else "", "<scope>test</scope>" if scope[(g, a)] else ""))
    pom = os.path.join(os.path.dirname(__file__), "..", "pom.xml")
    text = open(pom).read()
    text = re.sub(r"(<!-- RESOLVED -->\n).*?(\s*<!-- /RESOLVED -->)", lambda m: m.group(1) + "\n".join(out) + m.group(2), text, flags=re.S)
    open(pom, "w").write(text)
    print(f"{len(out)} artifacts")


main()
