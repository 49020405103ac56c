#!/usr/bin/env bash
# Copies the main sources (src/main/java, stubs/android) into OUT/src for the compilers, leaving out
# the files listed in build-tools/excluded.txt (files not in the build, with why) and in $EXCLUDE.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
OUT=$1
rm -rf "$OUT/src"; mkdir -p "$OUT/src"
cp -r "$ROOT/src/main/java/." "$OUT/src/"
[ -d "$ROOT/stubs/android" ] && cp -r "$ROOT/stubs/android/." "$OUT/src/"
for f in $(sed 's/#.*//' "$ROOT/build-tools/excluded.txt") ${EXCLUDE:-}; do rm -rf "$OUT/src/$f"; done
