#!/usr/bin/env bash
# Resources and R: fetches the build tools (build/tools/pom.xml), jetifies SmartRefreshLayout, compiles the app's and
# every library's res/ with Debian's aapt2, links them into the resources APK and the R classes (app and each library
# package), and gathers the AARs' classes for compiling (jar list) and for the tests (one folder).
# Usage: build/prepare.sh [OUT]   (OUT defaults to target; with OUT only the app's res is relinked into OUT)
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
OUT=${1:-$T}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/res-build" "$OUT"

if [ "$OUT" = "$T" ]; then
  if [ ! -f "$T/tools/.done" ]; then
    mvn -q -B ${MAVEN_ARGS:-} -f build/tools/pom.xml dependency:copy-dependencies -DoutputDirectory="$T/tools"
    touch "$T/tools/.done"
  fi
  for f in "$T"/aar-files/*.aar "$T"/aar-files-test/*.aar; do
    d="$T/$(basename "$(dirname "$f")" | sed 's/aar-files/aars/')/$(basename "$f" .aar)"
    [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
  done
  # classes of every AAR: jars for compiling (compile scope), one folder for the test runtime (all scopes)
  if [ ! -f "$T/aar-classes/.done" ]; then
  : > "$T/aar-jars.txt"
  rm -rf "$T/aar-classes"; mkdir -p "$T/aar-classes" "$T/jetified"
  for d in "$T"/aars/*/ "$T"/aars-test/*/; do
    [ -d "$d" ] || continue
    name=$(basename "$d")
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      if [[ $name == refresh-* && $j == *classes.jar ]]; then
        java -cp "$T/tools/*" build/Jetify.java "$j" "$T/jetified/$name.jar" 2>/dev/null
        j="$T/jetified/$name.jar"
      fi
      [[ $d == "$T"/aars/* ]] && echo "$j" >> "$T/aar-jars.txt"
      (cd "$T/aar-classes" && unzip -qo "$j" -x 'META-INF/*' 2>/dev/null || true)
    done
  done
  touch "$T/aar-classes/.done"
  fi
  for d in "$T"/aars/*/; do
    name=$(basename "$d")
    if [ -d "$d/res" ] && [ ! -f "$T/res-build/$name.zip" ]; then
      aapt2 compile --dir "$d/res" -o "$T/res-build/$name.zip"
    fi
  done
fi

[ -f src/main/AndroidManifest.xml ] || exit 0
rm -f "$OUT/app-res.zip"
aapt2 compile --dir src/main/res -o "$OUT/app-res.zip"
libs=(); pkgs=()
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  [ -f "$T/res-build/$name.zip" ] && libs+=(-R "$T/res-build/$name.zip")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml "${libs[@]}" -R "$OUT/app-res.zip" --auto-add-overlay \
  --java "$OUT/generated-sources/r" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -o "$OUT/resources.ap_"
