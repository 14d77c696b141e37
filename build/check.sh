#!/usr/bin/env bash
# Compiles every main source (no exclusion list) into a private temp folder and prints the compiler's errors.
# Needs one `mvn -q generate-sources` first (tools, AARs); relinks the app's res into the temp folder.
set -uo pipefail
cd "$(dirname "$0")/.."
TMP=$(mktemp -d)
trap 'rm -rf "$TMP"' EXIT
bash build/prepare.sh "$TMP" 2>&1 | grep -v '^$'
OUT=$TMP/classes GEN=$TMP NOEXCLUDE=1 bash build/compile.sh main 2>&1 | grep -E ': error: |^error: |^exception: '
