#!/usr/bin/env bash
# Explodes the AARs that Maven copied, puts their classes on the class path and compiles the app's
# resources together with theirs through Debian's aapt into the resource package Robolectric loads.
# aapt also writes R for com.telrero.jushouhuo.libbase, for each library and for the stand-ins named
# in STUB_PACKAGES. Usage: prepare.sh <target folder>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar
gen=$target/generated-sources/r
STUB_PACKAGES=com.lxj.xpopup:com.xuexiang.xui:com.hjq.bar:com.flyco.tablayout
mkdir -p "$aar" "$target/classes" "$target/test-classes" "$gen"

explode() { # $1: folder of .aar files, $2: where their classes go
  for f in "$1"/*.aar; do
    n=$(basename "$f" .aar)
    [ -d "$aar/$n" ] && continue
    unzip -q -o "$f" -d "$aar/$n"
    for j in "$aar/$n"/classes.jar "$aar/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -n "$j" -x 'META-INF/*' -d "$2"
    done
  done
  return 0
}
explode "$target/aars/main" "$target/classes"
explode "$target/aars/test" "$target/test-classes"

# Three things aapt 1 does not take from newer AARs.
find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:([^"]*)"/<attr name="android:\1"/g' \
  -e 's/<attr name="android:([^"]*)" format="[^"]*"/<attr name="android:\1"/g' {} +
find "$aar" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's/="@id\//="@+id\//g' {} +

res=(-S "$base/src/main/res")
packages=$STUB_PACKAGES
for d in "$aar"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages=$packages:$p
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" "${assets[@]}" -J "$gen" \
  --custom-package com.telrero.jushouhuo.libbase --extra-packages "$packages" \
  -F "$target/resources.ap_"
