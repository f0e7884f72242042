#!/usr/bin/env bash
# Compile-checks the named source files against the libraries, the R classes and the whole tree
# (src/main/java and stubs/, read as sources), and prints the errors in those files only.
# Needs a build that has run generate-sources once (target/jars.txt, target/classes with the AAR classes).
# Lombok does not run here (getters of @Getter classes show as missing); Maven runs it.
# Usage, from the project root: tools/jc.sh path/A.java path/B.java ...
cd "$(dirname "$0")/.." || exit 1
out=$(mktemp -d /tmp/jc.XXXXXX)
cp="$(cat target/jars.txt):target/aar-classes"
javac -nowarn -encoding UTF-8 -source 8 -target 8 -proc:none -XDshould-stop.ifError=FLOW -implicit:none -Xmaxerrs 100000 \
  -d "$out" -cp "$cp" -sourcepath src/main/java:stubs:target/generated-sources/r "$@" 2>&1 |
  awk -v files="$*" 'BEGIN { n = split(files, f, " "); for (i = 1; i <= n; i++) want[f[i]] = 1 }
    /^[^ ].*\.java:[0-9]+: (error|warning)/ { split($0, p, ":"); show = (p[1] in want) }
    show && !/^[0-9]+ (errors|warnings)$/ { print }'
rm -rf "$out"
