#!/usr/bin/env bash
# Compiles the AARs' resources and the app's (src/main/res) with aapt2, links them against Debian's
# framework-res.apk into app/target/resources.ap_, and writes R for the app, com.ly.tool and each AAR.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
AARX=$ROOT/deps/target/aar-x
OUT=${1:-$ROOT/app/target}
W=$OUT/aapt
mkdir -p "$W" "$OUT/generated-sources/r"
libs=(); pkgs=com.ly.tool
for d in "$AARX"/*; do
  n=$(basename "$d")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  pkgs="$pkgs:$p"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$W/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$W/$n.zip"
    libs+=(-R "$W/$n.zip")
  fi
done
rm -f "$W/app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$W/app.zip"
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
aapt2 link -o "$OUT/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$ROOT/src/main/AndroidManifest.xml" "${libs[@]}" -R "$W/app.zip" --auto-add-overlay \
  -A "$ROOT/src/main/assets" --java "$OUT/generated-sources/r" --extra-packages "$pkgs"
