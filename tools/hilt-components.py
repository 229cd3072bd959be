#!/usr/bin/env python3
"""Build step (process-classes, before the Dagger pass): writes the input of the Dagger pass.

The tree's G/app/YtelApp_HiltComponents.java holds the Hilt component tree without the annotations Dagger reads.
This writes a copy of it into target/hilt/src with those annotations (what Hilt's processor would have written):
@Component/@Subcomponent with the modules installed in each component, scopes, @Subcomponent.Builder and the builder
modules. Entry points and modules whose classes are not in the build (target/classes) are left out of the copy; the
tree's file is not changed. The modules are the app's @InstallIn modules in target/classes and the libraries' ones
named by their hilt_aggregated_deps classes. target/hilt/roots.txt names the modules whose provider factories are
not in the tree, so that Dagger writes them.
The Application's other Hilt classes in the build (G/app/*.java: Hilt_YtelApp, its injectors) are copied beside it:
they compile in the Dagger pass, since Hilt_YtelApp builds the generated component.
usage: hilt-components.py TREE_FILE CLASSES_DIR BUILD_SRC OUT_DIR"""
import os, re, shutil, subprocess, sys

if sys.argv[1] == '--drop':
    # after a failed Dagger run: the ViewModels and entry points whose bindings are missing are left out of the
    # component (named in OUT/left-out.txt); exit 1 when nothing can be left out (the error is of the graph itself)
    log, out = sys.argv[2:4]
    drop_file = os.path.join(out, 'drop.txt')
    drop = set(open(drop_file).read().split()) if os.path.exists(drop_file) else set()
    new = set()
    for block in open(log).read().split('error: [')[1:]:
        if not block.startswith('Dagger/MissingBinding]'):
            continue
        vm = re.findall(r'\] ([\w.]+_HiltModules)\.BindsModule\.binds\(', block)
        if vm:
            new |= {vm[0] + '.BindsModule', vm[0] + '.KeyModule'}
            continue
        for m in re.findall(r'(?:\] |^\s+)([\w.]+)\.\w+\([^)]*\)(?: \[[\w.]+\])?\s*$', block, re.M):
            if m.split('.')[-1][:1].isupper() and not m.endswith('Module'):  # modules stay; their users go
                new.add(m)
    new -= drop
    open(drop_file, 'w').write(''.join(d + '\n' for d in sorted(drop | new)))
    print('hilt-components: left out of the component for missing bindings: ' + ', '.join(sorted(new)))
    sys.exit(0 if new else 1)

tree_file, classes, build_src, out = sys.argv[1:5]
drop_file = os.path.join(out, 'drop.txt')
drop = set(open(drop_file).read().split()) if os.path.exists(drop_file) else set()
present = set()
for root, _, files in os.walk(classes):
    for f in files:
        if f.endswith('.class'):
            present.add(os.path.relpath(os.path.join(root, f[:-6]), classes).replace(os.sep, '.'))
app_src = os.path.join(build_src, 'com/talrimex/mytelenor/genesys/app')
present |= {'com.talrimex.mytelenor.genesys.app.' + f[:-5] for f in (os.listdir(app_src) if os.path.isdir(app_src) else [])
            if f.endswith('.java')}  # compiled in the Dagger pass
dotted = {p.replace('$', '.') for p in present}
has = lambda name: name.replace('$', '.') in dotted or not name.startswith('com.talrimex.')

COMPONENTS = {
    'dagger.hilt.components.SingletonComponent': 'SingletonC',
    'dagger.hilt.android.components.ActivityRetainedComponent': 'ActivityRetainedC',
    'dagger.hilt.android.components.ActivityComponent': 'ActivityC',
    'dagger.hilt.android.components.FragmentComponent': 'FragmentC',
    'dagger.hilt.android.components.ViewComponent': 'ViewC',
    'dagger.hilt.android.components.ViewWithFragmentComponent': 'ViewWithFragmentC',
    'dagger.hilt.android.components.ServiceComponent': 'ServiceC',
    'dagger.hilt.android.components.ViewModelComponent': 'ViewModelC',
}
SCOPES = {'SingletonC': 'javax.inject.Singleton',
          'ActivityRetainedC': 'dagger.hilt.android.scopes.ActivityRetainedScoped',
          'ActivityC': 'dagger.hilt.android.scopes.ActivityScoped',
          'FragmentC': 'dagger.hilt.android.scopes.FragmentScoped',
          'ViewC': 'dagger.hilt.android.scopes.ViewScoped',
          'ViewWithFragmentC': 'dagger.hilt.android.scopes.ViewScoped',
          'ServiceC': 'dagger.hilt.android.scopes.ServiceScoped',
          'ViewModelC': 'dagger.hilt.android.scopes.ViewModelScoped'}
CHILDREN = {'SingletonC': ['ActivityRetainedC', 'ServiceC'], 'ActivityRetainedC': ['ActivityC', 'ViewModelC'],
            'ActivityC': ['FragmentC', 'ViewC'], 'FragmentC': ['ViewWithFragmentC']}

# 1. modules by component: the app's @InstallIn modules (class files naming dagger/hilt/InstallIn) and the
#    libraries' modules from hilt_aggregated_deps
cands = subprocess.run(['grep', '-rl', '--include=*.class', 'Ldagger/hilt/InstallIn;', classes],
                       capture_output=True, text=True).stdout.split()
cands = [c for c in cands if not os.path.relpath(c, classes).startswith('dagger/')]
agg = os.path.join(classes, 'hilt_aggregated_deps')
cands += [os.path.join(agg, f) for f in sorted(os.listdir(agg))] if os.path.isdir(agg) else []
javap = subprocess.run(['javap', '-v', '-p'] + cands, capture_output=True, text=True).stdout if cands else ''
modules = {c: [] for c in COMPONENTS.values()}
roots = []
for block in javap.split('Classfile ')[1:]:
    name = re.search(r'^[a-z ]*(?:class|interface) ([\w.$]+)', block, re.M)
    if not name:
        continue
    name = name.group(1).split('<')[0]
    m = re.search(r'AggregatedDeps\(\s*components=\[([^\]]*)\]\s*(?:modules=\[([^\]]*)\])?', block)
    if m:
        comps = re.findall(r'"([^"]+)"', m.group(1))
        for mod in re.findall(r'"([^"]+)"', m.group(2) or ''):
            for c in comps:
                if c in COMPONENTS and has(mod) and mod not in drop:
                    modules[COMPONENTS[c]].append(mod)
        continue
    if 'dagger.Module' not in block:
        continue
    m = re.search(r'dagger\.hilt\.InstallIn\(\s*value=\[([^\]]*)\]', block)
    for comp in re.findall(r'L([\w/$]+);', m.group(1)) if m else []:
        comp = comp.replace('/', '.')
        if comp in COMPONENTS and name.replace('$', '.') not in drop:
            modules[COMPONENTS[comp]].append(name.replace('$', '.'))
    # provider factories Dagger needs: <Module>_<Method>Factory (companion objects' too)
    base = name.replace('$', '_') + '_'
    provides = [base + p for p in re.findall(r' (\w+)\([^)]*\);\n(?:(?!\n\n).)*?dagger\.Provides', block, re.S)]
    comp_file = os.path.join(classes, name.replace('.', '/') + '$Companion.class')
    if os.path.exists(comp_file):
        cj = subprocess.run(['javap', '-v', '-p', comp_file], capture_output=True, text=True).stdout
        provides += [base + 'Companion_' + p for p in
                     re.findall(r' (\w+)\([^)]*\);\n(?:(?!\n\n).)*?dagger\.Provides', cj, re.S)]
    missing = [p for p in provides if re.sub(r'_(\w)(\w*)$', lambda m: '_' + m.group(1).upper() + m.group(2), p)
               + 'Factory' not in present]
    if missing:
        roots.append(name)
        if len(missing) < len(provides):
            print('hilt-components: %s has %d of its %d factories in the tree; Dagger writes them all'
                  % (name, len(provides) - len(missing), len(provides)), file=sys.stderr)

# 2. the annotated, filtered copy of the tree's component file
src = open(tree_file).read().splitlines()
res, imports, dropped = [], {}, []
for line in src:
    m = re.match(r'import ([\w.]+);', line)
    if m:
        imports[m.group(1).split('.')[-1]] = m.group(1)
def known(simple):  # a name as the file writes it: imported, nested in an imported class, or of the same package
    first = simple.split('.')[0]
    q = imports.get(first, 'com.talrimex.mytelenor.genesys.app.' + first) + simple[len(first):]
    return has(q) and q not in drop
cls, skip, decl = None, False, None  # the component class or builder interface being read
for line in src:
    m = re.match(r'import ([\w.]+);', line)
    if m and not has(m.group(1)):
        continue
    m = re.match(r'(\s*)public abstract static class (\w+C) implements (.*)', line)
    if m:
        cls, decl = m.group(2), [m.group(1), m.group(3)]
        if '{' not in line:
            continue
    elif decl:
        decl[1] += ' ' + line.strip()
        if '{' not in line:
            continue
    if decl:
        names = [n.strip() for n in decl[1].rstrip('{ ').split(',') if n.strip()]
        kept = [n for n in names if known(n)]
        dropped += [n for n in names if not known(n)]
        ann = '@Component' if cls == 'SingletonC' else '@Subcomponent'
        mods = sorted(set(modules[cls])) + ['%sBuilderModule' % c for c in CHILDREN.get(cls, [])]
        res.append('%s%s(modules = {%s})' % (decl[0], ann, ', '.join(x + '.class' for x in mods)))
        res.append('%s@%s' % (decl[0], SCOPES[cls]))
        res.append('%spublic abstract static class %s implements %s {' % (decl[0], cls, ', '.join(kept)))
        decl = None
        continue
    m = re.match(r'(\s*)interface Builder extends', line)
    if m:
        res.append(m.group(1) + '@Subcomponent.Builder')
        res.append(line)
        cls = 'Builder'
        continue
    m = re.match(r'(\s*)interface (\w+C)BuilderModule', line)
    if m:
        res.append('%s@Module(subcomponents = %s.class)' % (m.group(1), m.group(2)))
        res.append(line)
        cls = None
        continue
    if re.match(r'\s*\w+ bind\(\w+\.Builder builder\);', line):
        res.append(re.sub(r'(\S)', r'@Binds \1', line, count=1))
        continue
    # methods that restate the library interfaces' methods (raw types, no qualifiers, builder setters
    # without @BindsInstance) are left to the interfaces
    if cls and re.match(r'\s*@Override\s*$', line):
        skip = True
        continue
    if cls and (skip or (cls == 'Builder' and re.match(r'\s*[\w.]+ \w+\(.*\);', line))):
        skip = False
        continue
    res.append(line)
text = '\n'.join(res) + '\n'
text = text.replace('\nimport ', '\nimport dagger.Binds;\nimport dagger.Component;\nimport dagger.Module;\n'
                    'import dagger.Subcomponent;\nimport ', 1)
app = 'com/talrimex/mytelenor/genesys/app'
shutil.rmtree(os.path.join(out, 'src'), ignore_errors=True)
os.makedirs(os.path.join(out, 'src', app))
open(os.path.join(out, 'src', app, 'YtelApp_HiltComponents.java'), 'w').write(text)
for f in os.listdir(os.path.join(build_src, app)) if os.path.isdir(os.path.join(build_src, app)) else []:
    if f.endswith('.java') and f != 'YtelApp_HiltComponents.java':
        shutil.copy(os.path.join(build_src, app, f), os.path.join(out, 'src', app, f))
open(os.path.join(out, 'roots.txt'), 'w').write(''.join(r + '\n' for r in roots))
print('hilt-components: %d modules, %d entry points not in the build left out, Dagger writes the factories of %d modules'
      % (sum(len(v) for v in modules.values()), len(dropped), len(roots)))
open(os.path.join(out, 'left-out.txt'), 'w').write(''.join(d + '\n' for d in sorted(set(dropped))))
