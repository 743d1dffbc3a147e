#!/usr/bin/env bash
# Unpacks the AARs copied by maven-dependency-plugin, puts their classes on the
# class path (target/classes, target/test-classes) and runs aapt over the app's
# res/ plus every AAR's res/, writing R.java files and a resource apk.
# Usage: android-res.sh <basedir> <build dir>
set -euo pipefail
BASE=$1
T=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 = dir of *.aar files, $2 = dest dir for AAR trees, $3 = classes dir
  rm -rf "$2"; mkdir -p "$2" "$3"
  local f d
  for f in "$1"/*.aar; do
    if [ ! -e "$f" ]; then continue; fi
    d="$2/$(basename "$f" .aar)"
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$3"; fi
    done
  done
}
unpack "$T/aar-files" "$T/aar" "$T/classes"
unpack "$T/test-aar-files" "$T/test-aar" "$T/test-classes"

# Resource dirs: the app's first (first match wins in aapt), then each AAR's.
args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$T"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  # every library whose R.txt lists symbols gets an R class in its own package
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
if [ -d "$BASE/src/main/assets" ]; then args+=(-A "$BASE/src/main/assets"); fi

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${args[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
