#!/usr/bin/env python3
"""Flatten Android (Google Maven) dependencies into plain Maven <dependency> entries.

Why: Maven cannot use these POMs transitively as they are:
  * some POMs (material) declare AAR deps without <type>aar</type> -> Maven asks for a .jar that does not exist;
  * AndroidX POMs pin atomic groups with hard ranges ([1.8.5]) -> Maven "Could not resolve version conflict";
  * Maven picks the *nearest* version, Gradle (what these libs are tested with) the *highest*.
So we resolve the closure here, Gradle-style (highest version wins, atomic-group constraints from
<dependencyManagement> honoured), and write every artifact as a direct dependency with the right
<type> and an <exclusion>*:*</exclusion> so Maven does no transitive resolution of its own.

Usage: tools/gen-deps.py android-deps.txt pom.xml
  android-deps.txt: one groupId:artifactId:version per line (# comments allowed);
                    "exclude:g:a" (a glob) = leave that artifact out of the closure;
                    "bom:g:a:v" = a BOM used like Gradle's platform(); "test:g:a:v" = test-only root
  pom.xml: the block between <!-- BEGIN generated android deps --> and <!-- END generated android deps -->
           is replaced.
POMs are fetched with Maven itself (one `mvn dependency:resolve` per BFS wave, type=pom).
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch_poms(gavs):
    """Download missing POMs with Maven itself (parallel `dependency:get`); a version the
    registry lacks is tolerated here (a higher one usually wins anyway) and reported later."""
    from concurrent.futures import ThreadPoolExecutor
    missing = [x for x in dict.fromkeys(gavs) if not os.path.exists(pom_path(*x))]

    def get(gav):
        subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.6.1:get',
                        '-Dtransitive=false', '-Dartifact=%s:%s:%s:pom' % gav],
                       cwd=tempfile.gettempdir(), capture_output=True)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(get, missing))


def vkey(v):
    """Rough Maven/Gradle ordering: numbers numerically; alpha < beta < rc < (release)."""
    out = []
    for p in re.split(r'[.\-]', v):
        m = re.match(r'^(\d+)$', p)
        if m:
            out.append((2, int(p), ''))
        else:
            m = re.match(r'^([a-zA-Z]+)(\d*)$', p)
            rank = {'dev': 0, 'alpha': 1, 'beta': 2, 'rc': 3}.get(m.group(1).lower() if m else p, 1)
            out.append((1, rank, int(m.group(2) or 0) if m else 0))
    out.append((1, 9, 0))  # a release sorts after its pre-releases
    return out


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def read_pom(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'project.groupId': g, 'version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, '')] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    deps, constraints = [], []
    de = root.find(NS + 'dependencies')
    for d in (de if de is not None else []):
        scope = text(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or text(d, 'optional') == 'true':
            continue
        ver = sub(text(d, 'version'))
        if ver is None:
            continue
        ver = ver.strip('[]()').split(',')[0]  # [1.8.5] -> 1.8.5 ; [1.0,) -> 1.0
        deps.append((sub(text(d, 'groupId')), sub(text(d, 'artifactId')), ver, text(d, 'type') or 'jar'))
    dm = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    for d in (dm if dm is not None else []):
        if text(d, 'scope') == 'import' or not text(d, 'version'):
            continue
        constraints.append((sub(text(d, 'groupId')), sub(text(d, 'artifactId')), sub(text(d, 'version')).strip('[]')))
    packaging = text(root, 'packaging') or 'jar'
    # Kotlin-multiplatform root modules: the real code is in <artifactId>-android / -jvm
    kmp = any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _, _ in deps)
    return packaging, kmp, deps, constraints


def resolve(roots, boms):
    bomc = []
    for g, a, v in boms:  # a BOM acts like a Gradle platform(): its versions are constraints
        fetch_poms([(g, a, v)])
        bomc += read_pom(g, a, v)[3]
    bomv = {(g, a): v for g, a, v in bomc}
    roots = [(g, a, v or bomv[(g, a)]) for g, a, v in roots]
    pinned = {(g, a): v for g, a, v in roots}
    selected = dict(pinned)
    while True:
        requested, seen, info, unavailable = {}, set(), {}, set()
        for cg, ca, cv in bomc:
            requested.setdefault((cg, ca, 'constraint'), []).append(cv)
        wave = [(g, a, selected[(g, a)]) for g, a, _ in roots]
        while wave:
            fetch_poms(wave)
            nxt = []
            for g, a, v in wave:
                if (g, a, v) in seen:
                    continue
                seen.add((g, a, v))
                if not os.path.exists(pom_path(g, a, v)):
                    unavailable.add((g, a, v))
                    continue
                packaging, kmp, deps, constraints = read_pom(g, a, v)
                info[(g, a)] = (v, packaging, kmp)
                if kmp:  # Gradle treats X and X-android as one component: keep them on one version
                    for suffix in ('-android', '-jvm'):
                        requested.setdefault((g, a + suffix, 'constraint'), []).append(v)
                for cg, ca, cv in constraints:  # (also for the -android/-jvm half of a KMP module)
                    for suffix in ('', '-android', '-jvm'):
                        requested.setdefault((cg, ca + suffix, 'constraint'), []).append(cv)
                for dg, da, dv, _ in deps:
                    requested.setdefault((dg, da, 'dep'), []).append(dv)
                    sv = selected.get((dg, da), dv)
                    nxt.append((dg, da, sv))
            wave = [x for x in dict.fromkeys(nxt) if x not in seen]
        new = dict(pinned)
        present = {k[:2] for k in requested if k[2] == 'dep'} | set(pinned)
        for (g, a, kind), vs in requested.items():
            if (g, a) in pinned or (g, a) not in present:
                continue
            cands = vs + requested.get((g, a, 'dep' if kind == 'constraint' else 'constraint'), [])
            new[(g, a)] = max(cands, key=vkey)
        if new == selected:
            bad = [x for x in unavailable if selected.get(x[:2]) == x[2]]
            if bad:
                sys.exit('not in the registry: ' + ', '.join(':'.join(x) for x in bad))
            return {k: info[k] for k in info if k in present}
        selected = new


def main():
    roots, test_roots, boms, excludes = [], [], [], []
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if line.startswith('exclude:'):
            excludes.append(line[8:])
        elif line.startswith('bom:'):
            boms.append(tuple(line[4:].split(':')))
        elif line:
            test = line.startswith('test:')
            g, a, *v = line[5 if test else 0:].split(':')
            (test_roots if test else roots).append((g, a, v[0] if v else None))
    res = resolve(roots, boms)
    scope = {k: '' for k in res}
    if test_roots:  # test-only artifacts: what main + test roots add to the main closure
        for k, v in resolve(roots + test_roots, boms).items():
            if k not in res:
                res[k], scope[k] = v, '<scope>test</scope>'
    import fnmatch
    res = {k: v for k, v in res.items() if not any(fnmatch.fnmatch(':'.join(k), x) for x in excludes)}
    lines = []
    for (g, a), (v, packaging, kmp) in sorted(res.items()):
        if kmp:
            lines.append(f'    <!-- {g}:{a}:{v} is a Kotlin-multiplatform root; its {a}-android/-jvm is listed -->')
            continue
        t = {'aar': 'aar', 'pom': None}.get(packaging, 'jar')
        if t is None:
            continue
        typ = '<type>aar</type>' if t == 'aar' else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope[(g, a)]}'
                     '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    block = '\n'.join(lines)
    pom = open(sys.argv[2]).read()
    pom = re.sub(r'(<!-- BEGIN generated android deps -->).*?(\n\s*<!-- END generated android deps -->)',
                 lambda m: m.group(1) + '\n' + block + m.group(2), pom, flags=re.S)
    open(sys.argv[2], 'w').write(pom)
    print(f'{len(lines)} entries written', file=sys.stderr)


if __name__ == '__main__':
    main()
