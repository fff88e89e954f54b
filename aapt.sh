#!/bin/bash
# Build step run by Maven (pom.xml, generate-sources) in target/: unpacks the AARs that
# copy-dependencies put in aar/main (the app's) and aar/test (all, test-only ones too), puts each
# classes.jar where javac and surefire read it, and has aapt make R for the app and for every
# library with resources, and the resource package that Robolectric loads.
# Usage: aapt.sh MANIFEST RES_DIR FRAMEWORK_APK
set -e
mkdir -p classes test-classes generated-sources/r
res=()
pkgs=''
for aar in aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar/unpacked/$name
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "aar/main/$name.aar" ]; then out=classes; else out=test-classes; fi
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*'; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="$pkgs${pkgs:+:}$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M "$1" -I "$3" -S "$2" "${res[@]}" \
  --extra-packages "$pkgs" -J generated-sources/r -F resources.ap_
