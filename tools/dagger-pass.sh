#!/usr/bin/env bash
# Build step (process-classes): the Dagger pass over the Hilt component tree, after the main compile.
# tools/hilt-components.py writes its input (target/hilt/src); Dagger (dagger-compiler 2.57.2) first writes the provider
# factories of the modules named in target/hilt/roots.txt that the tree lacks (the tree's own factories stay the one
# copy), then generates DaggerYtelApp_HiltComponents_SingletonC; both compile into target/classes with the
# Application's Hilt classes. ViewModels and entry points whose bindings are not all in the build yet are left out of
# the component and named (target/hilt/drop.txt).   usage: dagger-pass.sh COMPILE_CLASSPATH
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; H=$T/hilt; APP=com/talrimex/mytelenor/genesys/app
rm -f $H/drop.txt $H/javac-*.log
python3 tools/hilt-components.py src/main/java/$APP/YtelApp_HiltComponents.java $T/classes $T/build-src $H
if [ ! -s $H/processorpath.txt ]; then
  for o in -o ""; do   # offline first (the processor's jars are in the local repository after the first build)
    mvn -B -q $o -f tools/dagger-compiler.pom.xml dependency:build-classpath \
      -Dmdep.outputFile="$PWD/$H/processorpath.txt" > $H/processorpath.log && break
  done
fi
PP=$(cat $H/processorpath.txt); CP="$T/classes:$1"
OPTS=(-nowarn -encoding UTF-8 --release 17 -processorpath "$PP" -Adagger.fastInit=enabled -Xmaxerrs 1000)
rm -rf $H/modules $H/gen $H/proc-out; mkdir -p $H/modules $H/gen $H/proc-out
if [ -s $H/roots.txt ]; then
  javac "${OPTS[@]}" -proc:only -cp "$CP" -d $H/proc-out -s $H/modules $(tr '$' . < $H/roots.txt)
  (cd $H/modules && find . -name '*.java') | while read -r f; do
    [ ! -e "$T/classes/${f%.java}.class" ] || rm "$H/modules/$f"
  done
fi
# ViewModels and entry points whose bindings are not all in the build yet are left out of the component, run by run
for run in 1 2 3 4 5 6 7 8; do
  rm -rf $H/gen; mkdir -p $H/gen
  if javac "${OPTS[@]}" -proc:full -cp "$CP" -d $T/classes -s $H/gen $(find $H/src $H/modules -name '*.java') > $H/javac.log 2>&1; then
    cat $H/javac.log; exit 0
  fi
  cp $H/javac.log $H/javac-$run.log
  python3 tools/hilt-components.py --drop $H/javac.log $H || break
  python3 tools/hilt-components.py src/main/java/$APP/YtelApp_HiltComponents.java $T/classes $T/build-src $H
done
cat $H/javac.log; exit 1
