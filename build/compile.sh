#!/usr/bin/env bash
# Compiles Kotlin (1.7.22 with the kotlin-android-extensions plugin) and Java with one class path.
# Usage: build/compile.sh main|test   main: src/main/java (without the other version, com/game/**), stubs/ (without
# stubs/server) and R, minus the files of build/excluded.txt, into target/classes.
# test: src/test/java and stubs/server into target/test-classes, plus Robolectric's test_config.properties.
# Env: OUT (output folder), GEN (folder holding generated-sources/r), NOEXCLUDE=1 (ignore build/excluded.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
GEN=${GEN:-$T}
cp_of() { tr ':' '\n' < "$1" | grep -v '\.aar$' | paste -sd:; }
if [ "$1" = main ]; then
  OUT=${OUT:-$T/classes}; mkdir -p "$OUT"
  CP="$(cp_of "$T/cp-main.txt"):$(paste -sd: "$T/aar-jars.txt")"
  { find src/main/java -path src/main/java/com/game -prune -o \( -name '*.kt' -o -name '*.java' \) -print
    find stubs -path stubs/server 2>/dev/null -prune -o \( -name '*.kt' -o -name '*.java' \) -print || true
    find "$GEN/generated-sources/r" -name '*.java' 2>/dev/null || true; } | sort > "$OUT.all"
  if [ -z "${NOEXCLUDE:-}" ]; then
    grep -v '^#' build/excluded.txt | sed '/^$/d' | sort > "$OUT.excl" || true
    comm -23 "$OUT.all" "$OUT.excl" > "$OUT.list"
  else
    cp "$OUT.all" "$OUT.list"
  fi
  WATCH="src/main stubs build/excluded.txt"
  PLUGIN=(-Xplugin="$T/tools/kotlin-android-extensions-1.7.22.jar"
    -P plugin:org.jetbrains.kotlin.android:package=com.alderio.gtgame
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res")
else
  OUT=${OUT:-$T/test-classes}; mkdir -p "$OUT"
  CP="$(cp_of "$T/cp-test.txt" | tr ':' '\n' | grep -v test-parameter-injector | paste -sd:):$T/aar-classes:$T/classes"
  { find src/test/java stubs/server \( -name '*.kt' -o -name '*.java' \) -print 2>/dev/null || true; } > "$OUT.list"
  PLUGIN=()
  WATCH="src/test stubs/server $T/classes.stamp"
  mkdir -p "$OUT/com/android/tools"
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.alderio.gtgame\n' \
    "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$OUT/com/android/tools/test_config.properties"
  [ -d src/test/resources ] && cp -r src/test/resources/. "$OUT/"
fi
# nothing changed since the last build of this output: keep it
if [ -f "$OUT.stamp" ] && [ -z "$(find $WATCH -newer "$OUT.stamp" 2>/dev/null | head -1)" ] \
  && cmp -s "$OUT.list" "$OUT.stamp"; then exit 0; fi
rm -f "$OUT.stamp"
find "$OUT" -name '*.class' -delete
KT=$(grep '\.kt$' "$OUT.list" || true)
JAVA=$(grep '\.java$' "$OUT.list" || true)
if [ -n "$KT" ]; then
  java -Xmx3g -cp "$T/tools/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 1.8 \
    -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -Xsuppress-version-warnings -nowarn -classpath "$CP" -d "$OUT" "${PLUGIN[@]}" $KT $JAVA
fi
if [ -n "$JAVA" ]; then
  javac -nowarn -proc:none -encoding UTF-8 -source 17 -target 17 -cp "$CP:$OUT" -d "$OUT" $JAVA
fi
cp "$OUT.list" "$OUT.stamp"
