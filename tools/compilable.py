#!/usr/bin/env python3
"""Finds the files of src/main/java that don't compile yet and writes them into pom.xml's exclude list.

Compiles the tree (with stubs/ and the R classes) again and again, each time leaving out the files
that had errors and those that import a left-out class, until the rest compiles.
Needs a build that has run generate-sources once. Usage, from the project root: tools/compilable.py
"""
import os
import re
import subprocess
import sys
import tempfile

ROOTS = ['src/main/java', 'stubs', 'target/generated-sources/r']


def sources():
    found = []
    for root in ROOTS:
        for folder, _, names in os.walk(root):
            found += [os.path.join(folder, n) for n in names if n.endswith('.java')]
    return sorted(found)


def class_name(path):
    for root in ROOTS:
        if path.startswith(root + '/'):
            return path[len(root) + 1:-5].replace('/', '.')
    return path


def relative(path):
    for root in ROOTS:
        if path.startswith(root + '/'):
            return path[len(root) + 1:]
    return path


def main():
    classpath = open('target/jars.txt').read().strip() + ':target/aar-classes'
    files = sources()
    out, empty = tempfile.mkdtemp(), tempfile.mkdtemp()
    imports = {}
    for f in files:
        with open(f, encoding='utf-8', errors='replace') as src:
            imports[f] = set(re.findall(r'^import\s+(?:static\s+)?([\w.]+?)(?:\.\*)?\s*;', src.read(), re.M))
    # A piece A.2.java beside A.java declares the same class again: it stays out (see README).
    left_out = {f for f in files if f.endswith('.2.java') and os.path.exists(f[:-len('.2.java')] + '.java')}
    while True:
        todo = [f for f in files if f not in left_out]
        with open(os.path.join(out, 'files'), 'w') as lst:
            lst.write('\n'.join(todo))
        run = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '8', '-target', '8',
                              '-Xmaxerrs', '1000000', '-d', out, '-cp', classpath,
                              '-sourcepath', empty, '@' + os.path.join(out, 'files')],
                             capture_output=True, text=True)
        bad = set(m for m in re.findall(r'^(\S+\.java):\d+: error', run.stderr, re.M))
        # Errors met while javac enters the classes (a duplicate class, a clash of names, a wrong
        # supertype, a bad import) stop it from running annotation processors, so Lombok's members
        # and val would be missing in every file. Leave out only the files with such errors first.
        fatal = set(re.findall(r'^(\S+\.java):\d+: error: (?:duplicate class|static import only from classes and interfaces'
                               r'|cyclic inheritance|class \S+ is public, should be declared in a file named|name clash'
                               r'|wrong number of type arguments|\S+ \S+ is already defined in|cannot inherit from final'
                               r'|interface expected here|no interface expected here|a type with the same simple name)',
                               run.stderr, re.M))
        if fatal:
            bad = fatal
        if not bad:
            if run.returncode != 0:
                sys.exit(run.stderr[-3000:])
            break
        left_out |= bad
        # files that import a left-out class go too
        while True:
            gone = {class_name(f) for f in left_out}
            more = {f for f in files if f not in left_out and imports[f] & gone}
            if not more:
                break
            left_out |= more
        print('%d files compile, %d left out' % (len(files) - len(left_out), len(left_out)), flush=True)
    for f in sorted(left_out):
        if not f.startswith('src/main/java/'):
            print('warning: does not compile: ' + f)
    excluded = sorted(relative(f) for f in left_out)
    pom = open('pom.xml').read()
    # Maven reads $$ in the pom as one $: '?' stands for each
    lines = ''.join('            <exclude>%s</exclude>\n' % f.replace('$', '?') for f in excluded)
    pom = re.sub(r'(<!-- BEGIN EXCLUDES -->\n).*?(\s*<!-- END EXCLUDES -->)', lambda m: m.group(1) + lines.rstrip('\n') + m.group(2),
                 pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
    print('%d of %d files of src/main/java compile; %d left out in pom.xml'
          % (len([f for f in files if f.startswith('src/main/java/')]) - len(excluded),
             len([f for f in files if f.startswith('src/main/java/')]), len(excluded)))


if __name__ == '__main__':
    main()
